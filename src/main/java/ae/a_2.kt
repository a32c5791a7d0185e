/*
 * Shared focusable building blocks for the login screen, plus the subscription screen.
 * SubtitleSettings and PlaybackFlags keep their own focus in a remembered flag, which switches
 * their background and border. LabelAction is the themed full-width button. Colours arrive as Long
 * values, and color turns them into Compose colours. L reads the billing products and entitlement
 * status, builds one button per plan, goes back when the view model emits true, and asks the
 * repository to cancel only after CancelConfirmation is confirmed.
 */
@file:JvmName("a_2")

package ae

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.TextButton
import androidx.compose.runtime.rememberCoroutineScope
import app.theme.M3UColorScheme
import app.time.Durations
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.login.ButtonContentLambda
import app.login.RememberMeSurface
import app.login.TitleSubtitleContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.billing2.BillingViewModel
import app.billing2.PurchaseStateAction
import app.theme.Typography
import app.ui2.PremiumFeature
import com.dalridor.R

// The login screen's components (the minifier's ae.a_2, where their recompose lambdas call them).

private fun color(value: Long) = Color(value.toULong())

/** A focusable card with a title and an optional subtitle, framed in the accent while focused. */
@Composable
fun SubtitleSettings(
    title: String, subtitle: String?, titleColor: Long, subtitleColor: Long, onClick: () -> Unit, focusRequester: FocusRequester?,
) {
    val colors = xc.e.current
    // Per-card focus flag, set by onFocusChanged. It drives the fill colour and the border, which
    // is 2dp in borderFocus while focused and 1dp in borderSubtle otherwise.
    val focused = remember { mutableStateOf(false) }
    val modifier = Modifier.fillMaxWidth().onFocusChanged { focused.value = it.isFocused }
    // The requester is attached only when one is given, since a requester may belong to only one
    // card in a list.
    Surface(
        onClick = onClick,
        modifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier,
        shape = RoundedCornerShape(12.dp),
        color = color(if (focused.value) colors.bgFocused else colors.bgElevated),
        border = BorderStroke(if (focused.value) 2.dp else 1.dp, color(if (focused.value) colors.borderFocus else colors.borderSubtle)),
    ) {
        Box { TitleSubtitleContent(title, titleColor, subtitle, subtitleColor).invoke(this, currentComposer, 0) }
    }
}

/** The remember-me row: a check box in activeColor and its label, highlighted while focused. */
@Composable
fun PlaybackFlags(checked: Boolean, onToggle: () -> Unit, activeColor: Long, highlightColor: Long, textColor: Long) {
    val colors = xc.e.current
    // The row's own focus flag decides between bgFocused and the plain background.
    val focused = remember { mutableStateOf(false) }
    Surface(
        onClick = onToggle,
        modifier = Modifier.onFocusChanged { focused.value = it.isFocused },
        shape = RoundedCornerShape(8.dp),
        color = color(if (focused.value) colors.bgFocused else colors.background),
    ) {
        // The state object itself, not its value, is passed, so the content reads the current
        // focus during its own composition.
        Box { RememberMeSurface(checked, activeColor, highlightColor, textColor, colors, focused).invoke(this, currentComposer, 0) }
    }
}

/** A full-width button with a label. */
@Composable
fun LabelAction(label: String, onAction: () -> Unit, enabled: Boolean, containerColor: Long, contentColor: Long, disabledColor: Long) {
    // The fourth colour is the disabled content colour, set to contentColor, so a disabled button
    // keeps its label colour while the container switches to disabledColor.
    Button(
        onClick = onAction,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(color(containerColor), color(contentColor), color(disabledColor), color(contentColor)),
    ) {
        ButtonContentLambda(label, 0).invoke(this, currentComposer, 0)
    }
}

/** The premium features (PremiumFeatures.FEATURES, whose Java row drawing stays out of the build). */
private val features = listOf(
    PremiumFeature(R.string.premium_feat_guide, R.string.premium_feat_guide_desc, "📺"),
    PremiumFeature(R.string.premium_feat_catchup, R.string.premium_feat_catchup_desc, "⏪"),
    PremiumFeature(R.string.premium_feat_search, R.string.premium_feat_search_desc, "🔍"),
)

/**
 * The subscribe screen (route subscribe): the premium features, then a button per plan (PurchaseStateAction kind 0
 * yearly, 1 monthly, with Play's price once known) that opens Play's purchase sheet through [viewModel]; while Play
 * offers no product a tap says the subscription is unavailable. A purchase the maker's API entitles goes back.
 * An active subscription (the status asked on opening) can be cancelled after a confirmation (the tree's
 * app/playlist3/ConfirmDialogContent variant 1: until when premium stays, the expiry's date or the end of the period).
 */
