/*
 * Turns view-model flow values into home-screen data and builds the hero list. Used as a flow
 * transform, each invocation runs next on the incoming value and emits exactly one result. The
 * kind field decides whether that result is a movie list, a series list or a trailer id.
 * buildItems merges resume entries with fallback new items.
 */
package app.featured

import app.melnenia.ResumeItem
import app.util.compat.EntityMappers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.movies.SeriesDaoImpl
import app.playback.DatabaseHolder
import app.youtube.YoutubeIdParser
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.debounce

class ContinueWatchingBuilder(
    private val viewModel: VodHomeViewModel
) : (FlowCollector<Any?>, Any?, Continuation<Unit>) -> Any? {
    /**
     * Left at -1 by the primary constructor, so next takes its else branch and parses a trailer
     * id.
     */
    private var kind = -1

    /**
     * The view model's transformLatest blocks (each emits one value): 0 gives the newest movies of the playlist id, 1 its newest
     * series (the hero's "Nouveau" items), 2 the YouTube id of the selected item's trailer.
     */
    constructor(kind: Int, viewModel: VodHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel) {
        this.kind = kind
    }

    /**
     * Runs the emit as a suspend lambda on the caller's continuation and returns either its result
     * or the suspended marker to the flow machinery.
     */
    override fun invoke(collector: FlowCollector<Any?>, value: Any?, continuation: Continuation<Unit>): Any? =
        suspend { collector.emit(next(value)) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun next(value: Any?): Any? = when (kind) {
        // A non-positive playlist id gives an empty list without a query. first() takes only the
        // current snapshot of the latest 25.
        0 -> if (value as Long > 0L) (viewModel.movieDetailsSource as DatabaseHolder).getLatestMovies(value, 25).first() else emptyList()
        1 -> if (value as Long > 0L) (viewModel.seriesSource as SeriesDaoImpl).getLatestSeries(value, 25).first() else emptyList()
        else -> YoutubeIdParser.parseVideoId((value as FeaturedItem?)?.trailerYoutubeKey)
    }

    /**
     * Resolves each resume entry to a featured item badged "Reprendre" that carries its position.
     * Entries whose entity fails to load, and other content types, are skipped.
     */
    suspend fun buildItems(
        resumeItems: List<ResumeItem>,
        newItems: List<FeaturedItem>
    ): List<FeaturedItem> {
        val items = ArrayList<FeaturedItem>()
        for (resumeItem in resumeItems) {
            if (resumeItem.getContentType() == "MOVIE") {
                val entity = viewModel.movieDetailsSource.loadMovie(resumeItem.getContentId())
                if (entity != null) {
                    items.add(
                        EntityMappers.toFeaturedMovie(entity)
                            .copy(
                                badge = "Reprendre",
                                resumePositionMs = resumeItem.getPositionMs()
                            )
                    )
                }
            } else if (resumeItem.getContentType() == "EPISODE") {
                // An episode resumes on its series card; an episode with no series id is dropped.
                val seriesId = resumeItem.getSeriesId() ?: continue
                val entity = viewModel.seriesRepository.loadSeries(seriesId)
                if (entity != null) {
                    items.add(
                        EntityMappers.toFeaturedSeries(entity)
                            .copy(
                                badge = "Reprendre",
                                resumePositionMs = resumeItem.getPositionMs()
                            )
                    )
                }
            }
        }
        // Caps the list at five, but every resume entry is loaded first. When none resolved, up to
        // five new items are shown as "Nouveau" instead.
        return if (items.isNotEmpty()) {
            items.take(5)
        } else {
            newItems.take(5).map {
                it.copy(
                    badge = "Nouveau"
                )
            }
        }
    }

    fun <T> debounced(source: Flow<T>, timeoutOf: (T) -> Long): Flow<T> = source.debounce(timeoutOf)
}
