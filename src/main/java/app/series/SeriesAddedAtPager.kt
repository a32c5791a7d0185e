/*
 * Loads one page of series keys for a playlist, newest first, keyed by the pair (addedAt, id)
 * instead of an offset. Mode 0 pages forward, from the start when there is no key or strictly
 * after the given key; any other mode pages backward from a key. Missing addedAt sorts as -1, so
 * those rows come last, and id descending breaks ties, so pages neither overlap nor skip rows.
 */
package app.series

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import android.os.CancellationSignal
import app.movies.SeriesCallable
import app.movies.SeriesDaoImpl
import app.movies.SeriesRecentKey

/** Paginateur ADDED_DESC : clé (addedAt, id). */
class SeriesAddedAtPager(
    private val repository: SeriesViewModel,
    private val playlistId: Long,
    private val mode: Int,
) : suspend (SeriesRecentKey?, Int) -> List<SeriesRecentKey> {
    override suspend fun invoke(
        pageKey: SeriesRecentKey?,
        limit: Int,
    ): List<SeriesRecentKey> {
        // The repository's database must be a SeriesDaoImpl or this cast throws; it is read again
        // on every call.
        val dao = repository.database as SeriesDaoImpl
        if (mode == 0) {
            if (pageKey == null) {
                // Première page
                val query =
                    RoomSQLiteQuery.acquire(
                        argumentCount = 2,
                        query = "SELECT id, addedAt FROM series WHERE playlistId = ? ORDER BY COALESCE(addedAt,-1) DESC, id DESC LIMIT ?",
                    )
                query.bindLong(1, playlistId)
                // The let only fixes the order: the limit is bound first, then a cancellation
                // signal is made for CoroutinesRoom.execute, which runs outside a transaction.
                val signal: CancellationSignal? = query.bindLong(2, limit.toLong()).let { createCancellationSignal() }
                return CoroutinesRoom.execute(dao.database, false, signal, SeriesCallable(dao, query, 20)) as List<SeriesRecentKey>
            } else {
                // Page suivante ; addedAt absent vaut -1 comme dans le COALESCE
                val addedAt = pageKey.addedAt ?: -1L
                val id = pageKey.id
                val query =
                    RoomSQLiteQuery.acquire(
                        argumentCount = 5,
                        query = "SELECT id, addedAt FROM series WHERE playlistId = ?\n              AND ( (COALESCE(addedAt,-1) < ?) OR (COALESCE(addedAt,-1) = ? AND id < ?) )\n              ORDER BY COALESCE(addedAt,-1) DESC, id DESC LIMIT ?",
                    )
                query.bindLong(1, playlistId)
                // addedAt is bound twice: once for the strictly older test and once for the
                // equal-timestamp test on id. Example: key (100, 7) gives rows below 100, and also
                // rows at 100 with id below 7.
                query.bindLong(2, addedAt)
                query.bindLong(3, addedAt)
                query.bindLong(4, id)
                val signal: CancellationSignal? = query.bindLong(5, limit.toLong()).let { createCancellationSignal() }
                return CoroutinesRoom.execute(dao.database, false, signal, SeriesCallable(dao, query, 21)) as List<SeriesRecentKey>
            }
        } else {
            // Page précédente, remise dans l'ordre décroissant
            val addedAt = pageKey!!.addedAt ?: -1L
            val id = pageKey.id
            val query =
                RoomSQLiteQuery.acquire(
                    argumentCount = 5,
                    query = "SELECT id, addedAt FROM (\n                SELECT id, addedAt FROM series WHERE playlistId = ?\n                AND ( (COALESCE(addedAt,-1) > ?) OR (COALESCE(addedAt,-1) = ? AND id > ?) )\n                ORDER BY COALESCE(addedAt,-1) ASC, id ASC LIMIT ?\n              ) ORDER BY COALESCE(addedAt,-1) DESC, id DESC",
                )
            query.bindLong(1, playlistId)
            query.bindLong(2, addedAt)
            query.bindLong(3, addedAt)
            query.bindLong(4, id)
            val signal: CancellationSignal? = query.bindLong(5, limit.toLong()).let { createCancellationSignal() }
            return CoroutinesRoom.execute(dao.database, false, signal, SeriesCallable(dao, query, 22)) as List<SeriesRecentKey>
        }
    }
}
