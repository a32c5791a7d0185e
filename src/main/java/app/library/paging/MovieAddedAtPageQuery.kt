/*
 * Loads one page of movie rows (id and addedAt) for a playlist, newest first, using the (addedAt,
 * id) pair of a boundary row as a keyset cursor. A null addedAt is treated as -1 both in the SQL
 * and when binding the cursor, so undated movies sort last and still page consistently. Mode 0
 * walks forward from the cursor and any other mode walks backward. Every branch binds playlistId
 * first and leaves the page-size binding and cancellation to a helper.
 */
package app.library.paging

import app.db.RoomQuery
import app.movies.MovieCursorRecent
import app.movies.MovieQueryCallable
import app.playback.DatabaseHolder
import com.dalridor.data.local.AppDatabase_Impl

/**
 * Keyset-paged movie query ordered by addedAt (missing values as -1) descending, then id descending.
 * Mode 0 loads the page after [key] (the first page when it is null), mode 1 the page before it.
 */
class MovieAddedAtPageQuery(
    private val owner: LibraryDatabase,
    private val playlistId: Long,
    private val mode: Int,
) {
    suspend operator fun invoke(key: MovieCursorRecent?, pageSize: Int): List<MovieCursorRecent> {
        val holder = owner.movieDao as DatabaseHolder
        if (mode == 0) {
            if (key == null) {
                val sql = "SELECT id, addedAt FROM movies WHERE playlistId = ? ORDER BY COALESCE(addedAt,-1) DESC, id DESC LIMIT ?"
                val st = RoomQuery.acquire(2, sql)
                val body = st
                body.bindLong(1, playlistId)
                val database = holder.database as AppDatabase_Impl
                // Binds the page size as the last argument and supplies the cancellation signal.
                val cancel = fg.a_2.e(body, 2, pageSize)
                return ae.a_2.Z(database, cancel, MovieQueryCallable(holder, body, 25)) as List<MovieCursorRecent>
            }
            // A null addedAt becomes -1 to match the COALESCE in the SQL, so the cursor lines up
            // with the sorted order.
            val addedArg = key.addedAt ?: -1L
            val rawId = key.id
            // Rows follow the cursor if they are older, or equally dated with a smaller id; e.g.
            // cursor (addedAt 100, id 7) admits (100, 5) and (90, 9) but not (100, 8).
            val sql = "SELECT id, addedAt FROM movies WHERE playlistId = ?\n          " +
                      "    AND ( (COALESCE(addedAt,-1) < ?) OR (COALESCE(addedAt,-1) = ? AND id < ?) )\n          " +
                      "    ORDER BY COALESCE(addedAt,-1) DESC, id DESC LIMIT ?"
            val st = RoomQuery.acquire(5, sql)
            val body = st
            body.bindLong(1, playlistId)
            body.bindLong(2, addedArg)
            body.bindLong(3, addedArg)
            body.bindLong(4, rawId)
            val database = holder.database as AppDatabase_Impl
            val cancel = fg.a_2.e(body, 5, pageSize)
            return ae.a_2.Z(database, cancel, MovieQueryCallable(holder, body, 26)) as List<MovieCursorRecent>
        }
        // Backward paging needs a cursor; a null key throws NullPointerException here.
        val addedArg = key!!.addedAt ?: -1L
        val rawId = key.id
        // The inner query takes the rows just newer than the cursor in ascending order, so LIMIT
        // keeps the closest ones; the outer query flips them back to newest first.
        val sql = "SELECT id, addedAt FROM (\n          " +
                  "      SELECT id, addedAt FROM movies WHERE playlistId = ?\n          " +
                  "      AND ( (COALESCE(addedAt,-1) > ?) OR (COALESCE(addedAt,-1) = ? AND id > ?) )\n          " +
                  "      ORDER BY COALESCE(addedAt,-1) ASC, id ASC LIMIT ?\n        " +
                  "      ) ORDER BY COALESCE(addedAt,-1) DESC, id DESC"
        val st = RoomQuery.acquire(5, sql)
        val body = st
        body.bindLong(1, playlistId)
        body.bindLong(2, addedArg)
        body.bindLong(3, addedArg)
        body.bindLong(4, rawId)
        val database = holder.database as AppDatabase_Impl
        val cancel = fg.a_2.e(body, 5, pageSize)
        return ae.a_2.Z(database, cancel, MovieQueryCallable(holder, body, 27)) as List<MovieCursorRecent>
    }
}
