/*
 * Loads one page of series keys for a playlist in case-insensitive name order, with id breaking
 * ties, keyed by the last (name, id) pair. Mode 0 pages forward, from the start when there is no
 * key or strictly after the given key; any other mode pages backward. Because of the id tie-break,
 * names that differ only in case still get a fixed order, so pages do not overlap.
 */
package app.series

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import android.os.CancellationSignal
import app.movies.SeriesCallable
import app.movies.SeriesCursor
import app.movies.SeriesDaoImpl

/** Paginateur NAME_ASC : clé (name, id). */
class SeriesNamePager(
    private val repository: SeriesViewModel,
    private val playlistId: Long,
    private val mode: Int,
) : suspend (SeriesCursor?, Int) -> List<SeriesCursor> {
    override suspend fun invoke(
        pageKey: SeriesCursor?,
        limit: Int,
    ): List<SeriesCursor> {
        // The repository's database must be a SeriesDaoImpl or this cast throws.
        val dao = repository.database as SeriesDaoImpl
        if (mode == 0) {
            if (pageKey == null) {
                // Première page
                val query =
                    RoomSQLiteQuery.acquire(
                        argumentCount = 2,
                        query = "SELECT id, name FROM series WHERE playlistId = ? ORDER BY name COLLATE NOCASE, id LIMIT ?",
                    )
                query.bindLong(1, playlistId)
                // The limit is bound before the cancellation signal is made. The query runs
                // outside a transaction and can be cancelled with the coroutine.
                val signal: CancellationSignal? = query.bindLong(2, limit.toLong()).let { createCancellationSignal() }
                return CoroutinesRoom.execute(dao.database, false, signal, SeriesCallable(dao, query, 17)) as List<SeriesCursor>
            } else {
                // Page suivante, après la clé (name, id)
                val name = pageKey.name
                val id = pageKey.id
                val query =
                    RoomSQLiteQuery.acquire(
                        argumentCount = 5,
                        query = "SELECT id, name FROM series WHERE playlistId = ?\n              AND (name > ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id > ?))\n              ORDER BY name COLLATE NOCASE, id LIMIT ?",
                    )
                query.bindLong(1, playlistId)
                // name is bound twice: once for the greater-name test and once for the equal-name
                // test on id. Example: key ("ALPHA", 4) still returns "alpha" with id 9, because
                // NOCASE treats the two names as equal and 9 is above 4.
                query.bindString(2, name)
                query.bindString(3, name)
                query.bindLong(4, id)
                val signal: CancellationSignal? = query.bindLong(5, limit.toLong()).let { createCancellationSignal() }
                return CoroutinesRoom.execute(dao.database, false, signal, SeriesCallable(dao, query, 18)) as List<SeriesCursor>
            }
        } else {
            // Page précédente, avant la clé (name, id), remise dans l'ordre croissant
            val name = pageKey!!.name
            val id = pageKey.id
            val query =
                RoomSQLiteQuery.acquire(
                    argumentCount = 5,
                    query = "SELECT id, name FROM (\n                SELECT id, name FROM series WHERE playlistId = ?\n                AND (name < ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id < ?))\n                ORDER BY name COLLATE NOCASE DESC, id DESC LIMIT ?\n              ) ORDER BY name COLLATE NOCASE, id",
                )
            query.bindLong(1, playlistId)
            query.bindString(2, name)
            query.bindString(3, name)
            query.bindLong(4, id)
            val signal: CancellationSignal? = query.bindLong(5, limit.toLong()).let { createCancellationSignal() }
            return CoroutinesRoom.execute(dao.database, false, signal, SeriesCallable(dao, query, 19)) as List<SeriesCursor>
        }
    }
}
