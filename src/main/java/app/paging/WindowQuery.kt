package app.paging

import androidx.room.RoomSQLiteQuery
import app.ui2.SeriesSortOrder

/**
 * The query for the rows of [table] (movies or series) of a playlist's paged list from the window's first key to its
 * last, both included, in the order of [sort]: [nameKey] reads a (name, id) key, [addedKey] an (addedAt, id) key;
 * any other order pages by id.
 */
fun windowQuery(
    table: String,
    playlistId: Long,
    sort: SeriesSortOrder,
    window: WindowState,
    nameKey: (Any?) -> Pair<String, Long>,
    addedKey: (Any?) -> Pair<Long?, Long>,
): RoomSQLiteQuery {
    val query: RoomSQLiteQuery
    when (sort) {
        SeriesSortOrder.NAME_ASC -> {
            val (startName, startId) = nameKey(window.start)
            val (endName, endId) = nameKey(window.end)
            query = RoomSQLiteQuery.acquire(
                "SELECT * FROM $table WHERE playlistId = ?\n              AND (name > ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id >= ?))\n              AND (name < ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id <= ?))\n              ORDER BY name COLLATE NOCASE, id",
                7,
            )
            query.bindLong(1, playlistId)
            query.bindString(2, startName)
            query.bindString(3, startName)
            query.bindLong(4, startId)
            query.bindString(5, endName)
            query.bindString(6, endName)
            query.bindLong(7, endId)
        }
        SeriesSortOrder.ADDED_DESC -> {
            // Newest first, so the window's first key is the larger one; no addedAt counts as -1.
            val (startAdded, startId) = addedKey(window.start)
            val (endAdded, endId) = addedKey(window.end)
            query = RoomSQLiteQuery.acquire(
                "SELECT * FROM $table WHERE playlistId = ?\n              AND ( (COALESCE(addedAt,-1) < ?) OR (COALESCE(addedAt,-1) = ? AND id <= ?) )\n              AND ( (COALESCE(addedAt,-1) > ?) OR (COALESCE(addedAt,-1) = ? AND id >= ?) )\n              ORDER BY COALESCE(addedAt,-1) DESC, id DESC",
                7,
            )
            query.bindLong(1, playlistId)
            query.bindLong(2, startAdded ?: -1L)
            query.bindLong(3, startAdded ?: -1L)
            query.bindLong(4, startId)
            query.bindLong(5, endAdded ?: -1L)
            query.bindLong(6, endAdded ?: -1L)
            query.bindLong(7, endId)
        }
        else -> {
            query = RoomSQLiteQuery.acquire("SELECT * FROM $table WHERE playlistId = ? AND id BETWEEN ? AND ? ORDER BY id", 3)
            query.bindLong(1, playlistId)
            query.bindLong(2, window.start as Long)
            query.bindLong(3, window.end as Long)
        }
    }
    return query
}
