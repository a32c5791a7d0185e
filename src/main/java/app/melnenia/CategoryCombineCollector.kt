package app.melnenia

import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.MovieEntity

/**
 * The continue-watching merge (the combine step that stands as case 1 of app/livetv/CategoryCombineCollector):
 * movies and next episodes, most recently updated first.
 */
internal class CategoryCombineCollector(private val viewModel: ContinueWatchingViewModel) {
    fun merge(movies: List<Pair<Long, ResumeItem>>, episodes: List<Pair<Long, ResumeItem>>): List<ResumeItem> {
        viewModel.loaded.value = true
        return (movies + episodes).sortedByDescending { it.first }.map { it.second }
    }
}

/** ResumeItem by name (the Java class takes its fields by position); episodeLabel is its episodeSubtitle, episodeSubtitle its seasonEpisode. */
internal fun ResumeItem(
    contentId: Long,
    title: String,
    rawName: String,
    posterUrl: String,
    year: Int?,
    quality: String?,
    progressPercent: Float,
    streamUrl: String,
    positionMs: Long,
    contentType: String = "MOVIE",
    seriesId: Long? = null,
    episodeLabel: String = "",
    episodeSubtitle: String? = null,
) = ResumeItem(contentType, contentId, title, rawName, posterUrl, year, quality, progressPercent, streamUrl, positionMs, seriesId, episodeLabel, episodeSubtitle)

/** The row id the resume row keys its items by. */
internal val MovieEntity.rowId get() = id
internal val EpisodeEntity.rowId get() = id
