@file:JvmName("ScreenComponents")
@file:JvmMultifileClass

package components

import ae.SubtitleSettings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
    val channels by vm.channels.collectAsState()
    val programs by vm.currentPrograms.collectAsState()
    val progress by vm.importProgress.collectAsState()
    BackHandler(categoryId != null) { vm.clearCategory() }
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(categoryId ?: stringResource(R.string.nav_livetv), style = Typography.headlineMedium)
        (progress as? ImportProgress)?.let { Text(it.message, color = Color(colors.textMid.toULong()), style = Typography.bodyMedium) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (categoryId == null) {
                items(categories.orEmpty(), key = { it.id }) { category ->
                    SubtitleSettings(category.name, "${category.count}", colors.textHi, colors.textMid, { vm.selectCategory(category.id) }, null)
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

/** A chosen channel: selected in the list, played live, full screen. */
private fun watch(vm: LiveTvViewModel, preview: ChannelViewModel, channel: ChannelEntity) {
    vm.selectedChannelId.value = channel.id
    preview.controller.setPlaybackOrigin(LiveOrigin)
    preview.controller.play(channel.toLiveChannel())
    preview.controller.setMode(PlaybackStatusPlaying)
}
