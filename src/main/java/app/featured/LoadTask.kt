/*
 * Runs one home-screen job selected by kind. It either does a delayed refresh, does a delayed
 * reset of the adult filter and has-content flags, or endlessly collects continue-watching
 * progress or per-playlist feed rows.
 */
package app.featured

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapLatest

class LoadTask(
    private val kind: Int,
    private val viewModel: VodHomeViewModel
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                delay(2000L)
                viewModel.requestRefresh()
            }

            1 -> {
                delay(2500L)
                viewModel.getAdultFilter().value = false
                viewModel.getHasContent().value = false
            }

            2 -> {
                viewModel.getWatchProgressRepository()
                    .observeContinueWatching()
                    .collect(ListCollector(kind = 0, viewModel = viewModel))
            }

            else -> {
                viewModel.getPlaylists()
                    .flatMapLatest { HomeFeedQuery(kind, viewModel, it) }
                    .collect(ListCollector(kind = kind - 2, viewModel = viewModel))
            }
        }
    }
}
