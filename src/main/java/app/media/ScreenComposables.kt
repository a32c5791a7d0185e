/*
 * Builds the settings screen as one scrolling column, reading each shown value from
 * SettingsViewModel's state flows and passing button presses either to SettingsActionCallback with
 * a numeric code or to a coroutine on the view model's scope that writes a user preference. Two
 * remembered nullable slots drive the dialogs: a long press puts a playlist in pending, whose
 * panel can move it to deleting, whose confirmation runs the delete through
 * PlaylistActionCallback. subscriptionStatus and expiryText are plain functions that turn an
 * Entitlement and a raw expiry string into what the cards show. EngineRow and ToggleRow both
 * reduce to ChoiceRow, which pairs a checked label with a button for the other state.
 */
@file:JvmName("ScreenComposablesKt")

package app.media

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.epg2.Entitlement
import app.prefs.AppLanguage
import app.prefs.PlayerEngine
import app.prefs.Preset
import app.settings.PlaylistActionCallback
import app.settings.SettingsActionCallback
import app.settings.SettingsActionJob
import app.settings.SettingsViewModel
import app.settings.SubscriptionAction
import app.settings.SubscriptionStatusUi
import app.settings.SubscriptionTier
import app.settings.ThemeOptionCard
import app.theme.AppTheme
import app.theme.M3UColorScheme
import app.time.Durations
import app.theme.Typography
import com.dalridor.R
import com.dalridor.data.local.entity.PlaylistEntity
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

// The settings screen as the navigation host calls it (route settings; the minifier's ScreenComposablesKt).

/**
 * Settings: playlists (add, delete, refresh, guide refresh), the two player engines, the buffer preset, the theme,
 * backup and restore of the playlists (a JSON file in Downloads), the admin messages and the about lines.
 * A playlist's card opens its detail; held, its panel (app/navigation/SeriesContentLambda's last case): enable or
 * disable, delete after a confirmation.
 */
