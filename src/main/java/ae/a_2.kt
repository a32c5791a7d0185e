@file:JvmName("a_2")

package ae

import androidx.compose.foundation.BorderStroke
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

// The login screen's components (the minifier's ae.a_2, where their recompose lambdas call them).

private fun color(value: Long) = Color(value.toULong())

/** A focusable card with a title and an optional subtitle, framed in the accent while focused. */
@Composable
fun SubtitleSettings(
    title: String, subtitle: String?, titleColor: Long, subtitleColor: Long, onClick: () -> Unit, focusRequester: FocusRequester?,
) {
    val colors = xc.e.current
    val focused = remember { mutableStateOf(false) }
    val modifier = Modifier.fillMaxWidth().onFocusChanged { focused.value = it.isFocused }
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
    val focused = remember { mutableStateOf(false) }
    Surface(
        onClick = onToggle,
        modifier = Modifier.onFocusChanged { focused.value = it.isFocused },
        shape = RoundedCornerShape(8.dp),
        color = color(if (focused.value) colors.bgFocused else colors.background),
    ) {
        Box { RememberMeSurface(checked, activeColor, highlightColor, textColor, colors, focused).invoke(this, currentComposer, 0) }
    }
}

/** A full-width button with a label. */
@Composable
fun LabelAction(label: String, onAction: () -> Unit, enabled: Boolean, containerColor: Long, contentColor: Long, disabledColor: Long) {
    Button(
        onClick = onAction,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(color(containerColor), color(contentColor), color(disabledColor), color(contentColor)),
    ) {
        ButtonContentLambda(label, 0).invoke(this, currentComposer, 0)
    }
}
