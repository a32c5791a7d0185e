/*
 * Shows one playlist's details from a PlaylistViewModel's ui state and offers sync and delete.
 * Each recomposition reads the current uiState. Any state that is not ready draws nothing, and the
 * missing-playlist state pops the back stack. Sync and delete run as coroutines in the ViewModel's
 * scope. Delete first passes through a confirmation dialog, whose open flag is remembered local
 * state.
 */
@file:JvmName("ScreenComponents")
@file:JvmMultifileClass

package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.media.expiryText
import app.playlist3.EmptyUiState
import app.playlist3.PlaylistViewModel
import app.playlist3.ReadyUiState
import app.theme.Typography
import com.dalridor.R
import kotlinx.coroutines.launch

// The playlist detail screen as the navigation host calls it (route playlist_detail/{playlistId}).

/**
 * One playlist: its name, account and counts of channels, movies and series; sync (a new import, with its
 * progress) and delete after a confirmation. A playlist that is gone (deleted) leaves the screen.
 */
@Composable
fun Dialog(navController: NavController, viewModel: PlaylistViewModel?) {
    // A ViewModel passed in is used as is; otherwise one is fetched from the nearest owner.
    val vm: PlaylistViewModel = viewModel ?: viewModel()
    val colors = xc.e.current
    // Theme colours are held as Long values and turned into Compose colours through their unsigned
    // bits.
    val text = Color(colors.textHi.toULong())
    val muted = Color(colors.textMid.toULong())
    val state = vm.uiState.collectAsState().value
    val confirming = remember { mutableStateOf(false) }
    // Keying the effect on Unit runs the pop once while this state lasts, rather than on every
    // recomposition.
    if (state === EmptyUiState.MISSING_PLAYLIST) LaunchedEffect(Unit) { navController.popBackStack() }
    // Any state but ReadyUiState, the missing one included, ends composition here with nothing
    // drawn. The effect above is already registered.
    val ready = state as? ReadyUiState ?: return
    val playlist = ready.playlist
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(horizontal = 48.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(playlist.name, style = Typography.headlineMedium, color = text)
        Text(playlist.type + " \u00b7 " + playlist.serverUrl, color = muted)
        // A null expiry text adds no line.
        expiryText(playlist.expirationDate)?.let { Text(stringResource(R.string.settings_expires, it), color = muted) }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            Text(stringResource(R.string.search_channels_count, ready.counts.channels), color = text)
            Text(stringResource(R.string.search_movies_count, ready.counts.movies), color = text)
            Text(stringResource(R.string.search_series_count, ready.counts.series), color = text)
        }
        if (ready.refreshing) {
            ready.importMessage?.let { Text(it, color = muted) }
            // importPercent is read as 0 to 100 and scaled to a fraction, so 45 gives 0.45.
            LinearProgressIndicator(progress = { ready.importPercent / 100f }, modifier = Modifier.fillMaxWidth())
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Disabled while refreshing, so a second sync cannot start from this button until the
            // flag clears.
            OutlinedButton({ vm.viewModelScope.launch { vm.syncPlaylist() } }, enabled = !ready.refreshing) {
                Text(stringResource(R.string.settings_refresh_playlist))
            }
            OutlinedButton({ confirming.value = true }) { Text(stringResource(R.string.playlist_action_delete)) }
        }
    }
    // The dialog is composed only while confirming is true.
    if (confirming.value) {
        AlertDialog(
            onDismissRequest = { confirming.value = false },
            title = { Text(stringResource(R.string.playlist_delete_confirm_title)) },
            text = { Text(stringResource(R.string.playlist_delete_confirm_message, playlist.name)) },
            confirmButton = {
                TextButton({
                    // The dialog closes before the delete starts. If the state then turns into the
                    // missing playlist, the effect above leaves the screen.
                    confirming.value = false
                    vm.viewModelScope.launch { vm.deletePlaylist() }
                }) { Text(stringResource(R.string.playlist_action_delete)) }
            },
            dismissButton = { TextButton({ confirming.value = false }) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
}
