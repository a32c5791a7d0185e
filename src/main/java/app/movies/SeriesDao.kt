package app.movies

import com.dalridor.data.local.entity.SeriesEntity
import kotlinx.coroutines.flow.Flow

/**
 * Series DAO. Implemented by SeriesDaoImpl.
 */
interface SeriesDao : MetadataDao {
    suspend fun findSeriesById(id: Long): SeriesEntity?

    suspend fun getById(id: Long): SeriesEntity? = findSeriesById(id)

    suspend fun getSeriesById(id: Long): SeriesEntity? = findSeriesById(id)

    suspend fun loadSeries(id: Long): SeriesEntity? = findSeriesById(id)

    /** Remote series id to row id of a playlist's Xtream series. */
    suspend fun findSeriesIdsByPlaylist(playlistId: Long): List<SeriesIdMapping>

    fun getSeriesCountForPlaylist(playlistId: Long): Flow<Int>

    /** Series whose releaseDate matches the LIKE pattern [yearPrefix], newest added first. */
    fun getSeriesByReleaseYear(playlistId: Long, yearPrefix: String, limit: Int): Flow<List<SeriesEntity>>

    suspend fun getAllSeriesTmdbIds(): List<Int>

    suspend fun loadSeriesMissingSearchText(limit: Int): List<SeriesEntity>

    /** Series matched to TMDB whose metadata is not in [language]. */
    suspend fun loadSeriesNotInLanguage(language: String): List<SeriesEntity>

    suspend fun insertAll(series: List<SeriesEntity>)

    suspend fun updateAll(series: List<SeriesEntity>)

    suspend fun updateSeries(series: SeriesEntity)

    suspend fun deleteSeriesByIds(ids: List<Long>)

    /** Deletes the series of a playlist. */
    suspend fun clearTimestamps(playlistId: Long)

    /** Creates one series row per distinct series name among the playlist's episodes. */
    suspend fun flushTimestampsBuffer(playlistId: Long)

    /** Stores the details of the provider's series info; empty strings keep the stored values. */
    suspend fun updateSeriesInfo(
        plot: String?,
        cast: String?,
        genre: String?,
        releaseDate: String?,
        rating: String?,
        posterUrl: String?,
        seasonCount: Int?,
        seriesId: Long,
    )
}
