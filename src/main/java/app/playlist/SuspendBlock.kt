/*
 * Runs one of many suspending jobs behind a single suspend function type, choosing the job by the
 * integer kind and casting the stored argument to whatever type that job needs. The jobs reset
 * scroll or pager positions, run animations, edit settings, refresh data, finish worker futures,
 * schedule background work, or collect flows into view models and controllers. Several of these
 * collections never end by themselves, so they run until the calling coroutine is cancelled. Only
 * kind 22 returns a value of its own; every other kind returns Unit.
 */
package app.playlist

import android.os.Build
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.animation.AnimationNode
import app.animation.FrameBlock
import app.blocks.CombineBlock
import app.blocks.EditPreferencesBlock
import app.cache.CacheCleaner
import app.channels.ChannelsViewModel
import app.collection.MutableItemSet
import app.counter.MutableCounter
import app.datastore.edit
import app.epg.EpgViewModel
import app.guide.GuideViewModel
import app.home.CombineStatesBlock
import app.home.RefreshViewModel
import app.home.SettingsViewModel
import app.home.UpdateCollector
import app.input.PointerInputNode
import app.interaction.InteractionCountCollector
import app.media.PlaybackCollector
import app.media.PlaybackController
import app.motion.AndroidEdgeGlow
import app.motion.IndicationInstance
import app.motion.OverscrollNode
import app.motion.ScrollAnimator
import app.motion.ScrollTarget
import app.motion.StateReader
import app.pager.PagerListState
import app.player.PlaybackTransform
import app.queue.QueueHolder
import app.scroll.ChannelDrainBlock
import app.search.SearchCollector
import app.search.SearchFlow
import app.search.SearchViewModel
import app.session.SessionManager
import app.sync.TvProviderScheduler
import app.ui.AnimatedValueHolder
import app.ui.ScrollHelpers
import app.widget.WidgetUpdater
import com.dalridor.data.tvprovider.worker.ChannelsRefreshWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Suspend block whose body is selected by [kind]. Kinds 0 and 1 run as scroll blocks and use [index].
 */
