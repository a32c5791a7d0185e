/*
 * Performs one write to the watch progress store for a content type and position: kind 0 removes
 * the progress, and any other kind updates the position.
 */
package app.melnenia

internal class ProgressFetchCoroutine(
    private val kind: Int,
    private val viewModel: ContinueWatchingViewModel,
    private val type: String,
    private val positionMs: Long,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> viewModel.watchProgressRepository.removeProgress(type, positionMs)
            else -> viewModel.watchProgressRepository.updatePosition(type, positionMs)
        }
    }
}
