/*
 * Loads one page of movie rows (id and name) for a playlist in case-insensitive name order, with
 * id breaking ties, using the (name, id) pair of a boundary row as a keyset cursor. Mode 0 pages
 * forward and any other mode pages backward, and both directions return rows in the same final
 * order. Each branch binds playlistId first and leaves the page-size binding and cancellation to a
 * helper.
 */
package app.library.paging

import app.db.RoomQuery
import app.movies.MovieCursor
import app.movies.MovieQueryCallable
import app.playback.DatabaseHolder
import com.dalridor.data.local.AppDatabase_Impl

/**
 * Keyset-paged movie query ordered by name (case-insensitive), then id.
 * Mode 0 loads the page after [key] (the first page when it is null), mode 1 the page before it.
 */
class MovieNamePageQuery(
    private val owner: LibraryDatabase,
    private val playlistId: Long,
    private val mode: Int,
) {
    suspend operator fun invoke(key: MovieCursor?, pageSize: Int): List<MovieCursor> {
        val holder = owner.movieDao as DatabaseHolder
        if (mode == 0) {
            if (key == null) {
                val sql = "SELECT id, name FROM movies WHERE playlistId = ? ORDER BY name COLLATE NOCASE, id LIMIT ?"
                val st = RoomQuery.acquire(2, sql)
                val body = st
                body.bindLong(1, playlistId)
                val database = holder.database as AppDatabase_Impl
                // Binds the page size as the last argument and supplies the cancellation signal.
                val cancel = fg.a_2.e(body, 2, pageSize)
                return ae.a_2.Z(database, cancel, MovieQueryCallable(holder, body, 22)) as List<MovieCursor>
            }
            val nameArg = key.name
            val rawId = key.id
            // The comparisons use COLLATE NOCASE to match the ORDER BY, so names that differ only
            // in case tie and fall back to id; e.g. cursor ("alpha", 5) admits ("Alpha", 6) and
            // ("beta", 1) but not ("ALPHA", 4).
            val sql = "SELECT id, name FROM movies WHERE playlistId = ?\n          " +
                      "    AND (name > ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id > ?))\n          " +
                      "    ORDER BY name COLLATE NOCASE, id LIMIT ?"
            val st = RoomQuery.acquire(5, sql)
            val body = st
            body.bindLong(1, playlistId)
            // The name is bound twice because the predicate uses it in two placeholders, at
            // positions 2 and 3.
            body.bindString(2, nameArg)
            body.bindString(3, nameArg)
            body.bindLong(4, rawId)
            val database = holder.database as AppDatabase_Impl
            val cancel = fg.a_2.e(body, 5, pageSize)
            return ae.a_2.Z(database, cancel, MovieQueryCallable(holder, body, 23)) as List<MovieCursor>
        }
        // A null key throws NullPointerException here, so backward paging needs a cursor.
        val nameArg = key!!.name
        val rawId = key.id
        // The inner query takes the closest preceding rows in descending order before LIMIT
        // applies, and the outer query returns them in ascending name order.
        val sql = "SELECT id, name FROM (\n          " +
                  "      SELECT id, name FROM movies WHERE playlistId = ?\n          " +
                  "      AND (name < ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id < ?))\n          " +
                  "      ORDER BY name COLLATE NOCASE DESC, id DESC LIMIT ?\n        " +
                  "      ) ORDER BY name COLLATE NOCASE, id"
        val st = RoomQuery.acquire(5, sql)
        val body = st
        body.bindLong(1, playlistId)
        body.bindString(2, nameArg)
        body.bindString(3, nameArg)
        body.bindLong(4, rawId)
        val database = holder.database as AppDatabase_Impl
        val cancel = fg.a_2.e(body, 5, pageSize)
        return ae.a_2.Z(database, cancel, MovieQueryCallable(holder, body, 24)) as List<MovieCursor>
    }
}
