@file:JvmName("ScreenComposablesKt")

package app.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.prefs.AppLanguage
import app.prefs.PlayerEngine
import app.prefs.Preset
import app.settings.PlaylistActionCallback
import app.settings.SettingsActionCallback
import app.settings.SettingsViewModel
import app.settings.ThemeOptionCard
import app.theme.AppTheme
import app.theme.Typography
import com.dalridor.R
import com.dalridor.data.local.entity.PlaylistEntity
import kotlinx.coroutines.launch

// The settings screen as the navigation host calls it (route settings; the minifier's ScreenComposablesKt).

/**
 * Settings: playlists (add, delete, refresh, guide refresh), the two player engines, the buffer preset, the theme,
 * backup and restore of the playlists (a JSON file in Downloads), the admin messages and the about lines.
 */
@Composable
fun AccountRoute(navController: NavController, viewModel: SettingsViewModel?) {
    val vm: SettingsViewModel = viewModel ?: viewModel()
    val colors = xc.e.current
    val text = Color(colors.textHi.toULong())
    val muted = Color(colors.textMid.toULong())
    @Suppress("UNCHECKED_CAST")
    val playlists = vm.playlistsFlow.collectAsState().value as List<PlaylistEntity>
    val message = vm.errorMessage.collectAsState().value as String?
    val loading = vm.loading.collectAsState().value as Boolean
    val progress = vm.retryCount.collectAsState().value as Int
    val engine = vm.primaryPlayer.collectAsState().value
    val secondEngine = vm.fallbackPlayer.collectAsState().value
    val preset = vm.bufferPreset.collectAsState().value as Preset
    val theme = vm.theme.collectAsState().value
    val unread = vm.adminMessage.collectAsState().value as Int
    val previewMuted = vm.userPreferences.livePreviewMutedFlow.collectAsState(null).value ?: true
    val language = vm.userPreferences.appLanguageFlow.collectAsState(null).value ?: AppLanguage.SYSTEM.name
    val context = LocalContext.current
    val deleting: MutableState<PlaylistEntity?> = remember { mutableStateOf(null) }
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).verticalScroll(rememberScrollState())
            .padding(horizontal = 48.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(stringResource(R.string.nav_settings), style = Typography.headlineMedium, color = text)
        message?.let { Text(it, color = muted) }
        if (loading) LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth())
        for (playlist in playlists) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(playlist.name + " \u00b7 " + playlist.type, color = text)
                if (playlist.isActive) Text(stringResource(R.string.settings_active_badge), color = Color(colors.accent.toULong()))
                playlist.expirationDate?.let { Text(stringResource(R.string.settings_expires, it), color = muted) }
                Choice(stringResource(R.string.playlist_action_delete)) { deleting.value = playlist }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Choice(stringResource(R.string.settings_add_m3u)) { navController.navigate("login?type=m3u") }
            Choice(stringResource(R.string.settings_add_xtream)) { navController.navigate("login?type=xtream") }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Choice(stringResource(R.string.settings_refresh_playlist), SettingsActionCallback(vm, 0)::invoke)
            Choice(stringResource(R.string.settings_refresh_epg), SettingsActionCallback(vm, 1)::invoke)
        }
        EngineRow(engine, vm, 2, 3)
        EngineRow(secondEngine, vm, 4, 5)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            val labels = listOf(R.string.buffer_preset_reactive, R.string.buffer_preset_balanced, R.string.buffer_preset_high, R.string.buffer_preset_max)
            for (p in Preset.values()) {
                Choice(stringResource(labels[p.ordinal]) + if (p == preset) " \u2713" else "") {
                    vm.viewModelScope.launch { vm.userPreferences.setBufferPreset(p) }
                }
            }
        }
        val hints = listOf(R.string.buffer_hint_reactive, R.string.buffer_hint_balanced, R.string.buffer_hint_high, R.string.buffer_hint_max)
        Text(stringResource(hints[preset.ordinal]), color = muted)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            if (previewMuted) {
                Text(stringResource(R.string.settings_preview_muted), color = text)
                Choice(stringResource(R.string.settings_preview_unmute), SettingsActionCallback(vm, 8)::invoke)
            } else {
                Text(stringResource(R.string.settings_preview_sound), color = text)
                Choice(stringResource(R.string.settings_preview_mute), SettingsActionCallback(vm, 9)::invoke)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            for (t in AppTheme.values()) {
                ThemeOptionCard(t, t == theme, { vm.viewModelScope.launch { vm.userPreferences.setTheme(t) } }, Modifier.weight(1f))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            val names = listOf(R.string.lang_system, R.string.lang_french, R.string.lang_english, R.string.lang_spanish)
            for (l in AppLanguage.values()) {
                // Stored where the app reads it at start (locale_prefs) and in the preferences, then the activity restarts.
                Choice(stringResource(names[l.ordinal]) + if (l.name == language) " \u2713" else "") {
                    context.getSharedPreferences("locale_prefs", 0).edit().putString("app_language", l.name).apply()
                    vm.viewModelScope.launch {
                        vm.userPreferences.setLanguage(l)
                        (context as? android.app.Activity)?.recreate()
                    }
                }
            }
        }
        Text(stringResource(R.string.settings_backup_file, vm.backupFile), color = muted)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Choice(stringResource(R.string.settings_backup_export), SettingsActionCallback(vm, 12)::invoke)
            Choice(stringResource(R.string.settings_backup_restore), SettingsActionCallback(vm, 13)::invoke)
        }
        Choice(stringResource(R.string.inbox_title) + if (unread > 0) " ($unread)" else "") { navController.navigate("setup") }
        Text(stringResource(R.string.settings_about_tagline), color = muted)
    }
    deleting.value?.let { playlist ->
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            title = { Text(stringResource(R.string.settings_delete_title)) },
            text = { Text(stringResource(R.string.settings_delete_message, playlist.name, playlist.serverUrl)) },
            confirmButton = { TextButton(PlaylistActionCallback(vm, playlist, deleting, 0)::invoke) { Text(stringResource(R.string.common_delete)) } },
            dismissButton = { TextButton({ deleting.value = null }) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
}

/** An engine row: the current engine checked, a button switching to the other (SettingsActionCallback toVlc / toExo). */
@Composable
private fun EngineRow(engine: Any?, vm: SettingsViewModel, toVlc: Int, toExo: Int) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        if (engine == PlayerEngine.EXOPLAYER) {
            Choice("ExoPlayer \u2713") {}
            Choice(stringResource(R.string.settings_engine_switch_vlc), SettingsActionCallback(vm, toVlc)::invoke)
        } else {
            Choice(stringResource(R.string.settings_engine_switch_exo), SettingsActionCallback(vm, toExo)::invoke)
            Choice("VLC \u2713") {}
        }
    }
}

@Composable
private fun Choice(label: String, onClick: () -> Unit) {
    OutlinedButton(onClick) { Text(label) }
}
