/*
 * Loads one keyset window of a playlist's movies or series and handles a press gesture. Both page
 * functions share one shape: a null window yields one empty list, otherwise the sort's ordinal
 * picks the key type and the SQL that selects rows between the start and end keys, both ends
 * included, and that flow is forwarded to the collector. handlePress launches the press start,
 * waits for release, then launches the press end.
 */
package app.paging2

import app.playback.DatabaseHolder
import com.dalridor.data.local.AppDatabase_Impl
import com.dalridor.data.local.dao.MovieCursor
import com.dalridor.data.local.dao.MovieCursorRecent
import app.movies.MovieQueryCallable
import app.movies.RoomListQuery
import app.movies.SeriesCallable
import com.dalridor.data.local.dao.SeriesCursor
import com.dalridor.data.local.dao.SeriesCursorRecent
import app.movies.SeriesDaoImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * The start and end keys must match the sort: MovieCursor for ordinal 1, MovieCursorRecent for
 * ordinal 4, Long otherwise. A mismatch throws ClassCastException at the cast.
 */
suspend fun emitMoviePage(
    flowCollector: kotlinx.coroutines.flow.FlowCollector<List<app.movies.EntityMovie>>,
    state: app.paging.WindowState<*>?,
    viewModel: app.library.paging.MoviesViewModel,
    playlistId: Long,
    sort: app.ui2.SeriesSortOrder
) {
    // With no window there is nothing to query, so the collector gets a single empty list.
    val items: Flow<List<app.movies.EntityMovie>> = if (state == null) flowOf(emptyList()) else {
        val start = state.start
        val end = state.end
        val dao = viewModel.movieRepositoryHelper
        when (sort.ordinal) {
            1 -> {
                // Window between two (name, id) keys
                val s = start as MovieCursor
                val e = end as MovieCursor
                val movieDao = dao as DatabaseHolder
                // Each bound appears twice because the range is on the pair (name, id). Name
                // decides unless names tie case-insensitively, and then id breaks the tie. With
                // start (Alpha, 5) and end (Beta, 2), rows (alpha, 7) and (Beta, 2) are in, while
                // (Alpha, 3) and (Beta, 9) are out.
                val query = p7.o_2.e(
                    7,
                    "SELECT * FROM movies WHERE playlistId = ?\n              AND (name > ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id >= ?))\n              AND (name < ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id <= ?))\n              ORDER BY name COLLATE NOCASE, id"
                )
                query.s(1, playlistId)
                query.k(2, s.name)
                query.k(3, s.name)
                query.s(4, s.id)
                query.k(5, e.name)
                query.k(6, e.name)
                query.s(7, e.id)
                ae.a_2.T(movieDao.database as AppDatabase_Impl, arrayOf("movies"), MovieQueryCallable(movieDao, query, 29))
            }
            4 -> {
                // Window between two (addedAt, id) keys, newest first; a missing addedAt counts as -1
                val s = start as MovieCursorRecent
                val e = end as MovieCursorRecent
                // Mapping null to -1 matches COALESCE(addedAt,-1) in the SQL, so undated rows sort
                // below any non-negative addedAt and come last.
                val startAddedAt = s.addedAt ?: -1L
                val endAddedAt = e.addedAt ?: -1L
                val movieDao = dao as DatabaseHolder
                // In descending order the start is the newer bound. With start (100, 8) and end
                // (50, 3), rows (100, 6), (70, 1) and (50, 4) are in, while (100, 9) and (50, 2)
                // are out.
                val query = p7.o_2.e(
                    7,
                    "SELECT * FROM movies WHERE playlistId = ?\n              AND ( (COALESCE(addedAt,-1) < ?) OR (COALESCE(addedAt,-1) = ? AND id <= ?) )\n              AND ( (COALESCE(addedAt,-1) > ?) OR (COALESCE(addedAt,-1) = ? AND id >= ?) )\n              ORDER BY COALESCE(addedAt,-1) DESC, id DESC"
                )
                query.s(1, playlistId)
                query.s(2, startAddedAt)
                query.s(3, startAddedAt)
                query.s(4, s.id)
                query.s(5, endAddedAt)
                query.s(6, endAddedAt)
                query.s(7, e.id)
                ae.a_2.T(movieDao.database as AppDatabase_Impl, arrayOf("movies"), RoomListQuery(movieDao, query, 0))
            }
            else -> {
                val s = start as Long
                val e = end as Long
                val movieDao = dao as DatabaseHolder
                // BETWEEN includes both ids, and a start above the end gives an empty list, not an
                // error.
                val query = p7.o_2.e(3, "SELECT * FROM movies WHERE playlistId = ? AND id BETWEEN ? AND ? ORDER BY id")
                query.s(1, playlistId)
                query.s(2, s)
                query.s(3, e)
                ae.a_2.T(movieDao.database as AppDatabase_Impl, arrayOf("movies"), MovieQueryCallable(movieDao, query, 28))
            }
        }
    }
    // Suspends as long as the chosen flow emits, forwarding each list.
    flowCollector.emitAll(items)
}