@Composable
fun AccountRoute(navController: NavController, viewModel: SettingsViewModel?) {
    // A view model passed in is used as it is; otherwise viewModel() supplies the one scoped to
    // the current ViewModelStoreOwner.
    val vm: SettingsViewModel = viewModel ?: viewModel()
    val colors = xc.e.current
    // The scheme keeps its colors as Long values; toULong reinterprets the bits as the packed
    // value the Color constructor takes.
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
    // These preference flows have no initial value, so collectAsState starts at null; until the
    // first emission the preview counts as muted and the language as SYSTEM.
    val previewMuted = vm.userPreferences.livePreviewMutedFlow.collectAsState(null).value ?: true
    val language = vm.userPreferences.appLanguageFlow.collectAsState(null).value ?: AppLanguage.SYSTEM.name
    val context = LocalContext.current
    // The playlist awaiting delete confirmation; while it is non-null the AlertDialog below is
    // shown, and remember keeps it across recompositions.
    val deleting: MutableState<PlaylistEntity?> = remember { mutableStateOf(null) }
    // The playlist whose panel is open (app/content/PlaylistDetailAction kind 6 sets it).
    val pending: MutableState<PlaylistEntity?> = remember { mutableStateOf(null) }
    val active = vm.playlistSummary.collectAsState().value as PlaylistEntity?
    val entitlement = vm.entitlement.collectAsState().value as Entitlement?
    // The account's status, asked on opening (SettingsActionJob kind 2).
    LaunchedEffect(vm) { SettingsActionJob(vm, null, 2).invoke(this) }
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).verticalScroll(rememberScrollState())
            .padding(horizontal = 48.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(stringResource(R.string.nav_settings), style = Typography.headlineMedium, color = text)
        message?.let { Text(it, color = muted) }
        // retryCount is read as a percentage, so 40 draws the bar at 0.4; the bar appears only
        // while loading is true.
        if (loading) LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth())
        // The subscription's card (app/epg/ProgramCellContent2 kind 1): the subscribe screen (NavigationActionFunction kind 8),
        // or the status asked again (SettingsActionCallback 16).
        SubscriptionStatusCard(subscriptionStatus(entitlement), colors, { navController.navigate("subscribe") }, SettingsActionCallback(vm, 16)::invoke)
        // A card per playlist (app/ui2/ListItemContent's last case): pressed, its detail (PlaylistDetailAction kind 5); held, its panel.
        for (playlist in playlists) {
            // The trailing lambda is combinedClickable's onClick, which opens the detail route
            // with the playlist's id; only the long press touches pending.
            Row(
                Modifier.fillMaxWidth().combinedClickable(onLongClick = { pending.value = playlist }) { navController.navigate("playlist_detail/" + playlist.id) },
                horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically,
            ) {
                // As app/ui2/SettingsScreenContent case 3: name, type and server, the expiry; the badge while active.
                Column(Modifier.weight(1f)) {
                    Text(playlist.name, style = Typography.titleMedium, color = text)
                    Text(playlist.type + " \u00b7 " + playlist.serverUrl, style = Typography.titleSmall, color = muted)
                    // expiryText returns null for a blank, "null" or non-positive expiry, and then
                    // no expiry line is drawn.
                    expiryText(playlist.expirationDate)?.let { Text(stringResource(R.string.settings_expires, it), color = muted) }
                }
                if (playlist.isActive) Text(stringResource(R.string.settings_active_badge), color = Color(colors.accent.toULong()))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Choice(stringResource(R.string.settings_add_m3u)) { navController.navigate("login?type=m3u") }
            Choice(stringResource(R.string.settings_add_xtream)) { navController.navigate("login?type=xtream") }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Codes 0 and 1 ask the view model to refresh the playlist and the guide.
            Choice(stringResource(R.string.settings_refresh_playlist), SettingsActionCallback(vm, 0)::invoke)
            Choice(stringResource(R.string.settings_refresh_epg), SettingsActionCallback(vm, 1)::invoke)
        }
        // In both engine rows the first code switches to VLC and the second to ExoPlayer, so with
        // ExoPlayer current the only live button sends 2 (or 4 for the fallback row).
        EngineRow(engine, vm, 2, 3)
        EngineRow(secondEngine, vm, 4, 5)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The labels are picked by the preset's ordinal, so this list must follow Preset's
            // declaration order and hold one entry per preset, or labels[p.ordinal] goes out of
            // range.
            val labels = listOf(R.string.buffer_preset_reactive, R.string.buffer_preset_balanced, R.string.buffer_preset_high, R.string.buffer_preset_max)
            for (p in Preset.values()) {
                Choice(stringResource(labels[p.ordinal]) + if (p == preset) " \u2713" else "") {
                    // The write runs on the view model's scope, so it is not cancelled when this
                    // button leaves composition.
                    vm.viewModelScope.launch { vm.userPreferences.setBufferPreset(p) }
                }
            }
        }
        val hints = listOf(R.string.buffer_hint_reactive, R.string.buffer_hint_balanced, R.string.buffer_hint_high, R.string.buffer_hint_max)
        // Indexed by ordinal like the labels above, so the hint list must keep the same order and
        // length.
        Text(stringResource(hints[preset.ordinal]), color = muted)
        // When enabled, the row shows the checked label and a button sending 6; when disabled, a
        // button sending 7.
        ToggleRow(vm.promptsEnabled.collectAsState().value as Boolean, vm, 6, 7)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Only the opposite action is offered: a muted preview shows the unmute button (code
            // 8), a preview with sound shows the mute button (code 9).
            if (previewMuted) {
                Text(stringResource(R.string.settings_preview_muted), color = text)
                Choice(stringResource(R.string.settings_preview_unmute), SettingsActionCallback(vm, 8)::invoke)
            } else {
                Text(stringResource(R.string.settings_preview_sound), color = text)
                Choice(stringResource(R.string.settings_preview_mute), SettingsActionCallback(vm, 9)::invoke)
            }
        }
        // The side drawer's auto-pause (SettingsItemContent case 4).
        ToggleRow(vm.drawerOpenFlow.collectAsState().value as Boolean, vm, 10, 11)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each theme gets one card, and weight(1f) gives the cards equal widths across the
            // row.
            for (t in AppTheme.values()) {
                ThemeOptionCard(t, t == theme, { vm.viewModelScope.launch { vm.userPreferences.setTheme(t) } }, Modifier.weight(1f))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // As with the presets, these names are indexed by AppLanguage ordinal and must follow
            // its order.
            val names = listOf(R.string.lang_system, R.string.lang_french, R.string.lang_english, R.string.lang_spanish)
            for (l in AppLanguage.values()) {
                // Stored where the app reads it at start (locale_prefs) and in the preferences, then the activity restarts.
                Choice(stringResource(names[l.ordinal]) + if (l.name == language) " \u2713" else "") {
                    // Mode 0 is Context.MODE_PRIVATE, and apply writes the file asynchronously,
                    // without blocking the click.
                    context.getSharedPreferences("locale_prefs", 0).edit().putString("app_language", l.name).apply()
                    // recreate runs only after setLanguage returns, and only when the context is
                    // an Activity, so other contexts keep the old language until the next start.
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
        ToggleRow(vm.autoBackup.collectAsState().value as Boolean, vm, 14, 15)
        // The count is appended only when positive, so 3 unread gives the title followed by " (3)"
        // and 0 gives the bare title.
        Choice(stringResource(R.string.inbox_title) + if (unread > 0) " ($unread)" else "") { navController.navigate("setup") }
        Text(stringResource(R.string.settings_about_tagline), color = muted)
        // As app/ui2/SettingsScreenContent case 4: the active playlist's server, the policies in the site's language.
        active?.let { Text(stringResource(R.string.settings_server_label, it.serverUrl), color = muted) }
        // The language is read once per composition entry: "fr" and "es" are kept, any other
        // language, such as "de", falls back to "en".
        val site = remember { Locale.getDefault().language.let { if (it == "fr" || it == "es") it else "en" } }
        Text(stringResource(R.string.settings_privacy_policy) + " \u00b7 https://www.streamo.example/" + site + "/privacy/", color = muted)
        Text(stringResource(R.string.settings_terms) + " \u00b7 https://www.streamo.example/" + site + "/terms/", color = muted)
    }
    // The panel dialog exists only while pending holds a playlist; dismissing it clears pending.
    pending.value?.let { playlist ->
        Dialog({ pending.value = null }) {
            val shape = RoundedCornerShape(12.dp)
            Column(
                Modifier.background(Color(colors.bgElevated.toULong()), shape).border(1.dp, Color(colors.borderSubtle.toULong()), shape).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(playlist.name, style = Typography.headlineSmall, color = text)
                Text(playlist.type + " \u00b7 " + playlist.serverUrl, style = Typography.titleSmall, color = muted)
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Choice(stringResource(R.string.common_cancel)) { pending.value = null }
                    // The label follows isActive, and PlaylistActionCallback gets the pending slot
                    // and code 1.
                    Choice(stringResource(if (playlist.isActive) R.string.common_disable else R.string.common_enable), PlaylistActionCallback(vm, playlist, pending, 1)::invoke)
                    Choice(stringResource(R.string.common_delete)) {
                        // Clearing pending before setting deleting closes the panel, so only the
                        // confirmation dialog is on screen.
                        pending.value = null
                        deleting.value = playlist
                    }
                }
            }
        }
    }
    // The confirm button hands the deleting slot and code 0 to PlaylistActionCallback; cancel only
    // clears the slot.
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

/** The account's subscription as the card shows it: its tier by the entitlement's state, until when, and what pressing it does. */
internal fun subscriptionStatus(entitlement: Entitlement?): SubscriptionStatusUi {
    // With no entitlement yet the card shows an unknown tier, no date, no lifetime, and offers a
    // retry.
    val e = entitlement ?: return SubscriptionStatusUi(SubscriptionTier.UNKNOWN, null, false, SubscriptionAction.RETRY)
    // Branch order matters: entitled is tested first, so an unentitled account with state "trial"
    // is FREE, and any unrecognised state of an entitled account is PREMIUM.
    val tier = when {
        !e.entitled -> SubscriptionTier.FREE
        e.state == "trial" -> SubscriptionTier.TRIAL
        e.state == "canceled" -> SubscriptionTier.PREMIUM_CANCELED
        e.state == "grace" -> SubscriptionTier.PREMIUM_GRACE
        e.state == "comp" -> SubscriptionTier.COMP
        else -> SubscriptionTier.PREMIUM
    }
    // A trial's end counts only when positive, so trialEndMs 0 gives null; every other tier takes
    // subExpiryMs as it is, null included.
    val until = if (tier == SubscriptionTier.TRIAL) e.trialEndMs.takeIf { it > 0 } else e.subExpiryMs
    // PREMIUM and PREMIUM_GRACE fall to MANAGE; UNKNOWN cannot reach this point because a null
    // entitlement returned earlier.
    val action = when (tier) {
        SubscriptionTier.FREE, SubscriptionTier.TRIAL -> SubscriptionAction.SUBSCRIBE
        SubscriptionTier.PREMIUM_CANCELED -> SubscriptionAction.RESUBSCRIBE
        SubscriptionTier.COMP -> SubscriptionAction.NONE
        else -> SubscriptionAction.MANAGE
    }
    // Lifetime needs an entitled, non-trial account with no end: COMP with subExpiryMs null gives
    // true, while FREE is never lifetime because entitled is false.
    return SubscriptionStatusUi(tier, until, e.entitled && tier != SubscriptionTier.TRIAL && until == null, action)
}

/**
 * The subscription's status card (the tree's SubscriptionStatusCard, missing): the tier, until when or for life, and its
 * action; pressed, [retry] asks the status again, another action opens the subscribe screen ([subscribe]).
 */
@Composable
private fun SubscriptionStatusCard(status: SubscriptionStatusUi, colors: M3UColorScheme, subscribe: () -> Unit, retry: () -> Unit) {
    // Tier names are indexed by SubscriptionTier ordinal, so this list must follow the enum's
    // declaration order.
    val tiers = listOf(R.string.sub_tier_trial, R.string.sub_tier_premium, R.string.sub_tier_canceled, R.string.sub_tier_grace,
        R.string.sub_tier_comp, R.string.sub_tier_free, R.string.sub_tier_unknown)
    // Indexed by SubscriptionAction ordinal; NONE is never looked up because the text below is
    // drawn only for other actions.
    val actions = listOf(R.string.sub_action_subscribe, R.string.sub_action_manage, R.string.sub_action_resubscribe, R.string.sub_action_retry)
    val shape = RoundedCornerShape(12.dp)
    Row(
        Modifier.fillMaxWidth().background(Color(colors.bgElevated.toULong()), shape).border(1.dp, Color(colors.borderSubtle.toULong()), shape)
            .clickable(status.action != SubscriptionAction.NONE) { if (status.action == SubscriptionAction.RETRY) retry() else subscribe() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(R.string.sub_status_title), style = Typography.titleSmall, color = Color(colors.textMid.toULong()))
            Text(stringResource(tiers[status.tier.ordinal]), style = Typography.titleMedium, color = Color(colors.textHi.toULong()))
            // An empty formatted date counts as no date, so the lifetime line can show in its
            // place.
            val until = status.untilMs?.let { Durations.formatDate(it) }?.takeIf { it.isNotEmpty() }
            if (until != null) Text(stringResource(R.string.sub_until, until), color = Color(colors.textMid.toULong()))
            else if (status.lifetime) Text(stringResource(R.string.sub_lifetime), color = Color(colors.textMid.toULong()))
        }
        if (status.action != SubscriptionAction.NONE) Text(stringResource(actions[status.action.ordinal]), color = Color(colors.accent.toULong()))
    }
}

