package app.loading

import app.library.paging.MoviesViewModel
import app.library.paging.windowRows
import app.paging.PagedWindow
import app.ui2.SeriesSortOrder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

/**
 * The paged movie list of a playlist (kind 2, MovieGroupQuery's): loads the window's first page, then
 * emits the movies of the window each time it moves.
 */
internal class PagedFlowBlock(
    private val window: PagedWindow<*>,
    private val viewModel: MoviesViewModel,
    private val playlistId: Long,
    private val sortOrder: SeriesSortOrder,
    continuation: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        window.ensureLoaded()
        collector.emitAll(window.items.mapLatest { viewModel.windowRows(it, playlistId, sortOrder) })
    }
}