@Composable
fun L(actions: NavHostController, viewModel: BillingViewModel) {
    val colors = xc.e.current
    val context = LocalContext.current
    val products = viewModel.billingManager.productDetails.collectAsState()
    // Set by a plan tap while no product is offered; it shows the unavailable message below.
    val unavailable = remember { mutableStateOf(false) }
    val repository = viewModel.billingManager.entitlementRepository
    val entitlement = repository.statusFlow.collectAsState()
    val confirming = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Keyed on the view model; a true event pops this screen, and any other value is ignored.
    LaunchedEffect(viewModel) { viewModel.events.collect { if (it == true) actions.popBackStack() } }
    // Asks for the status once per repository when the screen opens, and statusFlow delivers the
    // answer into entitlement.
    LaunchedEffect(repository) { repository.checkStatus() }
    Box {
        Column(
            Modifier.fillMaxSize().background(color(colors.background)).padding(horizontal = 96.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.sub_title), color = color(colors.textHi), style = Typography.headlineMedium)
            for (feature in features) {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(feature.icon, Modifier.size(24.dp), style = Typography.bodyLarge)
                    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(stringResource(feature.titleRes), color = color(colors.textHi), style = Typography.bodyLarge)
                        Text(stringResource(feature.descRes), color = color(colors.textMid), style = Typography.bodyMedium)
                    }
                }
            }
            // Index 0 is the yearly plan and index 1 the monthly one; the index is the kind
            // PurchaseStateAction gets.
            for ((kind, plan) in listOf("aggregator_yearly" to R.string.sub_yearly, "aggregator_monthly" to R.string.sub_monthly).withIndex()) {
                // The price comes from the first offer's first pricing phase. No offers, or a
                // product list that is not loaded yet, gives null and the bare plan label.
                val price = products.value.find { it.productId == plan.first }?.subscriptionOfferDetails?.firstOrNull()
                    ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                val buy = PurchaseStateAction(context, products, unavailable, viewModel, kind)
                val label = stringResource(plan.second)
                // Plan buttons are always enabled, so a tap before the products load still reaches
                // the action.
                LabelAction(if (price == null) label else "$label · $price", { buy.invoke() }, true, colors.accent, colors.background, colors.bgFocused)
            }
            if (unavailable.value) Text(stringResource(R.string.sub_unavailable), color = color(colors.error))
            val status = entitlement.value
            // The cancel button shows only for an entitled status whose state is exactly "active".
            if (status != null && status.entitled && status.state == "active") {
                LabelAction(stringResource(R.string.sub_cancel_confirm), { confirming.value = true }, true, colors.bgElevated, colors.textHi, colors.bgFocused)
            }
        }
        // Read again outside the Column for the dialog, which is drawn after the Column in the Box
        // so it overlays the form.
        val status = entitlement.value
        if (confirming.value && status != null) {
            // A missing expiry becomes 0L before formatting; an empty result makes the dialog use
            // the message without a date.
            CancelConfirmation(Durations.formatDate(status.subExpiryMs ?: 0L), colors, { confirming.value = false }) {
                confirming.value = false
                // The dialog closes first, then the cancel runs in the screen's scope, which is
                // cancelled if the screen leaves composition.
                scope.launch { repository.cancel() }
            }
        }
    }
}

/** The subscription's cancel confirmation: title, until when premium stays ([detail], or the end of the period when empty), cancel and confirm. */
@Composable
private fun CancelConfirmation(detail: String, colors: M3UColorScheme, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Back dismisses the dialog, just as Cancel does.
    BackHandler(onBack = onDismiss)
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        Column(
            Modifier.widthIn(max = 480.dp).background(color(colors.bgElevated), RoundedCornerShape(12.dp))
                .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.sub_cancel_title), color = color(colors.textHi), style = Typography.headlineSmall)
            // An empty detail picks the message without a date; otherwise the date fills the
            // message's placeholder.
            val message = if (detail.isNotEmpty()) stringResource(R.string.sub_cancel_message, detail) else stringResource(R.string.sub_cancel_message_nodate)
            Text(message, color = color(colors.textMid), style = Typography.bodyLarge)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End)) {
                TextButton(onDismiss) { Text(stringResource(R.string.common_cancel), color = color(colors.textHi)) }
                // The confirm button uses the error colour for its container and textHi for its
                // label.
                Button(onConfirm, colors = ButtonDefaults.buttonColors(color(colors.error), color(colors.textHi))) { Text(stringResource(R.string.sub_cancel_confirm)) }
            }
        }
    }
}
