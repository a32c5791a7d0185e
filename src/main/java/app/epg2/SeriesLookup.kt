package app.epg2

import app.movies.EpisodeDataSource
import app.movies.SeriesDao
import com.dalridor.data.local.entity.SeriesEntity
import com.dalridor.data.local.entity.SeriesEntity as SearchSeriesResult
import kotlinx.coroutines.flow.Flow
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.movies.SeriesCallable
import app.movies.SeriesDaoImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The year query passes its arguments on in a different order: playlistId, yearPrefix, limit.
 */
class SeriesLookup(
    val database: SeriesDao,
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

    /** The series of the playlist [playlistId] names (the latest one), kept current. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun observeSeriesByPlaylist(playlistId: Flow<Long>): Flow<List<SeriesEntity>> = playlistId.flatMapLatest { id ->
        val dao = database as SeriesDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE playlistId = ? ORDER BY id", 1)
        query.bindLong(1, id)
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("series"), SeriesCallable(dao, query, 1)) as Flow<List<SeriesEntity>>
    }

    /** The episodes DAO (SeriesEpisodeLoader's name). */
    val episodeDao: EpisodeDataSource get() = seriesDao
}
