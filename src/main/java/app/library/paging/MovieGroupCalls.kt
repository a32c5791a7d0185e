package app.library.paging

import androidx.lifecycle.ViewModel
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.epg2.refreshVodInfo
import app.model.ImportRequest
import app.movies.MovieCursor
import app.movies.MovieCursorRecent
import app.movies.MovieQueryCallable
import app.paging.WindowState
import app.playback.DatabaseHolder
import app.ui2.SeriesSortOrder
import com.dalridor.data.local.entity.MovieEntity
import kotlinx.coroutines.flow.Flow

// What MovieGroupQuery and MovieCollector call under the names they give it (written from them).

/** RoomSQLiteQuery.bindLong / bindString under their minified names. */
fun RoomSQLiteQuery.s(index: Int, value: Long) = bindLong(index, value)
fun RoomSQLiteQuery.k(index: Int, value: String) = bindString(index, value)

/** The movie window's page loaders: forward (mode 0) and backward (mode 1) by name, by addedAt, or by id. */
fun NameOrderLoader(owner: LibraryDatabase, playlistId: Long, continuation: Any?, mode: Int): suspend (MovieCursor?, Int) -> List<MovieCursor> =
    MovieNamePageQuery(owner, playlistId, mode).let { q -> { key, size -> q(key, size) } }
fun AddedOrderLoader(owner: LibraryDatabase, playlistId: Long, continuation: Any?, mode: Int): suspend (MovieCursorRecent?, Int) -> List<MovieCursorRecent> =
    MovieAddedAtPageQuery(owner, playlistId, mode).let { q -> { key, size -> q(key, size) } }
fun DefaultOrderLoader(owner: ViewModel, playlistId: Long, continuation: Any?, mode: Int) = IdPageAfterQuery(owner, playlistId, mode)
fun DefaultOrderSecondaryLoader(owner: ViewModel, playlistId: Long, continuation: Any?, mode: Int) = IdPageBeforeQuery(owner, playlistId, mode)

/** The movie of [id] in each list of [upstream] (null when absent). */
fun ItemByIdFlow(upstream: Flow<Any?>, id: Long?, mode: Int) = KeyedFlowSource(upstream, id, mode)

/**
 * Loads a movie's details (plot, cast, ...) from the active Xtream playlist into the database, then
 * lets the movie be fetched again.
 */
suspend fun fetchDetails(owner: MoviesViewModel, movie: MovieEntity, kind: Int) {
    try {
        val playlist = owner.playlistRepository.getActivePlaylist() ?: return
        if (playlist.type != "XTREAM") return
        val request = ImportRequest(playlist.name, playlist.serverUrl, playlist.username, playlist.password)
        owner.playlistRepository.refreshVodInfo(request, movie.streamId, movie.id)
    } finally {
        owner.loadingIds.remove(movie.id)
    }
}

/**
 * The movies of a playlist's paged list from the window's first key to its last, both included, in
 * the order of [sort]. No window yet gives an empty list.
 */
@Suppress("UNCHECKED_CAST")
suspend fun MoviesViewModel.windowRows(window: WindowState?, playlistId: Long, sort: SeriesSortOrder): List<MovieEntity> {
    if (window == null) return emptyList()
    val query: RoomSQLiteQuery
    when (sort) {
        SeriesSortOrder.NAME_ASC -> {
            val start = window.start as MovieCursor
            val end = window.end as MovieCursor
            query = RoomSQLiteQuery.acquire(
                "SELECT * FROM movies WHERE playlistId = ?\n              AND (name > ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id >= ?))\n              AND (name < ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id <= ?))\n              ORDER BY name COLLATE NOCASE, id",
                7,
            )
            query.bindLong(1, playlistId)
            query.bindString(2, start.name)
            query.bindString(3, start.name)
            query.bindLong(4, start.id)
            query.bindString(5, end.name)
            query.bindString(6, end.name)
            query.bindLong(7, end.id)
        }
        SeriesSortOrder.ADDED_DESC -> {
            // Newest first, so the window's first key is the larger one; no addedAt counts as -1.
            val start = window.start as MovieCursorRecent
            val end = window.end as MovieCursorRecent
            query = RoomSQLiteQuery.acquire(
                "SELECT * FROM movies WHERE playlistId = ?\n              AND ( (COALESCE(addedAt,-1) < ?) OR (COALESCE(addedAt,-1) = ? AND id <= ?) )\n              AND ( (COALESCE(addedAt,-1) > ?) OR (COALESCE(addedAt,-1) = ? AND id >= ?) )\n              ORDER BY COALESCE(addedAt,-1) DESC, id DESC",
                7,
            )
            query.bindLong(1, playlistId)
            query.bindLong(2, start.addedAt ?: -1L)
            query.bindLong(3, start.addedAt ?: -1L)
            query.bindLong(4, start.id)
            query.bindLong(5, end.addedAt ?: -1L)
            query.bindLong(6, end.addedAt ?: -1L)
            query.bindLong(7, end.id)
        }
        else -> {
            query = RoomSQLiteQuery.acquire("SELECT * FROM movies WHERE playlistId = ? AND id BETWEEN ? AND ? ORDER BY id", 3)
            query.bindLong(1, playlistId)
            query.bindLong(2, window.start as Long)
            query.bindLong(3, window.end as Long)
        }
    }
    val dao = movieDao as DatabaseHolder
    return CoroutinesRoom.execute(dao.database, false, createCancellationSignal(), MovieQueryCallable(dao, query, 10)) as List<MovieEntity>
}
