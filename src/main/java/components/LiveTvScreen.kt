@file:JvmName("ScreenComponents")
@file:JvmMultifileClass

package components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import com.dalridor.data.local.entity.EpgProgramEntity
import java.text.DateFormat
import java.util.Date
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import app.theme.M3UColorScheme
import androidx.compose.foundation.layout.Arrangement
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
 * is on now and next. A focused channel plays in the preview (ChannelViewModel); a chosen one plays full
 * screen; a long press adds it to the favourites (or removes it), marked with a star. A long press on a
 * category starts moving it: Up and Down move it, a press (or Back) ends the move, the new order being
 * kept. A channel with an archive lists its past programmes (Replay, premium). Back returns from the
 * replays to the channels, from the channels to the categories.
 */
@Composable
fun Screen(navController: NavHostController?, viewModel: LiveTvViewModel?) {
    val vm = viewModel ?: viewModel<LiveTvViewModel>()
    val preview: ChannelViewModel = viewModel()
    val colors = xc.e.current
    val scope = rememberCoroutineScope()
    val categories by vm.categories.collectAsState()
    val categoryId by vm.selectedCategoryId.collectAsState()
    val movingId by vm.movingCategoryId.collectAsState()
    val channels by vm.channels.collectAsState()
    val programs by vm.currentPrograms.collectAsState()
    val next by vm.nextPrograms.collectAsState()
    val favorites by vm.favoriteIds.collectAsState()
    val progress by vm.importProgress.collectAsState()
    val replayChannel by vm.replayChannel.collectAsState()
    val schedule by vm.schedule.collectAsState()
    val now by vm.now.collectAsState()
    BackHandler(categoryId != null || movingId != null || replayChannel != null) {
        if (movingId != null) vm.endReorder() else if (replayChannel != null) vm.closeReplays() else vm.clearCategory()
    }
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(replayChannel?.name ?: categoryId ?: stringResource(R.string.nav_livetv), style = Typography.headlineMedium)
        (progress as? ImportProgress)?.let { Text(it.message, color = Color(colors.textMid.toULong()), style = Typography.bodyMedium) }
        val replays = replayChannel?.let { schedule.values.flatMap { it as List<*> }.filterIsInstance<EpgProgramEntity>().filter { it.endTime <= now }.sortedByDescending { it.startTime } }
        if (replays?.isEmpty() == true) Text(stringResource(R.string.catchup_empty), color = Color(colors.textMid.toULong()))
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (replays != null) {
                items(replays, key = { it.id }) { program ->
                    val time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(program.startTime))
                    Card(program.title, time, null, false, colors, Modifier, { replay(vm, preview, navController, replayChannel!!, program) }) { }
                }
            } else if (categoryId == null) {
                items(categories.orEmpty(), key = { it.id }) { category ->
                    val moving = category.id == movingId
                    val keys = Modifier.onPreviewKeyEvent {
                        moving && it.type == KeyEventType.KeyDown && when (it.key) {
                            Key.DirectionUp -> true.also { vm.moveReorderingUp() }
                            Key.DirectionDown -> true.also { vm.moveReorderingDown() }
                            else -> false
                        }
                    }
                    Card(category.name, null, "${category.count}", moving, colors, keys,
                        { if (moving) vm.endReorder() else vm.selectCategory(category.id) }) { vm.startReorder(category.id) }
                }
            } else {
                items(channels.orEmpty(), key = { it.id }) { channel ->
                    val key = channel.epgChannelId.ifEmpty { channel.name }
                    val current = programs.firstOrNull { it.channelId == key }?.title
                    val upNext = next.firstOrNull { it.channelId == key }?.let { stringResource(R.string.livetv_up_next, it.title) }
                    val name = if (channel.id in favorites) "\u2605 ${channel.name}" else channel.name
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Card(name, listOfNotNull(current, upNext).joinToString(" \u00b7 ").ifEmpty { null }, null, false, colors,
                            Modifier.weight(1f).onFocusChanged { if (it.hasFocus) preview.playChannel(channel) }, { watch(vm, preview, channel) }) {
                            scope.launch { vm.favoriteRepository.toggleFavorite(channel.id, "LIVE", channel.name, channel.logoUrl) }
                        }
                        // Channels with an archive list their past programmes.
                        if (channel.tvArchive > 0) {
                            Card(stringResource(R.string.catchup_title), null, null, false, colors, Modifier.width(160.dp), { vm.openReplays(channel) }) { }
                        }
                    }
                }
            }
        }
    }
}

/** A row of the list: [title] over [detail], [trailing] at the end, framed in the accent while [marked]. */
@Composable
private fun Card(
    title: String, detail: String?, trailing: String?, marked: Boolean, colors: M3UColorScheme, modifier: Modifier,
    onClick: () -> Unit, onLongClick: () -> Unit,
) {
    val focused = remember { mutableStateOf(false) }
    Row(
        modifier.fillMaxWidth()
            .onFocusChanged { focused.value = it.isFocused }
            .background(Color((if (focused.value) colors.bgFocused else colors.bgElevated).toULong()), RoundedCornerShape(12.dp))
            .border(if (marked) 2.dp else 1.dp, Color((if (marked) colors.accent else colors.borderSubtle).toULong()), RoundedCornerShape(12.dp))
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            Text(title, color = Color(colors.textHi.toULong()), style = Typography.bodyMedium)
            detail?.let { Text(it, color = Color(colors.textMid.toULong()), style = Typography.bodyMedium) }
        }
        trailing?.let { Text(it, color = Color(colors.textMid.toULong()), style = Typography.bodyMedium) }
    }
}

/** A chosen past programme: played from its start, full screen, on a premium account; else the subscribe screen. */
private fun replay(vm: LiveTvViewModel, preview: ChannelViewModel, nav: NavHostController?, channel: ChannelEntity, program: EpgProgramEntity) {
    if (!vm.replaysUnlocked.value) {
        nav?.navigate("subscribe")
        return
    }
    vm.replayProgram.value = program
    preview.controller.playCatchup(channel, program, 0)
    preview.controller.setMode(PlaybackStatusPlaying)
}

/** A chosen channel: selected in the list, played live, full screen. */
private fun watch(vm: LiveTvViewModel, preview: ChannelViewModel, channel: ChannelEntity) {
    vm.selectedChannelId.value = channel.id
    preview.controller.setPlaybackOrigin(LiveOrigin)
    preview.controller.play(channel.toLiveChannel())
    preview.controller.setMode(PlaybackStatusPlaying)
}