class SuspendBlock(
    private val kind: Int,
    private val arg: Any?,
    private val index: Int = 0,
) : suspend (Any?) -> Any? {

    /**
     * Wraps a plain suspending lambda as kind 16, which casts it back and calls it; index keeps
     * its default of 0.
     */
    constructor(block: suspend () -> Unit) : this(16, block)

    /**
     * The scope argument is never read. A kind whose argument has the wrong type fails with
     * ClassCastException at its cast.
     */
    override suspend fun invoke(scope: Any?): Any? {
        // Any kind outside 0 to 23, including negative values, falls to the last branch and treats
        // the argument as a CacheCleaner.
        when (kind) {
            0 -> (arg as ListScrollState).snapToItem(index)
            1 -> {
                val state = arg as PagerListState
                val position = state.scrollPosition
                // Item animations are reset only when the list actually moves. For index 3, a
                // state already at item 3 with offset 0 keeps its animator, while item 3 at offset
                // 12 or item 5 resets it.
                if (position.indexState.intValue != index || position.offsetState.intValue != 0) {
                    val animator = state.itemAnimator
                    animator.releaseAnimations()
                    animator.keyIndexMap = null
                    animator.firstVisibleIndex = -1
                }
                // The position is requested with zero offset even when nothing changed. Clearing
                // the remembered first-item key and forcing a remeasure makes the new position
                // take effect in layout.
                position.requestPosition(index, 0)
                position.lastKnownFirstItemKey = null
                // If no remeasurement is attached, no layout pass is forced here.
                state.remeasurement?.forceRemeasure()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val state = (arg as AnimatedValueHolder).animationState as AnimationState<Float, AnimationVector1D>
                // The spring starts from the state's current value and velocity. It counts as
                // settled once it is within 0.5 of zero.
                state.animateTo(
                    0.0f,
                    spring(stiffness = 400.0f, visibilityThreshold = 0.5f),
                    sequentialAnimation = true,
                )
            }
            3 -> edit((arg as SettingsViewModel).settingsRepository.dataStore, EditPreferencesBlock(2, null, 7))
            4 -> (arg as RefreshViewModel).channelRepository.refresh()
            5 -> {
                val node = arg as PointerInputNode
                with(node.pointerInputEventHandler) { node.invoke() }
            }
            6 -> {
                val worker = arg as CoroutineWorker
                // Catching Throwable includes cancellation, so a cancelled doWork still completes
                // the future, exceptionally, rather than leaving it pending.
                val future = worker.future
                try {
                    val result = worker.doWork()
                    future.set(result)
                } catch (throwable: Throwable) {
                    future.setException(throwable)
                }
            }
            7 -> {
                val viewModel = arg as ChannelsViewModel
                // collectLatest cancels any unfinished collector run when a newer items and filter
                // pair arrives, so only the latest pair is fully processed.
                combine(viewModel.itemsState, viewModel.filterState, CombineBlock(3, null, 1))
                    .collectLatest(ChannelsCollectBlock(viewModel, null))
            }
            8 -> ScrollAnimator.settle(arg as ScrollAnimator, 0)
            9 -> coroutineScope(androidx.lifecycle.r_2(12, arg as SessionManager, null))
            10 -> {
                val updater = arg as WidgetUpdater
                val pending = MutableItemSet()
                // The shared flow never completes, so this collection runs until cancelled.
                updater.events.flow.collect(UpdateCollector(pending, 1, updater))
            }
            11 -> {
                val viewModel = arg as GuideViewModel
                combine(viewModel.channelsFlow, viewModel.selectionFlow, CombineStatesBlock(3, null, 2))
                    .collectLatest(androidx.lifecycle.l0_2(10, viewModel, null))
            }
            12 -> {
                val viewModel = arg as SearchViewModel
                // Query and filter changes share one debounce window of 400 ms. For example,
                // values at 0, 150 and 300 ms produce only the last one, at 700 ms, if nothing
                // else arrives.
                SearchFlow(merge(viewModel.queryFlow, viewModel.filterFlow), 15)
                    .debounce(400L)
                    .collect(SearchCollector(viewModel))
            }
            13 -> {
                val viewModel = arg as EpgViewModel
                // The repository load runs on the IO dispatcher. The programs and their loaded
                // flag are then set together in one atomic update.
                val list = withContext(Dispatchers.IO, androidx.lifecycle.r_2(1, viewModel.repository, null)) as List<*>
                viewModel.uiState.update { it.copy(programs = list, programsLoaded = true) }
            }
            14 -> {
                // The 5 second wait happens even on API levels below 26, where nothing is
                // enqueued. REPLACE cancels any pending work under the same unique name, so
                // repeated runs leave a single request.
                delay(5000L)
                val context = (arg as TvProviderScheduler).context
                if (Build.VERSION.SDK_INT >= 26) {
                    val request = OneTimeWorkRequest.Builder(ChannelsRefreshWorker::class.java)
                        .setInitialDelay(0L, TimeUnit.SECONDS)
                        .build()
                    WorkManager.getInstance(context)
                        .enqueueUniqueWork("tvprovider-refresh-once", ExistingWorkPolicy.REPLACE, request)
                }
            }
            15 -> AnimationNode.runAnimation(arg as AnimationNode)
            16 -> {
                @Suppress("UNCHECKED_CAST")
                (arg as suspend () -> Unit)()
            }
            17 -> {
                // All three counters start at zero and are handed to the collector together with
                // the indication instance.
                val pressCount = MutableCounter(0)
                val hoverCount = MutableCounter(0)
                val focusCount = MutableCounter(0)
                val instance = arg as IndicationInstance
                // The interaction flow never completes, so this collection runs until cancelled.
                instance.interactionSource.interactions.collect(
                    InteractionCountCollector(pressCount, hoverCount, focusCount, instance, 2)
                )
            }
            18 -> ScrollHelpers.bringIntoView(arg as ScrollTarget, null)
            19 -> {
                val node = arg as OverscrollNode
                // Waits for each redraw signal, then advances the edge glow on the next frame.
                while (true) {
                    node.redrawSignal?.receive()
                    if (node.edgeGlow != null) {
                        withFrameMillis(FrameBlock(28))
                        // The field is read again after the frame wait, because it can change
                        // while the coroutine is suspended.
                        val edgeGlow = node.edgeGlow
                        if (edgeGlow != null) {
                            (edgeGlow as AndroidEdgeGlow).advance()
                        }
                    }
                }
            }
            20 -> {
                val controller = arg as PlaybackController
                // snapshotFlow emits when the state read by StateReader changes. mapLatest cancels
                // an unfinished transform as soon as a newer value comes in.
                snapshotFlow(StateReader(1, controller))
                    .mapLatest(PlaybackTransform(21, controller, null))
                    .collect(PlaybackCollector(controller))
            }
            // Collects the flow to completion and discards every value.
            21 -> (arg as Flow<*>).collect()
            22 -> {
                val channel = (arg as QueueHolder).channel as Channel<*>
                // The value from draining the channel is returned directly rather than Unit.
                return coroutineScope(ChannelDrainBlock(0, channel, null))
            }
            23 -> {
                // If the coroutine is cancelled during this 2.5 second delay, the callback never
                // runs.
                delay(2500L)
                @Suppress("UNCHECKED_CAST")
                (arg as () -> Unit)()
            }
            else -> (arg as CacheCleaner).clean()
        }
        return Unit
    }
}
