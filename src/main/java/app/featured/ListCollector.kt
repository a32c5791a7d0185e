/*
 * Routes each emitted list into the view-model state chosen by kind, and asks for a refresh when
 * the list has items. Kind 0 builds the continue-watching row through PlaylistSyncTask and clears
 * the has-content flag. Kinds 1 to 4 fill movie and series rows, and any other kind fills top
 * series.
 */
package app.featured

import app.ui2.PlaylistSyncTask
import app.util.compat.AppHelpers.preferLive
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ListCollector(
    private val kind: Int,
    private val viewModel: VodHomeViewModel
) : FlowCollector<List<FeaturedItem>> {
    override suspend fun emit(value: List<FeaturedItem>) {
        when (kind) {
            0 -> updateAfterLoad(list = value)
            1 -> publish(state = viewModel.getRecentMovies(), list = value)
            2 -> publish(state = viewModel.getPopularMovies(), list = value)
            3 -> publish(state = viewModel.getRecentSeries(), list = value)
            4 -> publish(state = viewModel.getTopMovies(), list = value)
            else -> publish(state = viewModel.getTopSeries(), list = value)
        }
    }

    private fun publish(
        state: MutableStateFlow<List<FeaturedItem>>,
        list: List<FeaturedItem>
    ) {
        // The stored value is whatever preferLive returns from the old and new lists. A refresh is
        // requested only for non-empty input.
        state.value = preferLive(state.value, list)
        if (list.isNotEmpty()) {
            viewModel.requestRefresh()
        }
    }

    suspend fun updateAfterLoad(list: List<FeaturedItem>) {
        val collection = coroutineScope { PlaylistSyncTask(list = list, viewModel = viewModel).run() }
        viewModel.getContinueWatching().value = collection
        viewModel.getHasContent().value = false
        if (collection.isNotEmpty()) {
            viewModel.requestRefresh()
        }
    }
}
