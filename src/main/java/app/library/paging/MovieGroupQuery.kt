/*
 * Picks a data source by the variant number and forwards it to the collector. Variant 0 turns a
 * playlist id into per-group movie counts. Variant 1 turns a playlist id, group title and sort
 * order into a movie list. Variant 2 follows one item by id, and any other variant wraps a
 * PlaylistSyncTask for an id. Variant 1 without a group builds a PagedWindow from two loaders and
 * stores it on the view model; with a group it runs one of five SQL orderings and clears that
 * stored window.
 */
package app.library.paging

import app.content.FlowHandler
import app.content.HandledFlow
import app.livetv.FlowAdapter
import app.loading.PagedFlowBlock
import app.mapping.MappedFlow
import app.movies.MovieQueryCallable
import app.paging.PagedWindow
import app.room.MovieDaoImpl
import app.ui2.PlaylistSyncTask
import app.ui2.SeriesSortOrder
import com.dalridor.data.local.AppDatabase_Impl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Switches the collector over to a new source flow for each upstream value:
 * 0 - group counts of a playlist, 1 - the movies of a playlist (paged when no
 * group is chosen), 2 - the item with a given id, else - a flow built for an id.
 */
class MovieGroupQuery(
    val value: Int,
    val repository: MoviesViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Accepts a third argument and ignores it, delegating to the primary constructor with only the
     * variant and view model.
     */
    constructor(value: Int, repository: MoviesViewModel, continuation: Any?) : this(value, repository)

    /**
     * The expected input type depends on the variant, and an input of the wrong type makes the
     * first cast throw ClassCastException before any source is built.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        when (value) {
            0 -> {
                val playlistId = (input as Number).toLong()
                // Playlist ids of zero or below skip the database and use an empty list instead.
                val source: Flow<Any?> = if (playlistId > 0L) {
                    val dao = repository.movieDao as MovieDaoImpl
                    // Groups come out in order of their smallest movie id: with Drama at id 2 and
                    // Action at id 5, Drama is listed first even though it sorts later by name.
                    val query = p7.o_2.e(
                        1,
                        "SELECT groupTitle AS groupTitle, COUNT(*) AS count FROM movies WHERE playlistId = ? GROUP BY groupTitle ORDER BY MIN(id)"
                    )
                    query.s(1, playlistId)
                    val groups = ae.a_2.T(dao.database as AppDatabase_Impl, arrayOf("movies"), MovieQueryCallable(dao, query, 9))
                    MappedFlow(groups, 17)
                } else {
                    k8.h_2(1, emptyList<Any?>())
                }
                collector.emitAll(source)
            }

            1 -> {
                val viewModel = repository
                val pageSize = viewModel.pageSize
                val movieDao = viewModel.movieDao
                // The Triple's contents are checked only by the casts below, so a Triple of the
                // wrong shape fails at the first cast that does not match.
                val triple = input as Triple<*, *, *>
                val playlistId = (triple.first as Number).toLong()
                var groupTitle = triple.second as String?
                var sortOrder = triple.third as SeriesSortOrder
                val source: Flow<Any?> = if (playlistId <= 0L) {
                    k8.h_2(1, emptyList<Any?>())
                } else if (groupTitle == null) {
                    // Without a group the whole playlist is loaded page by page; rating order falls back to the default.
                    if (sortOrder == SeriesSortOrder.RATING) {
                        sortOrder = SeriesSortOrder.DEFAULT
                    }
                    // Only ordinals 1 and 4 get dedicated loaders; every other ordinal, including
                    // 3, falls back to the default pair.
                    val window = when (sortOrder.ordinal) {
                        1 -> PagedWindow(
                            pageSize,
                            NameOrderLoader(viewModel, playlistId, null, 0),
                            NameOrderLoader(viewModel, playlistId, null, 1)
                        )
                        4 -> PagedWindow(
                            pageSize,
                            AddedOrderLoader(viewModel, playlistId, null, 0),
                            AddedOrderLoader(viewModel, playlistId, null, 1)
                        )
                        else -> PagedWindow(
                            pageSize,
                            DefaultOrderLoader(viewModel, playlistId, null, 0),
                            DefaultOrderSecondaryLoader(viewModel, playlistId, null, 0)
                        )
                    }
                    // The window is stored before the source is built, so the view model holds the
                    // same window that PagedFlowBlock receives.
                    viewModel.pagedWindow = window
                    k8.h_2(PagedFlowBlock(window, viewModel, playlistId, sortOrder, null, 2))
                } else {
                    // A grouped list is not paged, so any window left from an earlier ungrouped
                    // request is dropped here.
                    viewModel.pagedWindow = null
                    // Movies without a group are stored with an empty group title.
                    if (groupTitle == "Sans cat\u00e9gorie") {
                        // The match is exact, so any other spelling or letter case is queried as
                        // given.
                        groupTitle = ""
                    }
                    val dao = movieDao as MovieDaoImpl
                    // The ordinal chooses only the ORDER BY clause; every branch fills the
                    // placeholders the same way, group title first and playlist id second.
                    val movies = when (sortOrder.ordinal) {
                        1 -> {
                            val query = p7.o_2.e(
                                2,
                                "SELECT * FROM movies WHERE groupTitle = ? AND playlistId = ? ORDER BY name COLLATE NOCASE"
                            )
                            query.k(1, groupTitle)
                            query.s(2, playlistId)
                            ae.a_2.T(dao.database as AppDatabase_Impl, arrayOf("movies"), MovieQueryCallable(dao, query, 5))
                        }
                        2 -> {
                            // Empty and '0' ratings become NULL, so imdbRating falls back to
                            // rating. Adding 0.0 makes the sort numeric: imdbRating '' with rating
                            // '7.5' sorts as 7.5. Movies with neither rating come last, because
                            // SQLite orders NULL below all values and this sort is descending.
                            val query = p7.o_2.e(
                                2,
                                "\n        SELECT * FROM movies WHERE groupTitle = ? AND playlistId = ?\n        ORDER BY COALESCE(\n            NULLIF(NULLIF(imdbRating, ''), '0'),\n            NULLIF(NULLIF(rating, ''), '0')\n        ) + 0.0 DESC,\n        name COLLATE NOCASE\n    "
                            )
                            query.k(1, groupTitle)
                            query.s(2, playlistId)
                            ae.a_2.T(dao.database as AppDatabase_Impl, arrayOf("movies"), MovieQueryCallable(dao, query, 6))
                        }
                        3 -> {
                            // Movies from the same year are ordered by name without NOCASE, so
                            // letter case affects their order.
                            val query = p7.o_2.e(
                                2,
                                "SELECT * FROM movies WHERE groupTitle = ? AND playlistId = ? ORDER BY year DESC, name"
                            )
                            query.k(1, groupTitle)
                            query.s(2, playlistId)
                            ae.a_2.T(dao.database as AppDatabase_Impl, arrayOf("movies"), MovieQueryCallable(dao, query, 7))
                        }
                        4 -> {
                            // Newest additions come first, and id DESC breaks ties between movies
                            // with the same addedAt.
                            val query = p7.o_2.e(
                                2,
                                "SELECT * FROM movies WHERE groupTitle = ? AND playlistId = ? ORDER BY addedAt DESC, id DESC"
                            )
                            query.k(1, groupTitle)
                            query.s(2, playlistId)
                            ae.a_2.T(dao.database as AppDatabase_Impl, arrayOf("movies"), MovieQueryCallable(dao, query, 8))
                        }
                        else -> {
                            val query = p7.o_2.e(
                                2,
                                "SELECT * FROM movies WHERE groupTitle = ? AND playlistId = ? ORDER BY id"
                            )
                            query.k(1, groupTitle)
                            query.s(2, playlistId)
                            ae.a_2.T(dao.database as AppDatabase_Impl, arrayOf("movies"), MovieQueryCallable(dao, query, 4))
                        }
                    }
                    FlowAdapter(HandledFlow(movies, FlowHandler(3, null, 3)), 15)
                }
                // emitAll forwards every value of the chosen source and returns only once that
                // source completes.
                collector.emitAll(source)
            }

            2 -> {
                // A null id is handled here without reading repository.moviesFlow.
                val id = input as Long?
                val source: Flow<Any?> = if (id == null) {
                    k8.h_2(1, null)
                } else {
                    ItemByIdFlow(repository.moviesFlow, id, 0)
                }
                collector.emitAll(source)
            }

            else -> {
                // Unlike variant 2, a null id is passed straight to PlaylistSyncTask rather than
                // handled here.
                val id = input as Long?
                collector.emitAll(k8.h_2(PlaylistSyncTask(id, repository, null, 17)))
            }
        }
    }
}
