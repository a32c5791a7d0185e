/*
 * Removes the MOVIE watch progress when kind is 0, otherwise updates its position, through the
 * view model's repository.
 */
package app.playback2

class WatchProgressLoader(
    private val viewModel: ChannelSearchViewModel,
    private val contentId: Long,
    private val kind: Int,
) {
    suspend fun load() {
        if (kind == 0) {
            viewModel.watchProgressRepository.removeProgress("MOVIE", contentId)
        } else {
            viewModel.watchProgressRepository.updatePosition("MOVIE", contentId)
        }
    }
}
