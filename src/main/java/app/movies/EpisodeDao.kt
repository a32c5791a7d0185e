package app.movies

import com.dalridor.data.local.entity.EpisodeEntity

/**
 * Episodes DAO. Implemented by EpisodeDataSource.
 */
interface EpisodeDao {
    suspend fun getById(id: Long): EpisodeEntity?

    suspend fun findEpisode(id: Long): EpisodeEntity? = getById(id)

    /** Episodes of a series in a playlist, by season then episode. */
    suspend fun getBySeries(seriesInternalId: Long, playlistId: Long): List<EpisodeEntity>

    suspend fun findEpisodesBySeries(seriesInternalId: Long, playlistId: Long): List<EpisodeEntity> =
        getBySeries(seriesInternalId, playlistId)

    suspend fun episodeIds(playlistId: Long): List<Long>

    suspend fun insertAll(episodes: List<EpisodeEntity>)

    suspend fun insertEpisodes(episodes: List<EpisodeEntity>) = insertAll(episodes)

    suspend fun bulkUpsertEpisodes(episodes: List<EpisodeEntity>) = insertAll(episodes)

    suspend fun deleteEpisodesByIds(ids: List<Long>)

    suspend fun deleteEpisodeRows(ids: List<Long>) = deleteEpisodesByIds(ids)

    /** Deletes the episodes of a playlist. */
    suspend fun closeTracksByPlaylistId(playlistId: Long)

    /** Points each episode of the playlist at the series row of the same name. */
    suspend fun closeEpgItemsBufferByPlaylistId(playlistId: Long)
}
