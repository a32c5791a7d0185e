package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences
import app.prefs.PlayerEngine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores a [PlayerEngine] choice in the user preferences.
 */
internal class ChannelRefreshJob(
    private val viewModel: SettingsViewModel,
    private val request: PlayerEngine,
) : suspend (CoroutineScope) -> Unit {
    suspend fun refreshChannelsFirst() {
        viewModel.userPreferences.setPlayerEngine(request)
    }

    suspend fun refreshChannelsSecond() {
        // The enum constant's name is stored, so renaming a PlayerEngine constant makes older
        // stored values no longer match it.
        viewModel.userPreferences.dataStore.edit { preferences ->
            preferences[AppPreferences.SECONDARY_PLAYER_ENGINE] = request.name
        }
    }

    private var kind = 0

    /** The launch form the callers use: kind 0 stores the engine, any other kind the second engine. */
    constructor(viewModel: SettingsViewModel, request: PlayerEngine, completion: Continuation<*>?, kind: Int) : this(viewModel, request) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) refreshChannelsFirst() else refreshChannelsSecond()
}
