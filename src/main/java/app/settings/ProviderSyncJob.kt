package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences

/**
 * Writes [enabled] to one of four boolean entries of the user preferences store.
 */
internal class ProviderSyncJob(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
) {
    /**
     * Each method edits one key in a single DataStore transaction. The other three entries are
     * left as they are.
     */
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
}
