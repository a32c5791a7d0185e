/*
 * Fetches one ascending page of ids for a playlist, using the last id already shown as a keyset
 * cursor, so each call starts strictly after it rather than at an offset. Mode 0 reads movies
 * through the owner's movie DAO, and any other mode reads series through the series view model's
 * database. Each branch builds the statement, binds playlistId at position 1, leaves the page-size
 * binding and cancellation to a helper, and runs it as a coroutine query outside a transaction.
 */
package app.library.paging

import androidx.lifecycle.ViewModel as d1_2
import app.db.RoomQuery
import app.movies.MovieQueryCallable
import app.movies.SeriesCallable
import app.movies.SeriesDaoImpl
import app.playback.DatabaseHolder
import app.series.SeriesViewModel
import com.dalridor.data.local.AppDatabase_Impl

/**
 * Loads the page of ids following [lastId] (the first page when it is null).
 * Mode 0 reads movies, mode 1 series.
 */
class IdPageAfterQuery(
    private val owner: d1_2,
    private val playlistId: Long,
    private val mode: Int,
) : suspend (Long?, Int) -> List<Long> {
    override suspend fun invoke(lastId: Long?, pageSize: Int): List<Long> {
        if (mode == 0) {
            // The owner must be a LibraryDatabase whose movieDao is a DatabaseHolder; otherwise
            // the cast throws ClassCastException.
            val holder = (owner as LibraryDatabase).movieDao as DatabaseHolder
            if (lastId == null) {
                val sql = "SELECT id FROM movies WHERE playlistId = ? AND id >= 0 ORDER BY id LIMIT ?"
                val st = RoomQuery.acquire(2, sql)
                val body = st
                body.bindLong(1, playlistId)
                val database = holder.database as AppDatabase_Impl
                // Binds the page size as the last argument and supplies the cancellation signal.
                val cancel = fg.a_2.e(body, 2, pageSize)
                return androidx.room.CoroutinesRoom.execute(database, false, cancel, MovieQueryCallable(holder, body, 19)) as List<Long>
            }
            val lastArg = lastId
            // Strict > leaves out the cursor row itself; e.g. ids 10, 40, 41, 45, 50 with lastId
            // 40 and pageSize 2 give 41, 45.
            val sql = "SELECT id FROM movies WHERE playlistId = ? AND id > ? ORDER BY id LIMIT ?"
            val st = RoomQuery.acquire(3, sql)
            val body = st
            body.bindLong(1, playlistId)
            body.bindLong(2, lastArg)
            val database = holder.database as AppDatabase_Impl
            val cancel = fg.a_2.e(body, 3, pageSize)
            return androidx.room.CoroutinesRoom.execute(database, false, cancel, MovieQueryCallable(holder, body, 20)) as List<Long>
        }
        // For any non-zero mode the owner must be a SeriesViewModel whose database is a
        // SeriesDaoImpl, or the cast fails.
        val dao = (owner as SeriesViewModel).database as SeriesDaoImpl
        if (lastId == null) {
            val sql = "SELECT id FROM series WHERE playlistId = ? ORDER BY id LIMIT ?"
            val st = RoomQuery.acquire(2, sql)
            val body = st
            body.bindLong(1, playlistId)
            val cancel2 = fg.a_2.e(body, 2, pageSize)
            return androidx.room.CoroutinesRoom.execute(dao.database, false, cancel2, SeriesCallable(dao, body, 14)) as List<Long>
        }
        val lastArg = lastId
        val sql = "SELECT id FROM series WHERE playlistId = ? AND id > ? ORDER BY id LIMIT ?"
        val st = RoomQuery.acquire(3, sql)
        val body = st
        body.bindLong(1, playlistId)
        body.bindLong(2, lastArg)
        val cancel2 = fg.a_2.e(body, 3, pageSize)
        return androidx.room.CoroutinesRoom.execute(dao.database, false, cancel2, SeriesCallable(dao, body, 15)) as List<Long>
    }
}
