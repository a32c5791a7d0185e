package app.epg2

import app.movies.MovieDao
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.movies.MovieQueryCallable
import app.playback.DatabaseHolder
import com.dalridor.data.local.entity.MovieEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * toSet drops duplicate IDs, so the result suits membership checks.
 */
class MovieTmdbIdsLoader(val movieDao: MovieDao) {

    /** One-shot snapshot of the non-null TMDB IDs of all movies. */
    suspend fun loadMovieTmdbIds(): Set<Int> = movieDao.getAllMovieTmdbIds().toSet()

    /** The movies of the playlist [playlistId] names (the latest one), kept current. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun observeByPlaylist(playlistId: Flow<Long>): Flow<List<MovieEntity>> = playlistId.flatMapLatest { id ->
        val dao = movieDao as DatabaseHolder
        val query = RoomSQLiteQuery.acquire("SELECT * FROM movies WHERE playlistId = ? ORDER BY id", 1)
        query.bindLong(1, id)
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("movies"), MovieQueryCallable(dao, query, 4)) as Flow<List<MovieEntity>>
    }
}