/** An engine row: the current engine checked, a button switching to the other (SettingsActionCallback toVlc / toExo). */
@Composable
private fun EngineRow(engine: Any?, vm: SettingsViewModel, toVlc: Int, toExo: Int) = ChoiceRow(engine == PlayerEngine.EXOPLAYER,
    "ExoPlayer \u2713", stringResource(R.string.settings_engine_switch_exo), "VLC \u2713", stringResource(R.string.settings_engine_switch_vlc), vm, toVlc, toExo)

/** An enabled/disabled row (SettingsItemContent cases 2, 4 and the last): the state checked, a button switching it (SettingsActionCallback off / on). */
@Composable
private fun ToggleRow(enabled: Boolean, vm: SettingsViewModel, off: Int, on: Int) = ChoiceRow(enabled,
    stringResource(R.string.common_enabled_check), stringResource(R.string.common_enable),
    stringResource(R.string.common_disabled_check), stringResource(R.string.common_disable), vm, off, on)

/** Two states side by side: the current one checked ([firstChecked] or [secondChecked]), the other a button switching to it. */
@Composable
private fun ChoiceRow(
    first: Boolean, firstChecked: String, toFirst: String, secondChecked: String, toSecond: String,
    vm: SettingsViewModel, switchToSecond: Int, switchToFirst: Int,
) {
    // When first is true, the first state's checked label shows next to a button sending
    // switchToSecond; otherwise a button sending switchToFirst shows next to the second state's
    // checked label.
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        if (first) {
            // The checked label is a button whose click does nothing, so it looks like its
            // neighbour but has no action.
            Choice(firstChecked) {}
            Choice(toSecond, SettingsActionCallback(vm, switchToSecond)::invoke)
        } else {
            Choice(toFirst, SettingsActionCallback(vm, switchToFirst)::invoke)
            Choice(secondChecked) {}
        }
    }
}

/**
 * A playlist card's expiry (SettingsScreenContent case 3): a count of seconds as a medium date, other text as it is;
 * none when blank, "null", or not after 1970.
 */
internal fun expiryText(raw: String?): String? {
    // Surrounding whitespace is dropped first, so "  NULL " and "" both give null.
    val trimmed = raw?.trim()?.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true) } ?: return null
    // Text that is not a whole number is shown unchanged, for example "unlimited".
    val seconds = trimmed.toLongOrNull() ?: return trimmed
    // Seconds become milliseconds, so 86400 gives 86400000, one day after the epoch, formatted in
    // the default locale; 0 or a negative value gives null.
    return if (seconds > 0) DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(Date(seconds * 1000)) else null
}

/**
 * Every button on this screen is drawn through this function: an outlined button holding its
 * label.
 */
@Composable
private fun Choice(label: String, onClick: () -> Unit) {
    OutlinedButton(onClick) { Text(label) }
}
