package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences
import app.prefs.PlayerEngine

/**
 * Stores a [PlayerEngine] choice in the user preferences.
 */
internal class ChannelRefreshJob(
    private val viewModel: SettingsViewModel,
    private val request: PlayerEngine,
) {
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
}
