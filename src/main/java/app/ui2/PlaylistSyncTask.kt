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
class PlaylistSyncTask(value: Any?, owner: Any?, continuation: Any?, mode: Int) :
    TrailerIdFlow(value, { ((owner as MoviesViewModel).movieRepositoryHelper as DatabaseHolder).getById(it)?.trailerYoutubeKey })

/** A trailer flow body: for an id ([value], may be null), the YouTube id of the trailer key [find] reads for it, else null. */
open class TrailerIdFlow(private val value: Any?, private val find: suspend (Long) -> String?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(YoutubeIdParser.parseVideoId((value as Long?)?.let { find(it) }))
}
