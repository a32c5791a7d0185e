package app.repository

import android.util.Log
import app.movies.ReplaySearchHit
import app.playback2.ChannelSearchViewModel
import app.playback2.ReplayLoad
import com.dalridor.data.local.entity.EpgProgramEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The search's replays (the flow block of ContentSearchFlow.searchAll): a loading state, then the EPG server's
 * programmes for the query that air on a channel of the playlist with an archive (by canonical id, else by the
 * tvg id after the hit's ':'), ids compared case-insensitively. A failed server search gives no replays.
 */
class SearchTimingAction(
    private val viewModel: ChannelSearchViewModel,
    private val query: String,
    private val t0: Long,
    private val playlistId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<ReplayLoad>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ReplayLoad>) {
        collector.emit(ReplayLoad(emptyList<ReplaySearchHit>(), true))
        val hits = viewModel.epgAggregatorClient.searchEpg(query, 0L).getOrNull()?.hits.orEmpty()
        val dao = viewModel.channelRepository.dao
        val canonical = dao.getCanonicalIdsWithReplayAccess(playlistId).map { it.lowercase() }.toHashSet()
        val tvg = dao.getTvgIdsWithReplayAccess(playlistId).map { it.lowercase() }.toHashSet()
        val replays = hits.filter {
            it.channel_id.lowercase() in canonical || it.channel_id.substringAfter(':').lowercase() in tvg
        }.map {
            val program = EpgProgramEntity(
                channelId = it.channel_id, title = it.title, description = it.description ?: "",
                startTime = it.start_time_ms, endTime = it.end_time_ms, category = it.category ?: "",
                posterUrl = it.poster_url ?: "", playlistId = playlistId, source = "server",
            )
            ReplaySearchHit(program, it.channel_name ?: it.channel_id, it.channel_logo ?: "", it.channel_id)
        }
        Log.d("SearchDiag", "  replays q='$query' hits=${hits.size} kept=${replays.size} t=${System.currentTimeMillis() - t0}ms")
        collector.emit(ReplayLoad(replays, false))
    }
}
