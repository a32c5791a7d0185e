package app.epg2

import app.movies.EpisodeDataSource
import app.movies.SeriesDao
import com.dalridor.data.local.entity.SeriesEntity
import com.dalridor.data.local.entity.SeriesEntity as SearchSeriesResult
import kotlinx.coroutines.flow.Flow

/**
 * The year query passes its arguments on in a different order: playlistId, yearPrefix, limit.
 */
class SeriesLookup(
    private val database: SeriesDao,
    private val seriesDao: EpisodeDataSource
) {

    /** One-shot snapshot of the non-null TMDB IDs of all series. */
    suspend fun loadSeriesTmdbIds(): Set<Int> = database.getAllSeriesTmdbIds().toSet()

    /**
     * Passes the DAO's nullable result through unchanged, with no fallback.
     */
    suspend fun loadSeries(seriesId: Long): SeriesEntity? = database.getSeriesById(seriesId)

    /**
     * Newest series of a playlist whose releaseDate matches the LIKE pattern [yearPrefix],
     * at most [limit] rows.
     */
    fun querySeriesByYear(limit: Int, playlistId: Long, yearPrefix: String): Flow<List<SearchSeriesResult>> =
        database.getSeriesByReleaseYear(playlistId, yearPrefix, limit)
}
