package app.ui2

import app.library.paging.MoviesViewModel
import app.playback.DatabaseHolder
import app.youtube.YoutubeIdParser
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow body picked by mode (the merged flow-builder lambda its callers name; written from them).
 * Mode 17 (MoviesViewModel's trailer flow): for a movie id, the YouTube id of the movie's trailer, or
 * null when there is no id, no such movie or no valid trailer key.
 */
class PlaylistSyncTask(
    private val value: Any?,
    private val owner: Any?,
    continuation: Any?,
    private val mode: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val id = value as Long?
        val movie = if (id == null) null else ((owner as MoviesViewModel).movieRepositoryHelper as DatabaseHolder).getById(id)
        collector.emit(YoutubeIdParser.parseVideoId(movie?.trailerYoutubeKey))
    }
}
