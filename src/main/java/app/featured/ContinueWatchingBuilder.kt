package app.featured

import app.melnenia.ResumeItem
import app.util.compat.EntityMappers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

class ContinueWatchingBuilder(
    private val viewModel: VodHomeViewModel
) {
    /**
     * Resume entries are resolved one by one; unknown content types, missing entities and episodes
     * without a series id are skipped.
     */
    suspend fun buildItems(
        resumeItems: List<ResumeItem>,
        newItems: List<FeaturedItem>
    ): List<FeaturedItem> {
        val items = ArrayList<FeaturedItem>()
        for (resumeItem in resumeItems) {
            if (resumeItem.getContentType() == "MOVIE") {
                val entity = viewModel.getMovieDetailsSource().loadMovie(resumeItem.getContentId())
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
                val seriesId = resumeItem.getSeriesId() ?: continue
                val entity = viewModel.getSeriesRepository().loadSeries(seriesId)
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
        // At most 5 items. New items are used only when no resume entry resolved, e.g. 3
        // unresolvable entries → first 5 new items badged "Nouveau".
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

    /**
     * Each value's own timeout decides how long a newer value can replace it.
     */
    fun <T> debounced(source: Flow<T>, timeoutOf: (T) -> Long): Flow<T> = source.debounce(timeoutOf)
}
