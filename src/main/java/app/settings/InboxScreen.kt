package app.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.theme.Typography
import com.dalridor.R
import com.dalridor.data.local.entity.AdminMessageInboxEntity
import java.text.DateFormat
import java.util.Date

// The admin messages' inbox as the navigation host calls it (NavRoutes case 5; the tree's minified form is
// InboxScreenKt.java, out of the build). Opening it marks every message read (InboxViewModel's launch); the
// messages unread until then keep a "new" badge.

/** The severity colours of the tree's InboxScreenKt: info (and any other severity), important, ban. */
val INFO_COLOR = Color(0xFF8EC5FF)
val IMPORTANT_COLOR = Color(0xFFFFC36B)
val BAN_COLOR = Color(0xFFFF8A8A)

@Composable
fun InboxScreen(navController: NavController, viewModel: InboxViewModel?) {
    val vm: InboxViewModel = viewModel ?: viewModel()
    val colors = xc.e.current
    @Suppress("UNCHECKED_CAST")
    val messages = vm.messages.collectAsState().value as List<AdminMessageInboxEntity>
    @Suppress("UNCHECKED_CAST")
    val unreadIds = vm.unreadIds.collectAsState().value as Set<Long>
    val focus = remember { FocusRequester() }
    // The first message (or the back button) takes the focus each time the count changes.
    LaunchedEffect(messages.size) { runCatching { focus.requestFocus() } }
    Column(Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(start = 40.dp, top = 24.dp, end = 32.dp)) {
        Text(stringResource(R.string.inbox_title), style = Typography.headlineMedium, color = Color(colors.textHi.toULong()))
        val subtitle = if (unreadIds.isEmpty()) stringResource(R.string.inbox_subtitle, messages.size)
        else stringResource(R.string.inbox_subtitle_unread, messages.size, unreadIds.size)
        Text(subtitle, Modifier.padding(top = 4.dp, bottom = 16.dp), color = Color(colors.textMid.toULong()))
        if (messages.isEmpty()) {
            Text(stringResource(R.string.inbox_empty), Modifier.padding(top = 48.dp, bottom = 20.dp), color = Color(colors.textMid.toULong()))
            OutlinedButton({ navController.popBackStack() }, Modifier.focusRequester(focus)) { Text(stringResource(R.string.common_back)) }
        } else {
            LazyColumn(contentPadding = PaddingValues(bottom = 32.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                itemsIndexed(messages, key = { _, m -> m.id }) { i, m ->
                    MessageItem(m, m.id in unreadIds, if (i == 0) Modifier.focusRequester(focus) else Modifier)
                }
            }
        }
    }
}

/** One message: its severity (label and colour), when it was sent, "new" while it was unread at the opening, its text. */
@Composable
fun MessageItem(entity: AdminMessageInboxEntity, unread: Boolean, modifier: Modifier) {
    val colors = xc.e.current
    val (color, label) = when (entity.severity) {
        "ban" -> BAN_COLOR to R.string.inbox_sev_ban
        "important" -> IMPORTANT_COLOR to R.string.inbox_sev_important
        else -> INFO_COLOR to R.string.inbox_sev_info
    }
    val time = remember(entity.createdAtMs) { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(entity.createdAtMs)) }
    // The tree's card click captures nothing: the card is there to be focused and scrolled to.
    Surface({}, modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = Color(colors.bgElevated.toULong()),
        border = BorderStroke(1.dp, Color(colors.borderSubtle.toULong()))) {
        Column(Modifier.padding(16.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(label), color = color)
                Text(time, color = Color(colors.textMid.toULong()))
                if (unread) Text(stringResource(R.string.inbox_new), color = Color(colors.accent.toULong()))
            }
            Text(entity.body, Modifier.padding(top = 6.dp), color = Color(colors.textHi.toULong()))
        }
    }
}
