@file:JvmName("AppScreens")
@file:JvmMultifileClass

package ae

import androidx.compose.animation.AnimatedVisibility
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
 * it runs. onBack runs when the playlist is added.
 */
@Composable
fun PlaylistRoute(onBack: () -> Unit, type: String?, modifier: Modifier?) {
    val viewModel: LoginViewModel = viewModel()
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value as LoginUiState
    val colors = xc.e.current
    LaunchedEffect(type) { if (type != null) viewModel.setType(type) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.isSuccess, block = DismissEffect(onBack, uiState, null, 0) as suspend CoroutineScope.() -> Unit)
    Column(
        (modifier ?: Modifier).fillMaxSize().background(Color(colors.background.toULong())).verticalScroll(rememberScrollState())
            .padding(horizontal = 96.dp, vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val title = if (state.useM3UUrl) R.string.settings_add_m3u else R.string.settings_add_xtream
        Text(stringResource(title), style = Typography.headlineMedium)
        if (state.useM3UUrl) {
            Field(state.m3uUrl, viewModel::updateM3uUrl, R.string.login_field_m3u_url, colors)
        } else {
            Field(state.serverUrl, viewModel::updateServerUrl, R.string.login_field_server, colors)
            Field(state.username, viewModel::updateUsername, R.string.login_field_username, colors)
            Field(state.password, viewModel::updatePassword, R.string.login_field_password, colors, password = true)
        }
        PlaybackFlags(state.rememberMe, { viewModel.setRememberMe(!state.rememberMe) }, colors.accent, colors.textHi, colors.textMid)
        state.error?.let { Text(it, color = Color(colors.error.toULong())) }
        AnimatedVisibility(state.serverInfo != null) { VisibilityLabelLambda(state, colors.success, 0).invoke(this, currentComposer, 0) }
        state.progress?.let {
            Text(it.message, color = Color(colors.textMid.toULong()), style = Typography.bodyMedium)
            LinearProgressIndicator(
                progress = { it.percent / 100f }, modifier = Modifier.fillMaxWidth(),
                color = Color(colors.accent.toULong()), trackColor = Color(colors.bgElevated.toULong()),
            )
        }
        LabelAction(stringResource(R.string.login_submit), viewModel::submit, !state.isLoading, colors.accent, colors.background, colors.bgFocused)
    }
}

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
