package app.repository

import app.epg2.EpgSyncCoroutine
import app.playback2.ChannelSearchViewModel
import app.playback2.ReplayLoad
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The search's replays (the flow block of ContentSearchFlow.searchAll, its lambda form):
 * EpgSyncCoroutine.loadEpgHits, from the search's start time [t0].
 */
class SearchTimingAction(
    private val viewModel: ChannelSearchViewModel,
    private val query: String,
    private val t0: Long,
    private val playlistId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<ReplayLoad>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ReplayLoad>) =
        with(EpgSyncCoroutine) { collector.loadEpgHits(viewModel, query, t0, playlistId) }
}
