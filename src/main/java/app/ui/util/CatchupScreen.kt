@file:JvmName("UiHelpers")

package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.epg.EpgViewModel2
import app.theme.Typography
import coil.compose.AsyncImage
import com.dalridor.R
import com.dalridor.data.local.entity.ChannelEntity

// The catch-up screen as the navigation host calls it (NavScreens' default case: the minifier's
// app.ui.util.UiHelpers.CatchupScreen; the tree's UiHelpers.java, a merge of unrelated library helpers, stays out).

/**
 * Catch-up (route catchup): title and subtitle, then the first 30 channels of the active playlist that keep an
 * archive, each with its logo, its name and the number of its past programmes, or catchup_empty without any. As in
 * the tree (ListItemContent case 1, UnitSupplier), a row takes the focus and does nothing when pressed.
 */
@Composable
fun CatchupScreen(navController: NavHostController?, viewModel: EpgViewModel2?) {
    val vm = viewModel ?: viewModel<EpgViewModel2>()
    val colors = xc.e.current
    @Suppress("UNCHECKED_CAST")
    val channels by (vm.categoriesState as kotlinx.coroutines.flow.StateFlow<List<ChannelEntity>>).collectAsState()
    @Suppress("UNCHECKED_CAST")
    val programs by (vm.channelsState as kotlinx.coroutines.flow.StateFlow<Map<String, List<*>>>).collectAsState()
    Column(
        Modifier.fillMaxSize().background(color(colors.background)).padding(start = 40.dp, top = 24.dp, end = 24.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.catchup_title), color = color(colors.textHi), style = Typography.headlineMedium)
        Text(stringResource(R.string.catchup_subtitle), color = color(colors.textMid), style = Typography.bodyMedium)
        if (channels.isEmpty()) {
            Text(stringResource(R.string.catchup_empty), color = color(colors.textMid), style = Typography.bodyMedium)
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(channels.take(30)) { channel ->
                    val focused = remember { mutableStateOf(false) }
                    Row(
                        Modifier.fillMaxWidth().height(80.dp)
                            .onFocusChanged { focused.value = it.isFocused }
                            .background(color(if (focused.value) colors.bgFocused else colors.bgElevated), RoundedCornerShape(8.dp))
                            .clickable { }
                            .padding(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AsyncImage(
                            model = channel.logoUrl.ifBlank { channel.logoUrlFallback }, contentDescription = channel.name,
                            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Fit,
                        )
                        Column(Modifier.weight(1f)) {
                            Text(channel.name, color = color(colors.textHi), style = Typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            // A channel without an entry in the map has no past programme (ChannelLambda case 0).
                            val count = programs[channel.epgChannelId]?.size ?: 0
                            Text(stringResource(R.string.catchup_programs_available, count), color = color(colors.textMid), style = Typography.bodyMedium)
                        }
                        Text("\u2192", color = color(colors.accent), style = Typography.titleLarge)
                    }
                }
            }
        }
    }
}

private fun color(value: Long) = Color(value.toULong())
