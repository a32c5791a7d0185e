package app.repository

import android.util.Log
import app.playback2.ReplayLoad
import app.playback2.SearchResults
import app.playback2.SearchUiState
import kotlin.coroutines.Continuation

/**
 * The search's last combine step (the tree's CategoryCombineCollector kind 2, written here): the channel, movie
 * and series hits with the replays into the state for the query; it loads while the replays do.
 */
class SearchStateCombine(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Triple<List<*>, List<*>, List<*>>, ReplayLoad) -> SearchUiState {
    override suspend fun invoke(media: Triple<List<*>, List<*>, List<*>>, replays: ReplayLoad): SearchUiState {
        val (channels, movies, series) = media
        val hits = replays.hits as List<*>
        Log.d("SearchDiag", "  emit ch=${channels.size} mv=${movies.size} sr=${series.size} rp=${hits.size} rpLoading=${replays.loading}")
        return SearchUiState(query, SearchResults(channels, movies, series, hits), replays.loading)
    }
}
