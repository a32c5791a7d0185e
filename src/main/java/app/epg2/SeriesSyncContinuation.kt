/*
 * Refreshes one series from the server. It fetches the series detail through an API service built
 * from the request's server URL and stores series-level fields. It then reconciles stored episodes
 * with the server's episode list by matching on (streamId, season, episode), so matched rows keep
 * their ids. New episodes are written in batches, episodes the server no longer reports are
 * deleted, and the series' episode count is updated last. Any exception stops the work without
 * being reported.
 */
package app.epg2

import com.google.android.gms.internal.play_billing.e1_2
import app.model.ImportRequest
import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.SeriesEntity

internal class SeriesSyncContinuation(
    private val repository: PlaylistImporter,
    private val credentials: ImportRequest,
    private val seriesId: Int,
    private val seriesDbId: Long,
    private val lastUpdated: Long,
) {
    /**
     * Returns null only when the series row is missing at the final step. It returns Unit in every
     * other case, including after a caught exception.
     */
    suspend fun run(): Unit? {
        try {
            val api = repository.createApiService(credentials.serverUrl)
            val detail = api.getSeriesInfo(
                username = credentials.username,
                password = credentials.password,
                seriesId = seriesId,
            )

            // This is null when the response has no seasons, and that null is passed on as the
            // season count.
            val seasonCount = detail.seasons?.size
            repository.categoryDao.updateSeriesInfo(
                plot = e1_2.v(detail.info?.plot),
                cast = e1_2.v(detail.info?.cast),
                genre = e1_2.v(detail.info?.genre),
                releaseDate = detail.info?.releaseDate,
                rating = detail.info?.rating,
                posterUrl = detail.info?.backdrop_path?.firstOrNull(),
                seasonCount = seasonCount,
                seriesId = seriesDbId,
            )

            // The lastUpdated value used in this lookup is the same value stored as each episode's
            // playlistId below.
            val existingForSeries = repository.trackDao.findEpisodesBySeries(seriesDbId, lastUpdated)
            // Existing row ids are reused so matching episodes keep their identity
            val existingMap = existingForSeries.associateBy { Triple(it.streamId, it.season, it.episode) }
            val toDelete = mutableListOf<EpisodeEntity>()
            val toInsert = mutableListOf<EpisodeEntity>()

            detail.episodes?.forEach { (seasonKey, episodesXtream) ->
                episodesXtream.forEach { ep ->
                    val episodeStreamId = ep.id?.toIntOrNull() ?: 0
                    // Season falls back to the map key parsed as a number, then to 1. For example,
                    // key "2" with no season gives 2, while key "S2" gives 1.
                    val seasonNum = ep.season ?: seasonKey.toIntOrNull() ?: 1
                    val episodeNum = ep.episodeNum ?: 1
                    // A value of 0L marks an episode with no stored match, so it is treated as
                    // new.
                    val rowId = existingMap[Triple(episodeStreamId, seasonNum, episodeNum)]?.id ?: 0L
                    toInsert += EpisodeEntity(
                        id = rowId,
                        streamId = episodeStreamId,
                        seriesInternalId = seriesDbId,
                        seriesName = "",
                        season = seasonNum,
                        episode = episodeNum,
                        title = e1_2.u(ep.title ?: "Episode $episodeNum"),
                        posterUrl = ep.info?.movieImage ?: ep.info?.cover_big ?: "",
                        streamUrl = credentials.streamUrl(
                            episodeStreamId,
                            ep.containerExtension ?: "mkv",
                        ),
                        containerExtension = ep.containerExtension ?: "mkv",
                        plot = e1_2.v(ep.info?.plot),
                        duration = ep.info?.duration,
                        playlistId = lastUpdated,
                    )
                }
            }

            // Episodes are written in batches of 500
            toInsert.chunked(500).forEach { batch ->
                repository.trackDao.insertEpisodes(batch)
            }

            // Episodes no longer reported by the server are removed
            val insertedKeys = toInsert.map { Triple(it.streamId, it.season, it.episode) }.toSet()
            // This check runs only after every batch has been inserted, so a failed insert skips
            // deletion and leaves the old rows in place.
            existingForSeries.forEach { existing ->
                val key = Triple(existing.streamId, existing.season, existing.episode)
                if (key !in insertedKeys) {
                    toDelete += existing
                }
            }

            if (toDelete.isNotEmpty()) {
                repository.trackDao.deleteEpisodeRows(toDelete.map { it.id })
            }

            val series = repository.categoryDao.findSeriesById(seriesDbId) ?: return null
            // The stored count is the number of episodes just written.
            repository.categoryDao.updateSeries(SeriesEntity.withEpisodeCount(series, toInsert.size))
        } catch (e: Exception) {
        }
        return Unit
    }
}
