/*
 * Fetches the page of ids just before a given first id, so a list can scroll backwards through the
 * same ascending order the forward query uses. Mode 0 reads movies and any other mode reads
 * series. Both branches bind playlistId and firstId, then leave the page-size binding and
 * cancellation to a helper.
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
 * Loads the page of ids preceding [firstId], returned in ascending order.
 * Mode 0 reads movies, mode 1 series.
 */
class IdPageBeforeQuery(
    private val owner: d1_2,
    private val playlistId: Long,
    private val mode: Int,
) : suspend (Long, Int) -> List<Long> {
    override suspend fun invoke(firstId: Long, pageSize: Int): List<Long> {
        if (mode == 0) {
            val holder = (owner as LibraryDatabase).movieDao as DatabaseHolder
            // The inner query takes the nearest ids below firstId by sorting descending and
            // limiting, and the outer query restores ascending order; e.g. ids 10, 20, 30, 40 with
            // firstId 40 and pageSize 2 give 30, 20 inside and return 20, 30.
            val sql = "SELECT id FROM (SELECT id FROM movies WHERE playlistId = ? AND id < ? ORDER BY id DESC LIMIT ?) ORDER BY id"
            val st = RoomQuery.acquire(3, sql)
            val body = st
            body.bindLong(1, playlistId)
            body.bindLong(2, firstId)
            val database = holder.database as AppDatabase_Impl
            // Binds the page size as the last argument and supplies the cancellation signal.
            val cancel = fg.a_2.e(body, 3, pageSize)
            return androidx.room.CoroutinesRoom.execute(database, false, cancel, MovieQueryCallable(holder, body, 21)) as List<Long>
        }
        val dao = (owner as SeriesViewModel).database as SeriesDaoImpl
        val sql = "SELECT id FROM (SELECT id FROM series WHERE playlistId = ? AND id < ? ORDER BY id DESC LIMIT ?) ORDER BY id"
        val st = RoomQuery.acquire(3, sql)
        val body = st
        body.bindLong(1, playlistId)
        body.bindLong(2, firstId)
        val cancel2 = fg.a_2.e(body, 3, pageSize)
        return androidx.room.CoroutinesRoom.execute(dao.database, false, cancel2, SeriesCallable(dao, body, 16)) as List<Long>
    }
}
