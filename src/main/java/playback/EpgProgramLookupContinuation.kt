/*
 * Loads a channel and an EPG program by id, then starts catch-up of that program at offset zero,
 * but only when both rows exist.
 */
package playback

class EpgProgramLookupContinuation(
    private val controller: LivePlaybackController,
    private val channelId: Long,
    private val programId: Long,
) {
    suspend fun run() {
        // Lookup failures are treated like a missing row.
        val channel = runCatching { controller.channelDao.getChannelById(channelId) }.getOrNull() ?: return
        val program = runCatching { controller.epgDao.getProgramById(programId) }.getOrNull()
        if (program != null) controller.playCatchup(channel, program, 0L)
    }
}
