/*
 * Turns one input value into a stream of series data, picked by mode, and emits the whole stream
 * into the given collector. Mode 0 maps a playlist id to its group titles with counts. Mode 1 maps
 * (playlistId, groupTitle, sortOrder) either to a Room flow of one category's series or to a
 * keyset PagedWindow over the whole playlist. Mode 1 also sets repository.importJob: it clears it
 * for a category and stores the window otherwise. Modes 2 and above hand the value to
 * KeyedFlowSource or SeriesSyncContinuation.
 */
package app.series

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.epg.ContentListMapper
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.runningFold
import app.library.paging.IdPageAfterQuery
import app.library.paging.IdPageBeforeQuery
import app.library.paging.KeyedFlowSource
import app.livetv.FlowAdapter
import app.movies.SeriesCallable
import app.movies.SeriesDaoImpl
import app.navigation.ShiftedFlow
import app.paging.PagedWindow
import app.series.sync.SeriesSyncContinuation
import app.ui2.SeriesSortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class SeriesGroupLoader(
    private val repository: SeriesViewModel,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) {
        // Each branch casts value to the type its mode expects; a value of another type throws
        // ClassCastException.
        when (mode) {
            0 -> {
                val playlistId = value as Number
                val pidCategories = playlistId.toLong()
                val categoriesSource: Flow<Any?> =
                    if (pidCategories > 0L) {
                        val dao = repository.database as SeriesDaoImpl
                        val query =
                            RoomSQLiteQuery.acquire(
                                argumentCount = 1,
                                query = "SELECT groupTitle AS groupTitle, COUNT(*) AS count FROM series WHERE playlistId = ? GROUP BY groupTitle ORDER BY MIN(id)",
                            )
                        query.bindLong(1, pidCategories)
                        // The Room flow watches the series table, so the group counts are queried
                        // again after every write to that table.
                        CoroutinesRoom.createFlow(dao.database, false, arrayOf("series"), SeriesCallable(dao, query, 6))
                            .let { ShiftedFlow(it, 25) }
                    } else {
                        // A playlist id of zero or below means no playlist, so one empty list is
                        // emitted and no query runs.
                        flowOf(emptyList<Any?>())
                    }
                collector.emitAll(categoriesSource)
            }

            1 -> {
                // (playlistId, groupTitle, sortOrder)
                val filters = value as Triple<*, *, *>
                val tvId = filters.first
                val pairPlaylistId =
                    (tvId as Number).toLong()
                val selectedCategory = filters.second as String?
                val sortOrder = filters.third as SeriesSortOrder
                val pageSize = repository.pageSize
                val seriesSource: Flow<Any?> =
                    if (pairPlaylistId <= 0L) {
                        flowOf(emptyList<Any?>())
                    } else {
                        if (selectedCategory != null) {
                            // A category view does not page, so any window stored by an earlier
                            // call is dropped from the repository.
                            repository.importJob = null
                            // The "Sans catégorie" label matches series stored with an empty
                            // groupTitle.
                            val categoryName = if (selectedCategory == "Sans catégorie") "" else selectedCategory
                            val dao = repository.database as SeriesDaoImpl
                            val categoryItems =
                                when (sortOrder) {
                                    SeriesSortOrder.NAME_ASC -> {
                                        val query =
                                            RoomSQLiteQuery.acquire(
                                                argumentCount = 2,
                                                query = "SELECT * FROM series WHERE groupTitle = ? AND playlistId = ? ORDER BY name COLLATE NOCASE",
                                            )
                                        query.bindString(1, categoryName)
                                        query.bindLong(2, pairPlaylistId)
                                        CoroutinesRoom.createFlow(dao.database, false, arrayOf("series"), SeriesCallable(dao, query, 3))
                                    }

                                    SeriesSortOrder.RATING -> {
                                        // Note IMDb, sinon note générale ; vides et zéros ignorés
                                        val query =
                                            RoomSQLiteQuery.acquire(
                                                argumentCount = 2,
                                                query = "\n        SELECT * FROM series WHERE groupTitle = ? AND playlistId = ?\n        ORDER BY COALESCE(\n            NULLIF(NULLIF(imdbRating, ''), '0'),\n            NULLIF(NULLIF(rating, ''), '0')\n        ) + 0.0 DESC,\n        name COLLATE NOCASE\n    ",
                                            )
                                        query.bindString(1, categoryName)
                                        query.bindLong(2, pairPlaylistId)
                                        CoroutinesRoom.createFlow(dao.database, false, arrayOf("series"), SeriesCallable(dao, query, 4))
                                    }

                                    SeriesSortOrder.ADDED_DESC -> {
                                        val query =
                                            RoomSQLiteQuery.acquire(
                                                argumentCount = 2,
                                                query = "SELECT * FROM series WHERE groupTitle = ? AND playlistId = ? ORDER BY addedAt DESC, id DESC",
                                            )
                                        query.bindString(1, categoryName)
                                        query.bindLong(2, pairPlaylistId)
                                        CoroutinesRoom.createFlow(dao.database, false, arrayOf("series"), SeriesCallable(dao, query, 5))
                                    }

                                    else -> {
                                        val query =
                                            RoomSQLiteQuery.acquire(
                                                argumentCount = 2,
                                                query = "SELECT * FROM series WHERE groupTitle = ? AND playlistId = ? ORDER BY id",
                                            )
                                        query.bindString(1, categoryName)
                                        query.bindLong(2, pairPlaylistId)
                                        CoroutinesRoom.createFlow(dao.database, false, arrayOf("series"), SeriesCallable(dao, query, 2))
                                    }
                                }
                            // runningFold starts from null, so the first item emitted is that null
                            // seed and each query result then goes through ContentListMapper.
                            categoryItems
                                .let { FlowAdapter(it.runningFold(null as Any?, ContentListMapper(3, null, 4) as suspend (Any?, Any?) -> Any?), 15) }
                        } else {
                            // There is no rating pager, so RATING falls back to DEFAULT for
                            // paging. applySort also receives DEFAULT, so the whole playlist is
                            // not sorted by rating.
                            val pidItems = if (sortOrder == SeriesSortOrder.RATING) SeriesSortOrder.DEFAULT else sortOrder
                            // Each PagedWindow takes the page size, then a forward loader, then a
                            // backward loader. Name and addedAt orders use keyset pagers; every
                            // other order uses the id queries.
                            val newPagedWindow =
                                when {
                                    pidItems == SeriesSortOrder.NAME_ASC ->
                                        app.paging.PagedWindow(
                                            pageSize,
                                            SeriesNamePager(repository, pairPlaylistId, 0),
                                            SeriesNamePager(repository, pairPlaylistId, 1),
                                        )

                                    pidItems == SeriesSortOrder.ADDED_DESC ->
                                        app.paging.PagedWindow(
                                            pageSize,
                                            SeriesAddedAtPager(repository, pairPlaylistId, 0),
                                            SeriesAddedAtPager(repository, pairPlaylistId, 1),
                                        )

                                    else ->
                                        app.paging.PagedWindow(
                                            pageSize,
                                            IdPageAfterQuery(repository, pairPlaylistId, 1),
                                            IdPageBeforeQuery(repository, pairPlaylistId, 1),
                                        )
                                }
                            // The window is stored on the repository before the flow starts, so
                            // other code can reach the same window this flow reads.
                            repository.importJob = newPagedWindow
                            // ensureLoaded runs before any item is emitted. mapLatest cancels an
                            // applySort still running when the window sends a newer list.
                            flow { newPagedWindow.ensureLoaded(); emitAll(newPagedWindow.items.mapLatest { repository.applySort(it, pairPlaylistId, pidItems) }) }
                        }
                    }
                collector.emitAll(seriesSource)
            }

            2 -> {
                val dao = value as Long?
                val providerId = dao
                val itemsSource: Flow<Any?> =
                    if (providerId == null) {
                        // A null key emits a single null instead of an empty list.
                        flowOf(null)
                    } else {
                        KeyedFlowSource(repository.visibleSeries, providerId, 1)
                    }
                collector.emitAll(itemsSource)
            }

            else -> {
                val nextPageKey = value as Long?
                val loadParams = nextPageKey
                // The key may be null and is passed on unchanged; the continuation itself is the
                // body of the emitted flow.
                val seriesSyncContinuation = SeriesSyncContinuation(loadParams, repository, null, 2)
                val fastScrollFlow = flow(seriesSyncContinuation)
                collector.emitAll(fastScrollFlow)
            }
        }
    }
}
