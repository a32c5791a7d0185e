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
import app.paging.windowQuery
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
    val query = windowQuery("movies", playlistId, sort, window, { (it as MovieCursor).name to it.id }, { (it as MovieCursorRecent).addedAt to it.id })
    val dao = movieDao as DatabaseHolder
    return CoroutinesRoom.execute(dao.database, false, createCancellationSignal(), MovieQueryCallable(dao, query, 10)) as List<MovieEntity>
}
