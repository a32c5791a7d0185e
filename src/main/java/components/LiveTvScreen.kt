@file:JvmName("ScreenComponents")
@file:JvmMultifileClass

package components

import ae.SubtitleSettings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import app.livetv.CategoryItem
import app.theme.M3UColorScheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.epg2.ImportProgress
import app.livetv.ChannelViewModel
import app.livetv.LiveTvViewModel
import app.theme.Typography
import com.dalridor.R
import com.dalridor.data.local.entity.ChannelEntity
import data.toLiveChannel
import playback.LiveOrigin
import playback.PlaybackStatusPlaying

// The app's screen components as the navigation host calls them (the minifier's components.ScreenComponents).

/**
 * Live TV (route livetv): the active playlist's categories, then the channels of the chosen one with what
 * is on now. A focused channel plays in the preview (ChannelViewModel); a chosen one plays full screen.
 * Back returns from the channels to the categories.
 */
@Composable
fun Screen(navController: NavHostController?, viewModel: LiveTvViewModel?) {
    val vm = viewModel ?: viewModel<LiveTvViewModel>()
    val preview: ChannelViewModel = viewModel()
    val colors = xc.e.current
    val categories by vm.categories.collectAsState()
    val categoryId by vm.selectedCategoryId.collectAsState()
    val movingId by vm.movingCategoryId.collectAsState()
    val channels by vm.channels.collectAsState()
    val programs by vm.currentPrograms.collectAsState()
    val progress by vm.importProgress.collectAsState()
    BackHandler(categoryId != null || movingId != null) { if (movingId != null) vm.endReorder() else vm.clearCategory() }
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(categoryId ?: stringResource(R.string.nav_livetv), style = Typography.headlineMedium)
        (progress as? ImportProgress)?.let { Text(it.message, color = Color(colors.textMid.toULong()), style = Typography.bodyMedium) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (categoryId == null) {
                items(categories.orEmpty(), key = { it.id }) { category ->
                    CategoryCard(category, category.id == movingId, vm, colors)
                }
            } else {
                items(channels.orEmpty(), key = { it.id }) { channel ->
                    val key = channel.epgChannelId.ifEmpty { channel.name }
                    val now = programs.firstOrNull { it.channelId == key }?.title
                    Box(Modifier.onFocusChanged { if (it.hasFocus) preview.playChannel(channel) }) {
                        SubtitleSettings(channel.name, now, colors.textHi, colors.textMid, { watch(vm, preview, channel) }, null)
                    }
                }
            }
        }
    }
}

/**
 * A category of the list: chosen, it opens; a long press starts moving it, then Up and Down move it and
 * a press (or Back) ends the move, the new order being kept.
 */
@Composable
private fun CategoryCard(category: CategoryItem, moving: Boolean, vm: LiveTvViewModel, colors: M3UColorScheme) {
    val focused = remember { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth()
            .onPreviewKeyEvent {
                moving && it.type == KeyEventType.KeyDown && when (it.key) {
                    Key.DirectionUp -> true.also { vm.moveReorderingUp() }
                    Key.DirectionDown -> true.also { vm.moveReorderingDown() }
                    else -> false
                }
            }
            .onFocusChanged { focused.value = it.isFocused }
            .background(Color((if (focused.value) colors.bgFocused else colors.bgElevated).toULong()), RoundedCornerShape(12.dp))
            .border(if (moving) 2.dp else 1.dp, Color((if (moving) colors.accent else colors.borderSubtle).toULong()), RoundedCornerShape(12.dp))
            .combinedClickable(onLongClick = { vm.startReorder(category.id) }) { if (moving) vm.endReorder() else vm.selectCategory(category.id) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(category.name, color = Color(colors.textHi.toULong()), style = Typography.bodyMedium)
        Text("${category.count}", color = Color(colors.textMid.toULong()), style = Typography.bodyMedium)
    }
}

/** A chosen channel: selected in the list, played live, full screen. */
private fun watch(vm: LiveTvViewModel, preview: ChannelViewModel, channel: ChannelEntity) {
    vm.selectedChannelId.value = channel.id
    preview.controller.setPlaybackOrigin(LiveOrigin)
    preview.controller.play(channel.toLiveChannel())
    preview.controller.setMode(PlaybackStatusPlaying)
}
