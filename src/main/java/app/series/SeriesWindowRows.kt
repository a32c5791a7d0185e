package app.series

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.movies.SeriesCallable
import app.movies.SeriesCursor
import app.movies.SeriesDaoImpl
import app.movies.SeriesRecentKey
import app.paging.WindowState
import app.ui2.SeriesSortOrder
import com.dalridor.data.local.entity.SeriesEntity

/**
 * The series of the loaded pages of a playlist's paged list: the rows from the window's first key
 * to its last, both included, in the order of [sort] (what the paged list maps each window to). No
 * window yet gives an empty list.
 */
suspend fun SeriesViewModel.applySort(window: WindowState?, playlistId: Long, sort: SeriesSortOrder): List<SeriesEntity> {
    if (window == null) return emptyList()
    val dao = database as SeriesDaoImpl
    val query: RoomSQLiteQuery
    val kind: Int
    when (sort) {
        SeriesSortOrder.NAME_ASC -> {
            val start = window.start as SeriesCursor
            val end = window.end as SeriesCursor
            query = RoomSQLiteQuery.acquire(
                "SELECT * FROM series WHERE playlistId = ?\n              AND (name > ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id >= ?))\n              AND (name < ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id <= ?))\n              ORDER BY name COLLATE NOCASE, id",
                7,
            )
            query.bindLong(1, playlistId)
            query.bindString(2, start.name)
            query.bindString(3, start.name)
            query.bindLong(4, start.id)
            query.bindString(5, end.name)
            query.bindString(6, end.name)
            query.bindLong(7, end.id)
            kind = 24
        }
        SeriesSortOrder.ADDED_DESC -> {
            // Newest first, so the window's first key is the larger one; no addedAt counts as -1.
            val start = window.start as SeriesRecentKey
            val end = window.end as SeriesRecentKey
            query = RoomSQLiteQuery.acquire(
                "SELECT * FROM series WHERE playlistId = ?\n              AND ( (COALESCE(addedAt,-1) < ?) OR (COALESCE(addedAt,-1) = ? AND id <= ?) )\n              AND ( (COALESCE(addedAt,-1) > ?) OR (COALESCE(addedAt,-1) = ? AND id >= ?) )\n              ORDER BY COALESCE(addedAt,-1) DESC, id DESC",
                7,
            )
            query.bindLong(1, playlistId)
            query.bindLong(2, start.addedAt ?: -1L)
            query.bindLong(3, start.addedAt ?: -1L)
            query.bindLong(4, start.id)
            query.bindLong(5, end.addedAt ?: -1L)
            query.bindLong(6, end.addedAt ?: -1L)
            query.bindLong(7, end.id)
            kind = 25
        }
        else -> {
            query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE playlistId = ? AND id BETWEEN ? AND ? ORDER BY id", 3)
            query.bindLong(1, playlistId)
            query.bindLong(2, window.start as Long)
            query.bindLong(3, window.end as Long)
            kind = 23
        }
    }
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.execute(dao.database, false, createCancellationSignal(), SeriesCallable(dao, query, kind)) as List<SeriesEntity>
}
