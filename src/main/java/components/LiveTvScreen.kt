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
import androidx.compose.runtime.setValue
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
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.player2.ExoMediaPlayer
import app.player2.VlcPlayer
import coil.compose.AsyncImage
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.StateFlow
import playback.BandRect
import playback.CatchupMode
import playback.LivePlaybackController
import playback.PlaybackStatusBusy
import playback.PlaybackStatusIdle
import playback.VideoLayoutListener
import playback.VideoSizeLambda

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
    val controller = preview.controller
    val mode by controller.modeFlow.collectAsState()
    val previewOn by preview.settings.collectAsState()
    var focused by remember { mutableStateOf<ChannelEntity?>(null) }
    val channelsShown = categoryId != null && replayChannel == null
    // Back from full screen returns to the list, the player in its box (mini mode), the focus on the channel.
    val focusedCard = remember { FocusRequester() }
    BackHandler(mode == PlaybackStatusPlaying) { controller.setMode(PlaybackStatusBusy); runCatching { focusedCard.requestFocus() } }
    // Unless full screen, the preview's box while the channels show and the preview is on, else hidden
    // (ChannelSelectionCoroutine kind 0); leaving the screen hides a preview (ChannelDisposableEffect).
    LaunchedEffect(previewOn, channelsShown) {
        if (controller.modeFlow.value != PlaybackStatusPlaying) controller.setMode(if (previewOn == true && channelsShown) PlaybackStatusBusy else PlaybackStatusIdle)
    }
    DisposableEffect(controller) { onDispose { if (controller.modeFlow.value == PlaybackStatusBusy) controller.setMode(PlaybackStatusIdle) } }
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(replayChannel?.name ?: categoryId ?: stringResource(R.string.nav_livetv), style = Typography.headlineMedium)
        (progress as? ImportProgress)?.let { Text(it.message, color = Color(colors.textMid.toULong()), style = Typography.bodyMedium) }
        val replays = replayChannel?.let { schedule.values.flatMap { it as List<*> }.filterIsInstance<EpgProgramEntity>().filter { it.endTime <= now }.sortedByDescending { it.startTime } }
        if (replays?.isEmpty() == true) Text(stringResource(R.string.catchup_empty), color = Color(colors.textMid.toULong()))
        // A list opened or left (a category, the replays) puts the focus on the new list's first row: the row that
        // held it is gone, and the focus would fall back to the sidebar.
        val first = remember { FocusRequester() }
        val firstKey: Any? = if (replays != null) replays.firstOrNull()?.id else if (categoryId == null) categories?.firstOrNull()?.id else channels?.firstOrNull()?.id
        val view = categoryId to replayChannel?.id
        var shown by remember { mutableStateOf(view) }
        var placed by remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(view, placed) { if (view != shown && placed == firstKey && first.requestFocus()) shown = view }
        fun Modifier.first(key: Any) = if (key == firstKey) focusRequester(first).onPlaced { placed = key } else this
        if (channelsShown) Band(controller, focused, focused?.let { f -> programs.firstOrNull { it.channelId == f.epgChannelId.ifEmpty { f.name } }?.title }, colors)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (replays != null) {
                items(replays, key = { it.id }) { program ->
                    val time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(program.startTime))
                    Card(program.title, time, null, false, colors, Modifier.first(program.id), { replay(vm, preview, navController, replayChannel!!, program) }) { }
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
                    Card(category.name, null, "${category.count}", moving, colors, keys.first(category.id),
                        { if (moving) vm.endReorder() else vm.selectCategory(category.id) }) { vm.startReorder(category.id) }
                }
            } else {
                items(channels.orEmpty(), key = { it.id }) { channel ->
                    val key = channel.epgChannelId.ifEmpty { channel.name }
                    val current = programs.firstOrNull { it.channelId == key }?.title
                    val coming = next.firstOrNull { it.channelId == key }
                    val upNext = coming?.let { stringResource(R.string.livetv_up_next, it.title) }
                    // With nothing on now, in how long the next one starts (app/livetv/EpgProgramItem).
                    val startsIn = coming?.takeIf { current == null }?.let { ee.startsIn(it.startTime, now) }
                    val name = if (channel.id in favorites) "\u2605 ${channel.name}" else channel.name
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Card(name, listOfNotNull(current, upNext, startsIn).joinToString(" \u00b7 ").ifEmpty { null }, null, false, colors,
                            Modifier.weight(1f).first(channel.id).then(if (channel.id == focused?.id) Modifier.focusRequester(focusedCard) else Modifier).onFocusChanged { if (it.hasFocus) { focused = channel; preview.playChannel(channel) } }, { watch(vm, preview, channel) }) {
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

/** The height of the live TV screen's band, and of the preview's box in the top end corner when no band shows. */
private val PreviewHeight = 200.dp

/**
 * The band at the top of the channel list: the focused channel and what is on, its place handed to the controller
 * (StateSetterLambda case 10, LiveTvEffectHandler kind 2), where the player's container puts the preview's 16:9 box.
 */
@Composable
private fun Band(controller: LivePlaybackController, channel: ChannelEntity?, program: String?, colors: M3UColorScheme) {
    DisposableEffect(controller) { onDispose { controller.setPlaybackState(null) } }
    Column(
        Modifier.fillMaxWidth().height(PreviewHeight).onGloballyPositioned { c ->
            val at = c.positionInRoot()
            controller.setPlaybackState(BandRect(at.x.roundToInt(), at.y.roundToInt(), c.size.width, c.size.height))
        },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        channel?.let { Text(it.name, color = Color(colors.textHi.toULong()), style = Typography.headlineMedium) }
        program?.let { Text(it, color = Color(colors.textMid.toULong()), style = Typography.bodyMedium) }
    }
}

/** A flow as a state the tree's Java lambdas read (they take MutableState). */
@Composable
private fun <T> StateFlow<T>.held(): MutableState<T> {
    val state = remember(this) { mutableStateOf(value) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

/**
 * The live player's place, over the navigation host (the root draws it): a container holding the engine's view (the
 * controller's PlayerView for ExoPlayer, its VLCVideoLayout for VLC, attached again once laid out as VideoLayoutListener
 * does), laid out from the controller's status by VideoSizeLambda kind 0: hidden while idle, the preview's 16:9 box in the
 * live TV screen's band (or in the top end corner) while busy, the whole window while playing, then with its overlay.
 */
@Composable
fun LivePlayer(controller: LivePlaybackController) {
    val status = controller.modeFlow.held()
    val band = controller.bandFlow.held()
    val engine = controller.engineFlow.held()
    val height = with(LocalDensity.current) { PreviewHeight.roundToPx() }
    val layout = remember(controller, height) { VideoSizeLambda(height, status, band, engine, controller) }
    AndroidView({ FrameLayout(it) }, Modifier.fillMaxSize()) { container ->
        val current = engine.value
        val view = when (current) {
            is ExoMediaPlayer -> controller.playerView
            is VlcPlayer -> controller.vlcLayout
            else -> null
        }
        if (container.getChildAt(0) !== view) {
            container.removeAllViews()
            // The last VLC view's listener goes with its view (the container's tag holds it).
            (container.tag as? View.OnLayoutChangeListener)?.let(container::removeOnLayoutChangeListener)
            container.tag = null
            if (view != null) {
                (view.parent as? ViewGroup)?.removeView(view)
                container.addView(view, FrameLayout.LayoutParams(-1, height))
                if (current is VlcPlayer) container.tag = VideoLayoutListener(container, current, controller, view).also(container::addOnLayoutChangeListener)
            }
        }
        layout.invoke(container)
    }
    if (status.value == PlaybackStatusPlaying) LiveOverlay(controller)
}

/**
 * The full-screen live player's overlay (the tree's PlayerOverlayContent, PlayerInfoOverlay and the seek buttons of
 * EpgOverlayContent): scrims at the top and the bottom; a card with the channel's logo (or its initials), its name and
 * one programme line (the timeshift badge, the programme on now, the replay badge, or player_no_program); the controls
 * wired to the controller: seek back and forward on a channel with an archive or a replay, play/pause, the engine.
 */
@Composable
private fun LiveOverlay(controller: LivePlaybackController) {
    val colors = xc.e.current
    val channel by controller.playbackChannelFlow.collectAsState()
    val program by controller.currentProgram.collectAsState()
    val replay by controller.catchupProgramFlow.collectAsState()
    val kind by controller.playbackKindFlow.collectAsState()
    val timeshift by controller.isBehindLive.collectAsState()
    val playing by controller.playingFlow.collectAsState()
    val buffering by controller.bufferingFlow.collectAsState()
    val engine by controller.engineFlow.collectAsState()
    val error by controller.errorMessageFlow.collectAsState()
    val background = Color(colors.background.toULong())
    val name = channel?.name.orEmpty()
    val play = remember { FocusRequester() }
    LaunchedEffect(Unit) { runCatching { play.requestFocus() } }
    Box(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth().height(160.dp).background(Brush.verticalGradient(listOf(background.copy(alpha = 0.85f), Color.Transparent))))
        Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(240.dp)
            .background(Brush.verticalGradient(listOf(Color.Transparent, background.copy(alpha = 0.92f)))))
        Column(
            Modifier.padding(32.dp).width(440.dp).clip(RoundedCornerShape(14.dp)).background(Color.Black.copy(alpha = 0.72f)).padding(16.dp)
                .semantics(mergeDescendants = true) { },
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).background(Color(colors.bgElevated.toULong())), contentAlignment = Alignment.Center) {
                    val logo = channel?.logoUrl
                    if (!logo.isNullOrBlank()) AsyncImage(logo, null, Modifier.fillMaxSize().padding(4.dp))
                    else Text(name.take(2).uppercase(Locale.ROOT), color = Color(colors.textMid.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
                Text(name, Modifier.weight(1f), color = Color(colors.textHi.toULong()), fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 2)
            }
            when {
                timeshift -> ProgramLine(R.string.player_badge_timeshift, program, colors)
                kind is CatchupMode && replay != null -> ProgramLine(R.string.player_badge_replay, replay, colors)
                program != null -> ProgramLine(null, program, colors)
                else -> Text(stringResource(R.string.player_no_program), color = Color(colors.textLo.toULong()), fontSize = 12.sp)
            }
            error?.let { Text(it, color = Color(colors.error.toULong()), fontSize = 12.sp) }
        }
        Row(
            Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(start = 32.dp, end = 32.dp, bottom = 28.dp),
            horizontalArrangement = Arrangement.spacedBy(18.dp), verticalAlignment = Alignment.CenterVertically,
        ) {
            // As PlayerControls' last flag: seeking on a channel with an archive while not buffering (and in a replay).
            val seek = kind is CatchupMode || (!buffering && channel?.tvArchive == 1)
            if (seek) {
                Control("\u22125 min", stringResource(R.string.player_seek_5min), colors, Modifier) { controller.seekBack(300_000L) }
                Control("\u22121 min", stringResource(R.string.player_seek_back_1min), colors, Modifier) { controller.seekBack(60_000L) }
            }
            Control(if (playing) "\u275a\u275a" else "\u25b6", null, colors, Modifier.focusRequester(play)) { controller.togglePlayPause() }
            if (seek) {
                Control("+1 min", stringResource(R.string.player_seek_fwd_1min), colors, Modifier) { controller.seekForward(60_000L) }
                Control("+5 min", stringResource(R.string.player_seek_5min), colors, Modifier) { controller.seekForward(300_000L) }
            }
            Text(when (engine) { is VlcPlayer -> "VLC"; is ExoMediaPlayer -> "ExoPlayer"; else -> "\u2014" }, color = Color(colors.textLo.toULong()), fontSize = 12.sp)
        }
    }
}

/** A programme line: its badge (REPLAY, TIMESHIFT) if any, its title and its hours. */
@Composable
private fun ProgramLine(badge: Int?, program: EpgProgramEntity?, colors: M3UColorScheme) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        badge?.let {
            Text(stringResource(it), Modifier.clip(RoundedCornerShape(4.dp)).background(Color(colors.accent.toULong())).padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
        program?.let {
            val hours = DateFormat.getTimeInstance(DateFormat.SHORT)
            Text(it.title, Modifier.weight(1f, false), color = Color(colors.textHi.toULong()), fontSize = 14.sp, maxLines = 1)
            Text("${hours.format(Date(it.startTime))} \u2013 ${hours.format(Date(it.endTime))}", color = Color(colors.textMid.toULong()), fontSize = 12.sp)
        }
    }
}

/** One of the overlay's controls: [label], read out as [description]. */
@Composable
private fun Control(label: String, description: String?, colors: M3UColorScheme, modifier: Modifier, onClick: () -> Unit) {
    val focused = remember { mutableStateOf(false) }
    Text(label,
        modifier.onFocusChanged { focused.value = it.isFocused }.clip(RoundedCornerShape(8.dp))
            .background(Color((if (focused.value) colors.accent else colors.bgElevated).toULong()))
            .then(if (description != null) Modifier.semantics { contentDescription = description } else Modifier)
            .combinedClickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 8.dp),
        color = Color(colors.textHi.toULong()), fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
