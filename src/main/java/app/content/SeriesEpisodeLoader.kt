/*
 * Loads, watches and updates data for one series id through the repositories held by
 * HomeViewModel. The two load methods hand each emitted value to a HomeFlowCollector, with a
 * different integer given for episodes and for favourites. Each load suspends for as long as its
 * flow is collected.
 */
package app.content

import app.movies.EpisodeQueryCallable
import app.db.RoomFlows
import app.db.RoomQuery
import com.dalridor.data.local.AppDatabase_Impl

class SeriesEpisodeLoader internal constructor(
    private val repository: HomeViewModel,
    private val contentId: Long,
) {

    // Streams the episodes of this series within the active playlist; nothing happens without an active playlist
    suspend fun loadEpisodes() {
        val playlist = repository.playlistRepository.getActivePlaylist() ?: return
        val episodeDao = repository.seriesRepository.episodeDao
        // The episodes query is tied to the episodes table, and results come back ordered by
        // season and then episode.
        val query = RoomQuery.acquire(
            2,
            "SELECT * FROM episodes WHERE seriesInternalId = ? AND playlistId = ? ORDER BY season, episode",
        )
        // The loader's contentId is matched against seriesInternalId.
        query.bindLong(1, contentId)
        query.bindLong(2, playlist.id)
        RoomFlows.createFlow(
            episodeDao.database as AppDatabase_Impl,
            arrayOf("episodes"),
            EpisodeQueryCallable(episodeDao, query, 5),
        ).collect(HomeFlowCollector(repository, 3))
    }

    suspend fun loadSeriesFavorites() {
        repository.favoriteRepository.observeFavorites(contentId, "SERIES")
            .collect(HomeFlowCollector(repository, 4))
    }

    suspend fun removeEpisodeProgress() {
        // Uses the content type EPISODE together with this loader's contentId.
        repository.watchProgressRepository.removeProgress("EPISODE", contentId)
    }

    suspend fun updateEpisodePosition() {
        repository.watchProgressRepository.updatePosition("EPISODE", contentId)
    }
}
