package app.series

import androidx.room.CoroutinesRoom
import androidx.room.util.createCancellationSignal
import app.movies.SeriesCallable
import app.movies.SeriesCursor
import app.movies.SeriesDaoImpl
import app.movies.SeriesRecentKey
import app.paging.WindowState
import app.paging.windowQuery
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
    val query = windowQuery("series", playlistId, sort, window, { (it as SeriesCursor).name to it.id }, { (it as SeriesRecentKey).addedAt to it.id })
    val kind = when (sort) {
        SeriesSortOrder.NAME_ASC -> 24
        SeriesSortOrder.ADDED_DESC -> 25
        else -> 23
    }
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.execute(dao.database, false, createCancellationSignal(), SeriesCallable(dao, query, kind)) as List<SeriesEntity>
}
