/*
 * Draws the playlist-adding screen and its backup restore dialog from LoginViewModel's state flow.
 * PlaylistRoute collects LoginUiState on each recomposition and shows the error, account info and
 * import progress as they appear. It sends field edits, the remember-me toggle, submit and the
 * request to open the restore list back to the view model. When showRestorePicker is set,
 * RestoreDialog is drawn over the form. The dialog lists detectedBackups, offers a document picker
 * where the device has one, and hands a chosen backup or picked file to the view model. Field is
 * the shared themed single-line input.
 */
@file:JvmName("AppScreens")
@file:JvmMultifileClass

package ae

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.backup.BackupInfo
import app.login.UriLoadAction
import app.login.closeRestorePicker
import app.login.openRestorePicker
import app.login.restore
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.login.DismissEffect
import app.login.LoginUiState
import app.login.LoginViewModel
import app.login.VisibilityLabelLambda
import app.theme.M3UColorScheme
import app.theme.Typography
import com.dalridor.R
import kotlinx.coroutines.CoroutineScope

// The app's screens as the navigation host calls them (the minifier's ae.AppScreens).

/**
 * Adding a playlist (route login?type={type}): an M3U URL or an Xtream server and account, remember me
 * (a backup in Downloads), then Connect; the account status shows once known, the import's progress while
 * it runs. Below, restoring a backup opens the restore dialog; a restore's message shows as the login's.
 * onBack runs when the playlist is added or restored.
 */
