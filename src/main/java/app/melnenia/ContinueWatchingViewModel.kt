/*
 * Builds the continue-watching row as a state flow. Progress entries from the repository become
 * resume items paired with their updatedAt. Those items and the episode progress feed
 * ContinueWatchingCollector for next-episode suggestions, and CategoryCombineCollector merges both
 * lists. Every stage is shared with stateIn, stays active five seconds after the last subscriber
 * leaves, and starts from an empty list.
 */
package app.melnenia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.epg2.FavoriteRepository
import app.epg2.WatchProgressRepository
import app.movies.EpisodeDataSource
import app.movies.MovieDao
import app.movies.SeriesDao
import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ContinueWatchingViewModel(
    val watchProgressRepository: WatchProgressRepository,
    private val movieRepository: MovieDao,
    val episodeRepository: EpisodeDataSource,
    private val seriesRepository: SeriesDao,
    private val favoriteRepository: FavoriteRepository,
) : ViewModel() {

    private val _favorite = MutableStateFlow(false)
    val favorite: StateFlow<Boolean> = _favorite

    /** Set once the row has been computed (the screen's loading state). */
    val loaded = MutableStateFlow(false)

    /**
     * Entries whose movie or episode can no longer be found, or whose content type is unknown,
     * drop out.
     */
    private val movieItems = watchProgressRepository.observeContinueWatching()
        .map { list ->
            list.mapNotNull { p -> toContinueItem(p)?.let { Pair(p.updatedAt, it) } }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Recomputed whenever episode progress or the movie items change; the movie items tell the
     * collector which series are already present.
     */
    private val episodeItems = combine(
        watchProgressRepository.observeByContentType("EPISODE"),
        movieItems,
    ) { progressList, itemList ->
        ContinueWatchingCollector(this).collect(progressList, itemList)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val continueWatchingItems = combine(movieItems, episodeItems) { movies, episodes ->
        CategoryCombineCollector(this).merge(movies, episodes)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private suspend fun toContinueItem(entity: WatchProgressEntity): ResumeItem? {
        // Example: position 30000 of 120000 ms gives 0.25; a position past the end clamps to 1,
        // and a zero duration gives 0 instead of dividing.
        val progress = if (entity.durationMs > 0) {
            (entity.positionMs.toFloat() / entity.durationMs).coerceIn(0f, 1f)
        } else {
            0f
        }
        return when (entity.contentType) {
            "MOVIE" -> {
                val movie = movieRepository.findMovieById(entity.contentId) ?: return null
                ResumeItem(
                    contentId = movie.rowId,
                    title = movie.name,
                    rawName = movie.rawName.ifBlank { movie.name },
                    posterUrl = movie.posterUrl,
                    year = movie.year,
                    quality = movie.quality,
                    progressPercent = progress,
                    streamUrl = movie.streamUrl,
                    positionMs = entity.positionMs,
                )
            }
            "EPISODE" -> {
                val episode = episodeRepository.findEpisode(entity.contentId) ?: return null
                buildEpisodeItem(episode, progress, entity.positionMs)
            }
            else -> null
        }
    }

    suspend fun buildEpisodeItem(episode: EpisodeEntity, progress: Float, positionMs: Long): ResumeItem? {
        val series = if (episode.seriesInternalId > 0) {
            seriesRepository.findSeriesById(episode.seriesInternalId)
        } else {
            null
        }
        // The series poster wins when it is non-blank; otherwise the episode's own poster is used.
        val poster = series?.posterUrl?.takeIf { it.isNotBlank() }
        return ResumeItem(
            contentType = "EPISODE",
            contentId = episode.rowId,
            title = episode.seriesName.ifBlank {
                episode.title.ifBlank { "Episode ${episode.episode}" }
            },
            rawName = episode.rawName.ifBlank { episode.seriesName },
            posterUrl = poster ?: episode.posterUrl,
            year = null,
            quality = episode.quality,
            progressPercent = progress,
            streamUrl = episode.streamUrl,
            positionMs = positionMs,
            seriesId = episode.seriesInternalId.takeIf { it > 0 },
            episodeLabel = buildString {
                // Example: season 2, episode 5 titled "Pilot" gives "S2 · E5 — Pilot"; a blank
                // title leaves "S2 · E5".
                append("S").append(episode.season).append(" · E").append(episode.episode)
                if (episode.title.isNotBlank()) append(" — ").append(episode.title)
            },
            episodeSubtitle = "S${episode.season} · E${episode.episode}",
        )
    }
}