/**
 * Uses the same window rules as emitMoviePage, with SeriesCursor, SeriesCursorRecent or Long keys.
 * The view model's database must be a SeriesDaoImpl.
 */
suspend fun emitSeriesPage(
    flowCollector: kotlinx.coroutines.flow.FlowCollector<List<app.movies.EntitySeries>>,
    state: app.paging.WindowState<*>?,
    viewModel: app.series.SeriesViewModel,
    playlistId: Long,
    sort: app.ui2.SeriesSortOrder
) {
    val items: Flow<List<app.movies.EntitySeries>> = if (state == null) flowOf(emptyList()) else {
        val start = state.start
        val end = state.end
        val dao = viewModel.database
        when (sort.ordinal) {
            1 -> {
                // Window between two (name, id) keys
                val s = start as SeriesCursor
                val e = end as SeriesCursor
                val seriesDao = dao as SeriesDaoImpl
                val query = p7.o_2.e(
                    7,
                    "SELECT * FROM series WHERE playlistId = ?\n              AND (name > ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id >= ?))\n              AND (name < ? COLLATE NOCASE OR (name = ? COLLATE NOCASE AND id <= ?))\n              ORDER BY name COLLATE NOCASE, id"
                )
                query.s(1, playlistId)
                query.k(2, s.name)
                query.k(3, s.name)
                query.s(4, s.id)
                query.k(5, e.name)
                query.k(6, e.name)
                query.s(7, e.id)
                ae.a_2.T(seriesDao.database, arrayOf("series"), SeriesCallable(seriesDao, query, 24))
            }
            4 -> {
                // Window between two (addedAt, id) keys, newest first; a missing addedAt counts as -1
                val s = start as SeriesCursorRecent
                val e = end as SeriesCursorRecent
                // Null is read as -1 for the same reason as for movies, so undated series end the
                // newest-first order.
                val startAddedAt = s.addedAt ?: -1L
                val endAddedAt = e.addedAt ?: -1L
                val seriesDao = dao as SeriesDaoImpl
                val query = p7.o_2.e(
                    7,
                    "SELECT * FROM series WHERE playlistId = ?\n              AND ( (COALESCE(addedAt,-1) < ?) OR (COALESCE(addedAt,-1) = ? AND id <= ?) )\n              AND ( (COALESCE(addedAt,-1) > ?) OR (COALESCE(addedAt,-1) = ? AND id >= ?) )\n              ORDER BY COALESCE(addedAt,-1) DESC, id DESC"
                )
                query.s(1, playlistId)
                query.s(2, startAddedAt)
                query.s(3, startAddedAt)
                query.s(4, s.id)
                query.s(5, endAddedAt)
                query.s(6, endAddedAt)
                query.s(7, e.id)
                ae.a_2.T(seriesDao.database, arrayOf("series"), SeriesCallable(seriesDao, query, 25))
            }
            else -> {
                val s = start as Long
                val e = end as Long
                val seriesDao = dao as SeriesDaoImpl
                // This plain inclusive id range serves every ordinal other than 1 and 4.
                val query = p7.o_2.e(3, "SELECT * FROM series WHERE playlistId = ? AND id BETWEEN ? AND ? ORDER BY id")
                query.s(1, playlistId)
                query.s(2, s)
                query.s(3, e)
                ae.a_2.T(seriesDao.database, arrayOf("series"), SeriesCallable(seriesDao, query, 23))
            }
        }
    }
    flowCollector.emitAll(items)
}

/**
 * The given scope owns both launched coroutines. handlePress itself suspends only while waiting
 * for the release.
 */
suspend fun handlePress(
    scope: kotlinx.coroutines.CoroutineScope,
    pressedState: w0.u0_2,
    offset: q1.b_2,
    interactionSource: x.i,
    pressScope: v.f1_2
) {
    // This is launched rather than awaited, so the wait for the release starts at once.
    scope.launch {
        pressStarted(pressedState, offset, interactionSource)
    }
    // Suspends until the pointer goes up; false when the press was cancelled
    val released = pressScope.f()
    // This is also launched, so handlePress returns once the release result is known.
    scope.launch {
        pressEnded(pressedState, released, interactionSource)
    }
}
