/*
 * Persists a single boolean into one of four preference entries of the user preferences data
 * store, chosen by an integer kind given at construction. The object is itself a suspend function
 * of a CoroutineScope, so callers can hand it straight to a coroutine launcher. invoke dispatches
 * on kind to one writer, and each writer performs one edit transaction on the store.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Writes [enabled] to one of four boolean entries of the user preferences store.
 */
internal class ProviderSyncJob(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    suspend fun syncProvider1() {
        viewModel.userPreferences.dataStore.edit { preferences ->
            preferences[AppPreferences.SYNC_PROVIDER_1] = enabled
        }
    }

    suspend fun syncProvider2() {
        viewModel.userPreferences.dataStore.edit { preferences ->
            preferences[AppPreferences.SYNC_PROVIDER_2] = enabled
        }
    }

    suspend fun syncProvider3() {
        viewModel.userPreferences.dataStore.edit { preferences ->
            preferences[AppPreferences.SYNC_PROVIDER_3] = enabled
        }
    }

    suspend fun syncProvider4() {
        viewModel.userPreferences.dataStore.edit { preferences ->
            preferences[AppPreferences.SYNC_PROVIDER_4] = enabled
        }
    }

    private var kind = 0

    /** The launch form the callers use: kind 0 to 3 picks the entry (syncProvider1 to syncProvider4). */
    constructor(viewModel: SettingsViewModel, enabled: Boolean, completion: Continuation<*>?, kind: Int) : this(viewModel, enabled) {
        this.kind = kind
    }

    /**
     * Any kind outside 0 to 2, including a negative one, falls through to the fourth entry: kind
     * 7, for example, writes SYNC_PROVIDER_4.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> syncProvider1()
        1 -> syncProvider2()
        2 -> syncProvider3()
        else -> syncProvider4()
    }
}
