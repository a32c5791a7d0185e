package app.prefs

import android.content.Context
import android.content.res.Resources
import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.coroutines2.FavoritesLogCollector
import app.device.InvalidAndroidIds
import app.livetv.FlowAdapter
import app.theme.AppTheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.Locale
import java.util.UUID

/**
 * Type-safe access to DataStore preferences
 */
class AppPreferences(
    val dataStore: DataStore<Preferences>,
    private val context: Context
) {
    companion object {
        /**
         * These strings are the persisted key names; renaming one orphans values already stored
         * under it.
         */
        val PLAYER_ENGINE = stringPreferencesKey("player_engine")
        val PLAYER_ENGINE_LIVE = stringPreferencesKey("player_engine_live")
        val PLAYER_ENGINE_VOD = stringPreferencesKey("player_engine_vod")
        val BUFFER_PRESET = stringPreferencesKey("buffer_preset")
        val DEBUG_MODE = booleanPreferencesKey("debug_mode")
        val BROADCAST_OVERLAY = booleanPreferencesKey("broadcast_overlay_enabled")
        val LAST_IPTV_ORG_SYNC = longPreferencesKey("iptv_org_last_sync")
        val TRAILER_PREVIEW_ENABLED = booleanPreferencesKey("trailer_preview_enabled")
        val LIVE_PREVIEW_MUTED = booleanPreferencesKey("live_preview_muted")
        val LIVETV_HERO_ENABLED = booleanPreferencesKey("livetv_hero_enabled")
        val PINNED_CATEGORIES = stringPreferencesKey("pinned_categories_order")
        val DEVICE_UUID = stringPreferencesKey("device_uuid")
        val LAST_EPG_SYNC = longPreferencesKey("epg_aggregator_last_sync")

        // One-time flag for the EPG overlap purge.
        val EPG_OVERLAP_PURGE_DONE = booleanPreferencesKey("epg_overlap_purge_done")

        // Appearance / Localization
        val THEME_ID = stringPreferencesKey("theme_id")
        val APP_LANGUAGE = stringPreferencesKey("app_language")

        /**
         * Device's system-default language code, read from
         * `Resources.getSystem().configuration` (not the Context's).
         *
         *   * fr → 'fr'
         *   * es → 'es'
         *   * anything else → 'en'
         */
        fun getLanguageCode(): String = when (Resources.getSystem().configuration.locales[0].language) {
            "fr" -> "fr"
            "es" -> "es"
            else -> "en"
        }

        val LEGAL_DISCLAIMER_ACCEPTED = booleanPreferencesKey("legal_disclaimer_accepted")

        // Snooze expiry (epoch ms) of the unlock prompt.
        val UNLOCK_SNOOZE_UNTIL_MS = longPreferencesKey("unlock_snooze_until_ms")

        val TVPROVIDER_HIDDEN_PROGRAMS = stringSetPreferencesKey("tvprovider_hidden_programs")

        // The settings screen's engine, toggle and choice keys.
        val SECONDARY_PLAYER_ENGINE = PLAYER_ENGINE_VOD
        val SYNC_PROVIDER_1 = booleanPreferencesKey("auto_backup")
        val SYNC_PROVIDER_2 = LIVE_PREVIEW_MUTED
        val SYNC_PROVIDER_3 = booleanPreferencesKey("drawer_auto_pause")
        val SYNC_PROVIDER_4 = booleanPreferencesKey("prompts_enabled")
        val NOTIFICATIONS_ENABLED = booleanPreferencesKey("notifications_enabled")
        val LAST_PLAYLIST_ID = longPreferencesKey("last_playlist_id")
        val DARK_MODE = stringPreferencesKey("dark_mode")
        /**
         * Built once in the companion object and shared by every instance.
         */
        val STRING_LIST_ADAPTER: JsonAdapter<List<String>> = Moshi.Builder().build().adapter(
            Types.newParameterizedType(
                List::class.java, String::class.java,
            ),
        )
    }

    // Flows for reactive updates
    val playerEngineFlow = dataStore.data.map { it[PLAYER_ENGINE] }

    /**
     * Per-content engine overrides for live and VOD playback.
     */
    val playerEngineLiveFlow = dataStore.data.map { it[PLAYER_ENGINE_LIVE] }
    val playerEngineVodFlow = dataStore.data.map { it[PLAYER_ENGINE_VOD] }
    val bufferPresetFlow = dataStore.data.map { it[BUFFER_PRESET]?.let { name -> runCatching { Preset.valueOf(name) }.getOrNull() } ?: Preset.BALANCED }
    val debugModeFlow = dataStore.data.map { it[DEBUG_MODE] }
    val broadcastOverlayFlow = dataStore.data.map { it[BROADCAST_OVERLAY] ?: false }
    val trailerPreviewFlow = dataStore.data.map { it[TRAILER_PREVIEW_ENABLED] }
    val livePreviewMutedFlow = dataStore.data.map { it[LIVE_PREVIEW_MUTED] }
    val liveTvHeroFlow = dataStore.data.map { it[LIVETV_HERO_ENABLED] }
    val pinnedCategoriesFlow = dataStore.data.map { it[PINNED_CATEGORIES] }

    // In-memory overlay preference — readable synchronously, updated reactively
    val overlayEnabledState = MutableStateFlow(true)

    /**
     * Emits null until getOrCreateDeviceUuid has stored a value.
     */
    val deviceUuidFlow = dataStore.data.map { it[DEVICE_UUID] }

    val epgSyncFlow = dataStore.data.map { it[LAST_EPG_SYNC] }

    val themeFlow = dataStore.data.map { it[THEME_ID] }

    val appLanguageFlow = dataStore.data.map { it[APP_LANGUAGE] }

    /**
     * Appearance settings as stored, including the raw app language
     * (null when none has been stored).
     */
    val rawAppLanguageFlow = dataStore.data.map { AppearanceSettings(it[THEME_ID], it[APP_LANGUAGE]) }

    /**
     * Language in effect: the stored one, or the system language when none is stored.
     */
    val languageChangeWatcher = rawAppLanguageFlow.map { it.language ?: getLanguageCode() }

    /** Whether the legal disclaimer is accepted, false until it is (SettingsCollector case 10). */
    val legalDisclaimerFlow = FlowAdapter(dataStore.data, 8)

    /** Stores the legal disclaimer's acceptance (the tree's edit, FavoritesLogCollector kind 7). */
    @Suppress("UNCHECKED_CAST")
    suspend fun acceptLegalDisclaimer() {
        dataStore.edit(FavoritesLogCollector(2, null, 7) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Epoch-ms expiry of the unlock snooze.
     */
    val unlockSnoozeFlow = dataStore.data.map { it[UNLOCK_SNOOZE_UNTIL_MS] }

    /**
     * Returns the stored app language, or the system language when none is stored.
     */
    suspend fun getLanguage2(): String =
        rawAppLanguageFlow.first().language ?: getLanguageCode()

    /**
     * Returns a stable device UUID. When ANDROID_ID looks valid it is derived
     * from it; otherwise the stored UUID is reused, or a random one is created.
     * The result is persisted whenever it differs from the stored value.
     */
    suspend fun getOrCreateDeviceUuid(): String {
        // Reads a single snapshot; concurrent callers can both see no stored value and both write.
        val stored = dataStore.data.map { it[DEVICE_UUID] }.first()
        val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
        // Trim and lowercase with Locale.ROOT so case or whitespace variants map to one id,
        // whatever the device locale.
        val normalized = androidId?.trim()?.lowercase(Locale.ROOT)
        // Null, empty, listed-invalid and all-zero ids are rejected, so ids shared across many
        // devices never feed the derivation.
        val derived = if (
            normalized != null &&
            normalized.isNotEmpty() &&
            !InvalidAndroidIds.ids.contains(normalized) &&
            normalized.any { it != '0' }
        ) {
            // Name-based UUID from a fixed prefix plus the normalized id, so the same ANDROID_ID
            // always yields the same UUID; changing the prefix changes every device's UUID.
            UUID.nameUUIDFromBytes("dalridor:device-uuid:v1:".plus(normalized).toByteArray(Charsets.UTF_8)).toString()
        } else {
            null
        }
        // A valid derived id wins over the stored value, so a previously stored random UUID is
        // replaced once ANDROID_ID becomes usable; a blank stored value counts as absent.
        val uuid = derived
            ?: if (stored != null && !stored.isBlank()) stored else UUID.randomUUID().toString()
        // Writing only on change avoids a DataStore edit, and a new emission on every flow, on
        // each call.
        if (uuid != stored) {
            dataStore.edit { it[DEVICE_UUID] = uuid }
        }
        return uuid
    }

    /**
     * Persists [untilMs] as the unlock snooze expiry.
     */
    suspend fun setUnlockSnoozeUntil(untilMs: Long) {
        dataStore.edit { it[UNLOCK_SNOOZE_UNTIL_MS] = untilMs }
    }

    suspend fun setPlayerEngine2(engine: PlayerEngine) {
        // Stored as the enum constant's name, so renaming a constant changes what gets written.
        dataStore.edit { it[PLAYER_ENGINE] = engine.name }
    }

    /** Records [ms] as the last EPG aggregator run (epgSyncFlow). */
    suspend fun setEpgAggregatorLastRun(ms: Long) {
        dataStore.edit { it[LAST_EPG_SYNC] = ms }
    }

    /** Whether the one-time EPG overlap purge has run; false until markOverlapPurgeDone. */
    val overlapPurgeDone = dataStore.data.map { it[EPG_OVERLAP_PURGE_DONE] ?: false }

    suspend fun markOverlapPurgeDone() {
        dataStore.edit { it[EPG_OVERLAP_PURGE_DONE] = true }
    }

    /** Adds [internalId] to the TV provider programs the user hid. */
    suspend fun hideProgram(internalId: String) {
        dataStore.edit { it[TVPROVIDER_HIDDEN_PROGRAMS] = (it[TVPROVIDER_HIDDEN_PROGRAMS] ?: emptySet()) + internalId }
    }

    // TVProvider hidden-program ids.
    suspend fun getHiddenProgramIds(): Set<String> = dataStore.data
        .first()[TVPROVIDER_HIDDEN_PROGRAMS] ?: emptySet()

    /**
     * Returns the TV provider channel id stored for [channelId], if any.
     */
    suspend fun getTvProviderChannelId(channelId: String): Long? {
        val prefs = dataStore.data.first()
        // The key is built from the channel id, so the same "tvprovider_channel_id_" prefix must
        // be used when writing; an unknown id returns null.
        return prefs[longPreferencesKey("tvprovider_channel_id_$channelId")]
    }

    /** Stores the TV provider channel id published for [channelId], read by getTvProviderChannelId. */
    suspend fun updateTvProviderChannelId(channelId: String, id: Long) {
        dataStore.edit { it[longPreferencesKey("tvprovider_channel_id_$channelId")] = id }
    }

    // Read by the settings screen (SettingsViewModel), with the defaults it names.
    @JvmField val primaryPlayerFlow = dataStore.data.map { it[PLAYER_ENGINE]?.let { n -> runCatching { PlayerEngine.valueOf(n) }.getOrNull() } ?: PlayerEngine.EXOPLAYER }
    @JvmField val fallbackPlayerFlow = dataStore.data.map { (it[SECONDARY_PLAYER_ENGINE] ?: it[PLAYER_ENGINE])?.let { n -> runCatching { PlayerEngine.valueOf(n) }.getOrNull() } ?: PlayerEngine.VLC }
    @JvmField val appThemeFlow = dataStore.data.map { it[THEME_ID]?.let { n -> runCatching { AppTheme.valueOf(n) }.getOrElse { AppTheme.aliases[n] } } ?: AppTheme.AMBRE_CINEMA }
    @JvmField val darkModeFlow = dataStore.data.map { it[DARK_MODE]?.let { n -> runCatching { ThemeMode.valueOf(n) }.getOrNull() } ?: ThemeMode.SYSTEM }
    @JvmField val lastPlaylistFlow = dataStore.data.map { it[LAST_PLAYLIST_ID] }
    @JvmField val autoBackupFlow = dataStore.data.map { it[SYNC_PROVIDER_1] ?: false }
    @JvmField val notificationsEnabledFlow = dataStore.data.map { it[NOTIFICATIONS_ENABLED] ?: true }
    @JvmField val promptsEnabledFlow = dataStore.data.map { it[SYNC_PROVIDER_4] ?: true }

    /** Reads the store once (its first snapshot). */
    suspend fun load() = dataStore.data.first()

    suspend fun setPlayerEngine(engine: PlayerEngine) = setPlayerEngine2(engine)

    suspend fun setBufferPreset(preset: Preset) {
        dataStore.edit { it[BUFFER_PRESET] = preset.name }
    }

    suspend fun setTheme(theme: AppTheme) {
        dataStore.edit { it[THEME_ID] = theme.name }
    }

    suspend fun setLanguage(language: AppLanguage) {
        dataStore.edit { it[APP_LANGUAGE] = language.name }
    }

    /** The live TV's category order (ids, JSON in pinned_categories_order); empty until one is saved. */
    val categoryOrder = dataStore.data.map { prefs -> prefs[PINNED_CATEGORIES]?.let { STRING_LIST_ADAPTER.fromJson(it) } ?: emptyList() }

    suspend fun setCategoryOrder(ids: List<String>) {
        dataStore.edit { it[PINNED_CATEGORIES] = STRING_LIST_ADAPTER.toJson(ids) }
    }

    /** Whether the live preview plays muted (ChannelViewModel; true until set). */
    @JvmField val flow = FlowAdapter(dataStore.data, 2)

    /** Whether the live TV plays the focused channel in its preview (ChannelViewModel; true until set). */
    @JvmField val settingsFlow = FlowAdapter(dataStore.data, 3)
}