@Composable
fun PlaylistRoute(onBack: () -> Unit, type: String?, modifier: Modifier?) {
    // viewModel() returns the instance scoped to the current owner, so its state outlives
    // recomposition; the screen keeps no other state besides the values it derives from it.
    val viewModel: LoginViewModel = viewModel()
    val uiState = viewModel.uiState.collectAsState()
    // This is one snapshot per recomposition, and every branch below reads it; collectAsState
    // triggers a new recomposition whenever the flow emits.
    val state = uiState.value as LoginUiState
    val colors = xc.e.current
    // Keyed on type, so the view model is told once for each distinct route value; a null type
    // leaves whatever type the view model already holds.
    LaunchedEffect(type) { if (type != null) viewModel.setType(type) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.isSuccess, block = DismissEffect(onBack, uiState, null, 0) as suspend CoroutineScope.() -> Unit)
    Box {
        // Modifier order matters here: the background spans the whole scroll area, and the padding
        // comes after verticalScroll, so it pads the scrolled content instead of shrinking the
        // viewport.
        Column(
            (modifier ?: Modifier).fillMaxSize().background(Color(colors.background.toULong())).verticalScroll(rememberScrollState())
                .padding(horizontal = 96.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // useM3UUrl picks both the title and the field set: a single URL field, or server,
            // username and password.
            val title = if (state.useM3UUrl) R.string.settings_add_m3u else R.string.settings_add_xtream
            Text(stringResource(title), style = Typography.headlineMedium)
            if (state.useM3UUrl) {
                Field(state.m3uUrl, viewModel::updateM3uUrl, R.string.login_field_m3u_url, colors)
            } else {
                Field(state.serverUrl, viewModel::updateServerUrl, R.string.login_field_server, colors)
                Field(state.username, viewModel::updateUsername, R.string.login_field_username, colors)
                // Only the password field masks its input; the other fields use no visual
                // transformation.
                Field(state.password, viewModel::updatePassword, R.string.login_field_password, colors, password = true)
            }
            // Colours are passed as raw Long values, which PlaybackFlags converts itself. The
            // toggle sends the negation of this snapshot's rememberMe.
            PlaybackFlags(state.rememberMe, { viewModel.setRememberMe(!state.rememberMe) }, colors.accent, colors.textHi, colors.textMid)
            // Shown only while error is non-null; an empty message still takes a row.
            state.error?.let { Text(it, color = Color(colors.error.toULong())) }
            // The block animates in and out as serverInfo turns non-null or null; the content
            // lambda draws it from this state in the success colour.
            AnimatedVisibility(state.serverInfo != null) { VisibilityLabelLambda(state, colors.success, 0).invoke(this, currentComposer, 0) }
            // percent is on a 0 to 100 scale and is divided by 100 for the indicator's 0 to 1
            // range; for example, 45 fills 0.45 of the track.
            state.progress?.let {
                Text(it.message, color = Color(colors.textMid.toULong()), style = Typography.bodyMedium)
                LinearProgressIndicator(
                    progress = { it.percent / 100f }, modifier = Modifier.fillMaxWidth(),
                    color = Color(colors.accent.toULong()), trackColor = Color(colors.bgElevated.toULong()),
                )
            }
            // Submit is disabled while isLoading is set, which blocks a second submit during an
            // import; bgFocused is passed as the disabled container colour.
            LabelAction(stringResource(R.string.login_submit), viewModel::submit, !state.isLoading, colors.accent, colors.background, colors.bgFocused)
            // The restore entry reuses the backup card component, with no subtitle and no focus
            // requester.
            SubtitleSettings(stringResource(R.string.login_restore_title), null, colors.textHi, colors.textMid, { viewModel.openRestorePicker() }, null)
        }
        // Drawn after the Column inside the same Box, so the dialog sits above the form.
        if (state.showRestorePicker) RestoreDialog(viewModel, state, colors)
    }
}

/**
 * The restore dialog (RestoreDialogContent): its title, "no backup found" when none was found, a card per backup found
 * (restores it), browse where the device has a document picker (a JSON file picked, UriLoadAction kind 0) and cancel;
 * the first card takes the focus. Back closes it.
 */
@Composable
private fun RestoreDialog(viewModel: LoginViewModel, state: LoginUiState, colors: M3UColorScheme) {
    // Remembered so the same requester stays attached across recompositions. It goes to the first
    // backup card, or to the browse card when no backup exists.
    val focus = remember { FocusRequester() }
    // The launcher is registered during composition. Its result, a Uri or null when the user backs
    // out of the picker, goes to UriLoadAction with kind 0.
    val browse = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { UriLoadAction(viewModel, 0).invoke(it) }
    val context = LocalContext.current
    // Computed once when the dialog enters composition. It checks whether any activity answers an
    // open-document intent for any openable type, so the browse card is only offered where
    // launching finds a handler.
    val showBrowse = remember { Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*").resolveActivity(context.packageManager) != null }
    // While the dialog is composed, Back closes it instead of leaving the screen.
    BackHandler { viewModel.closeRestorePicker() }
    // A translucent black scrim covers the whole screen and centres the dialog.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        // Width is capped at 640dp. The first padding keeps a margin from the screen edges outside
        // the rounded background and border; the last 28dp pads the content inside them.
        Column(
            Modifier.widthIn(max = 640.dp).padding(32.dp).background(Color(colors.background.toULong()), RoundedCornerShape(16.dp))
                .border(1.dp, Color(colors.accent.toULong()).copy(alpha = 0.4f), RoundedCornerShape(16.dp)).padding(28.dp),
        ) {
            Text(stringResource(R.string.login_restore_title), color = Color(colors.textHi.toULong()), fontSize = 18.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp)
            Spacer(Modifier.height(20.dp))
            @Suppress("UNCHECKED_CAST")
            val backups = state.detectedBackups as List<BackupInfo>
            if (backups.isEmpty()) {
                Text(stringResource(R.string.login_restore_empty), color = Color(colors.textMid.toULong()), fontSize = 14.sp)
                // The gap is 16dp when the browse card follows the empty message, and 24dp when
                // only the cancel row does.
                Spacer(Modifier.height(if (showBrowse) 16.dp else 24.dp))
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only index 0 gets the requester. A requester attaches to one node, and the first
                // card is where focus starts.
                backups.forEachIndexed { index, backup ->
                    SubtitleSettings(backup.title, backup.subtitle, colors.textHi, colors.textMid, { viewModel.restore(backup) }, if (index == 0) focus else null)
                }
                // The focus goes to the browse card only when there is no backup card. JSON, plain
                // text and a catch-all type are offered to the picker.
                if (showBrowse) {
                    SubtitleSettings(stringResource(R.string.login_restore_browse), null, colors.textHi, colors.textMid,
                        { browse.launch(arrayOf("application/json", "text/plain", "*/*")) }, if (backups.isEmpty()) focus else null)
                }
            }
            Spacer(Modifier.height(20.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End)) {
                TextButton(viewModel::closeRestorePicker) { Text(stringResource(R.string.common_cancel), color = Color(colors.textHi.toULong())) }
            }
        }
    }
    // Runs once after the dialog first composes. runCatching absorbs the exception requestFocus
    // throws when the requester is attached to nothing, which happens when there is neither a
    // backup card nor a browse card.
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

/**
 * A full-width, single-line outlined input themed from the colour scheme. label is a string
 * resource id. The field only shows the value the caller passes, so each edit reaches onChange to
 * be stored and passed back.
 */
@Composable
private fun Field(value: String, onChange: (String) -> Unit, label: Int, colors: M3UColorScheme, password: Boolean = false) {
    OutlinedTextField(
        value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) }, singleLine = true,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color(colors.textHi.toULong()), unfocusedTextColor = Color(colors.textHi.toULong()),
            focusedBorderColor = Color(colors.accent.toULong()), unfocusedBorderColor = Color(colors.borderSubtle.toULong()),
            focusedLabelColor = Color(colors.accent.toULong()), unfocusedLabelColor = Color(colors.textMid.toULong()),
        ),
    )
}
