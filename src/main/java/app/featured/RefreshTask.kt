/*
 * Applies one "MOVIE" watch-progress change with position: kind 0 removes the progress, and any
 * other kind updates it.
 */
package app.featured

class RefreshTask(
    private val kind: Int,
    private val viewModel: VodHomeViewModel,
    private val position: Long
) {
    suspend fun run() {
        val repository = viewModel.watchProgressRepository
        if (kind == 0) {
            repository.removeProgress("MOVIE", position)
        } else {
            repository.updatePosition("MOVIE", position)
        }
    }
}
