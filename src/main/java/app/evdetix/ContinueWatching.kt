/*
 * Mirrors unfinished movie and episode watch progress into the TV provider's Watch Next list.
 * Progress entries are reduced to internal ids and completion fractions. Entries between 1% and
 * 95% are rebuilt from the movie, episode and series stores into WatchNextSpec items and upserted.
 * Ids published by the previous refresh that have since dropped out are removed. The dismissedIds
 * field carries one refresh's published set into the next, so each call is compared against the
 * last one's result.
 */
package app.evdetix

import app.channel.repository.TvProviderRepository
import app.epg2.WatchProgressRepository
import app.movies.EpisodeDataSource
import app.movies.MovieDao
import app.movies.SeriesDao
import app.prefs.AppPreferences
import com.dalridor.data.local.entity.WatchProgressEntity
import kotlinx.coroutines.flow.first

class ContinueWatching(
    private val tvProvider: TvProviderRepository,
    val watchProgressRepository: WatchProgressRepository,
    private val movieRepository: MovieDao,
    private val episodeRepository: EpisodeDataSource,
    private val seriesRepository: SeriesDao,
    private val durationParser: ProgramSpecFactory,
    private val preferences: AppPreferences,
) {

    /**
     * Holds the ids the last refresh upserted successfully. It starts empty, so the first refresh
     * after construction removes nothing.
     */
    @Volatile private var dismissedIds: List<String> = emptyList()

    /** Publishes the current watch progress (unfinished items, most recent first) to Watch Next. */
    suspend fun emitSnapshot() = refreshContinueWatching(watchProgressRepository.observeContinueWatching().first())

    suspend fun refreshContinueWatching(progress: List<WatchProgressEntity>) {
        val now = System.currentTimeMillis()
        val hidden = preferences.getHiddenProgramIds()
        // Only the first 12 entries are considered. Unknown content types and ids hidden in
        // preferences are dropped before any percentage is computed.
        val active = progress.take(12).mapNotNull { entry ->
            val internalId = when (entry.contentType) {
                "MOVIE"   -> "movie_${entry.contentId}"
                "EPISODE" -> "episode_${entry.contentId}"
                else -> return@mapNotNull null
            }
            if (internalId in hidden) return@mapNotNull null
            // For example, position 30,000 over duration 120,000 gives 0.25. A zero duration gives
            // 0, which the 1% floor below then excludes.
            val pct = if (entry.durationMs > 0) {
                (entry.positionMs.toFloat() / entry.durationMs).coerceIn(0f, 1f)
            } else 0f
            KeyAndProgress(pct, internalId)
        }

        val prevDismissed = dismissedIds
        // The 1%–95% band leaves out items barely started or nearly finished, and latest keeps the
        // input order.
        val latest    = active.filter { it.percent in 0.01f..0.95f }.map { it.internalId }
        val latestSet = latest.toSet()
        // Every id in range is upserted, so an item already shown also gets its position refreshed
        // here.
        val toRestore = latest
        // Covers previously published ids that left the band for any reason, including hiding or
        // falling past the 12-entry cut. toSet drops duplicates so each id is removed once.
        val toRemove = (
            prevDismissed.filter { it !in latestSet } +
            active.filter { it.percent > 0.95f && it.internalId in prevDismissed }.map { it.internalId }
        ).toSet()

        val failed = mutableSetOf<String>()
        for (itemKey in toRestore) {
            // Rebuilds the prefixed id for each progress entry to find the source row, so the
            // first match wins if entries repeat.
            val entity = progress.firstOrNull {
                if (itemKey.startsWith("movie_")) it.contentType == "MOVIE" && itemKey == "movie_${it.contentId}"
                else itemKey.startsWith("episode_") && it.contentType == "EPISODE" && itemKey == "episode_${it.contentId}"
            }
            val spec = entity?.let { buildResumeItem(it, now) }
            // A missing movie or episode row yields null. The id is skipped and kept out of the
            // next published set, so a later refresh will not send it for removal.
            if (spec == null) {
                failed += itemKey
                continue
            }
            tvProvider.upsertWatchNext(spec)
        }
        for (id in toRemove) tvProvider.removeWatchNext(id)

        // Recomputes the in-band ids in input order, minus those whose spec could not be built.
        dismissedIds = active.filter { it.percent in 0.01f..0.95f }.map { it.internalId }.filter { it !in failed }
    }

    /**
     * Returns null for unknown content types or missing rows. The same now value is passed for
     * every item in one refresh.
     */
    private suspend fun buildResumeItem(entity: WatchProgressEntity, now: Long): WatchNextSpec? {
        val contentId = entity.contentId
        return when (entity.contentType) {

            "MOVIE" -> {
                val movie = movieRepository.findMovie(contentId) ?: return null
                val internalId = "movie_${movie.id}"
                val title = movie.name
                val desc = movie.plot?.take(200)
                // The backdrop is used only when the poster URL is blank.
                val poster = movie.posterUrl.ifBlank { movie.backdropUrl }
                // Duration text is either "h:mm[:ss]", a minutes pattern, or plain minutes
                val durationText = movie.duration
                val dur = if (durationText != null) {
                    val trimmed = durationText.trim()
                    if (trimmed.isNotEmpty()) {
                        val parts = trimmed.split(":")
                        // For example, "1:45" gives 1000 × (45×60 + 3600) = 6,300,000 ms, and
                        // "2:05:30" gives 7,530,000 ms. Unparsable parts count as 0.
                        if (parts.size >= 2) {
                            val hours = parts[0].toLongOrNull() ?: 0L
                            val minutes = parts[1].toLongOrNull() ?: 0L
                            val seconds = parts.getOrNull(2)?.toLongOrNull() ?: 0L
                            1000L * (minutes * 60L + hours * 3600L + seconds)
                        } else {
                            // Without a colon, the pattern's first capture group is read as
                            // minutes. Text it does not match is parsed as a bare number, and
                            // anything unparsable gives 0.
                            val match = ProgramSpecFactory.minutePattern.find(trimmed)
                            if (match != null) {
                                (match.groupValues[1].toLongOrNull() ?: 0L) * 60000L
                            } else {
                                (trimmed.toLongOrNull() ?: 0L) * 60000L
                            }
                        }
                    } else 0L
                } else 0L
                val pos = entity.positionMs
                // The resume position goes into the play URI in milliseconds.
                val resumeUri = "dalridor://play/movie/${movie.id}?resume=$pos"
                // 0 = TvContractCompat TYPE_MOVIE
                WatchNextSpec(internalId, title, desc, poster, 0, dur, pos, now, resumeUri)
            }

            "EPISODE" -> {
                val episode = episodeRepository.findEpisode(contentId) ?: return null
                // The series lookup is skipped for non-positive ids, leaving series null so the
                // episode's own fields are used.
                val series  = if (episode.seriesInternalId > 0)
                    seriesRepository.findSeriesById(episode.seriesInternalId) else null

                val internalId  = "episode_${episode.id}"
                // The episode's series name wins, and the series record's name is used only when
                // it is blank, else an empty string.
                val seriesTitle = episode.seriesName.ifBlank { series?.name ?: "" }
                val epTitle = episode.title
                val season      = episode.season
                val episodeNo   = episode.episode
                // Here the priority is reversed: a non-blank series poster is preferred over the
                // episode's.
                val poster = series?.posterUrl?.takeIf { it.isNotBlank() } ?: episode.posterUrl
                val pos     = entity.positionMs
                // Unlike movies, the episode duration comes from the progress entry rather than
                // catalogue text.
                val durationMs = entity.durationMs
                val resumeUri = "dalridor://play/episode/${episode.id}?resume=$pos"

                // The description reads like "S2 · E5 — Pilot", or just "S2 · E5" when the episode
                // title is blank.
                WatchNextSpec(
                    internalId,
                    seriesTitle,
                    "S$season · E$episodeNo" + if (epTitle.isNotBlank()) " — $epTitle" else "",
                    poster,
                    // 3 = TvContractCompat TYPE_TV_EPISODE
                    3,
                    durationMs,
                    pos,
                    now,
                    resumeUri,
                )
            }

            else -> null
        }
    }
}
