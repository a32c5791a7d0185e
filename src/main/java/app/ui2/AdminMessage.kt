package app.ui2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.epg2.AdminMessage
import app.epg2.MessageSeverity
import com.dalridor.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

// The admin pop-up over the app's content (MainActivity shows the repository's current message with the
// activity's callbacks, app/di ChannelJobFactory: 0 displayed, 1 delivered). The tree's minified form is
// AdminMessageKt.java, out of the build; this file is the same class.

val whiteColor = Color(0xFFFFFFFF)
val amberColor = Color(0xFFE50914)

/** The message in its severity's form: a timed toast (info), the important card or the ban screen. */
@Composable
fun showAdminMessage(message: AdminMessage, onDisplayed: () -> Any?, onDismissTimeout: () -> Any?, modifier: Modifier = Modifier) {
    when (message.severity) {
        MessageSeverity.INFO -> showAdminToast(message, onDisplayed, onDismissTimeout, modifier)
        // The tree's important card shows an OK badge without a handler of its own: here OK delivers the message.
        MessageSeverity.IMPORTANT -> showImportantMessage(message, onDisplayed, onDismissTimeout, modifier)
        MessageSeverity.BAN -> showBanMessage(message, onDisplayed, modifier)
    }
}

/** The toast: hidden until the activity is resumed, then shown for 6 to 12 s by its length, a bar running out its time. */
@Composable
fun showAdminToast(message: AdminMessage, onDisplayed: () -> Any?, onDismissTimeout: () -> Any?, modifier: Modifier) {
    val displayMillis = remember(message.id) { (message.text.length * 55L + 5000L).coerceIn(6000L, 12000L) }
    val visible = remember(message.id) { mutableStateOf(false) }
    val timeout by rememberUpdatedState(onDismissTimeout)
    lifecycleCallback(message.id, { visible.value = it }) {
        onDisplayed()
        delay(displayMillis)
        timeout()
    }
    val alpha by animateFloatAsState(if (visible.value) 1f else 0f, tween(220), label = "adminToastAlpha")
    val progress by animateFloatAsState(if (visible.value) 0f else 1f,
        tween(if (visible.value) displayMillis.toInt() else 0, easing = LinearEasing), label = "adminToastProgress")
    if (!visible.value) return
    Corner(modifier) {
        Column(Modifier.alpha(alpha).widthIn(max = 360.dp).clip(RoundedCornerShape(8.dp)).background(amberColor)) {
            Row(Modifier.padding(horizontal = 14.dp, vertical = 11.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("\u26a0", color = whiteColor, fontSize = 16.sp)
                Spacer(Modifier.width(10.dp))
                Text(message.text, color = whiteColor, fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 19.sp)
            }
            Box(Modifier.fillMaxWidth(progress).height(2.dp).background(Color(0x66FFFFFF)))
        }
    }
}

/** The important card: title, text and OK, shown once the activity is resumed. */
@Composable
fun showImportantMessage(message: AdminMessage, onDisplayed: () -> Any?, onOk: () -> Any?, modifier: Modifier) {
    val visible = remember(message.id) { mutableStateOf(false) }
    lifecycleCallback(message.id, { visible.value = it }) { onDisplayed() }
    if (!visible.value) return
    Corner(modifier) {
        Card(R.string.comp_adminmsg_important_title, message.text, onOk)
    }
}

/** The ban: a dimmed screen under its card, whose button takes the focus (its click, as in the tree, does nothing). */
@Composable
fun showBanMessage(message: AdminMessage, onDisplayed: () -> Any?, modifier: Modifier) {
    lifecycleCallback(message.id, {}) { onDisplayed() }
    Box(modifier.fillMaxSize().background(Color(0x99000000))) {
        Corner(Modifier) { Card(R.string.comp_adminmsg_ban_title, message.text) {} }
    }
}

/** Once the activity is resumed (again for each message id): visible, then [onShown]. */
@Composable
fun lifecycleCallback(key: Long, onVisibleChange: (Boolean) -> Unit, onShown: suspend () -> Unit) {
    val owner = LocalLifecycleOwner.current
    val shown by rememberUpdatedState(onShown)
    LaunchedEffect(key) {
        owner.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.RESUMED) }
        onVisibleChange(true)
        shown()
    }
}

@Composable
private fun Corner(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier.fillMaxSize().safeDrawingPadding().padding(top = 24.dp, end = 32.dp), contentAlignment = Alignment.TopEnd) { content() }
}

/** The card of the important message and of the ban: warning and title, text, a focused OK. */
@Composable
private fun Card(title: Int, text: String, onOk: () -> Any?) {
    val focus = remember { FocusRequester() }
    LaunchedEffect(text) { runCatching { focus.requestFocus() } }
    Column(Modifier.widthIn(max = 380.dp).clip(RoundedCornerShape(10.dp)).background(amberColor).padding(horizontal = 16.dp, vertical = 13.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("\u26a0", color = whiteColor, fontSize = 16.sp)
            Spacer(Modifier.width(10.dp))
            Text(stringResource(title), color = whiteColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(8.dp))
        Text(text, color = whiteColor, fontSize = 14.sp, lineHeight = 20.sp)
        Spacer(Modifier.height(10.dp))
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            Button({ onOk() }, Modifier.focusRequester(focus),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0x33FFFFFF), contentColor = whiteColor)) {
                Text(stringResource(R.string.common_ok))
            }
        }
    }
}
