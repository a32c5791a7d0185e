/*
 * Records the playback position within a channel's start–end window through the view model's
 * progress repository when run.
 */
package app.player

class ReplayLookupJob(
    private val channelId: String,
    private val startTime: Long,
    private val endTime: Long,
    private val position: Long,
    private val vm: PlayerViewModel,
) {
    suspend fun run() {
        vm.watchProgressRepository.saveProgress(channelId, startTime, endTime, position)
    }
}
