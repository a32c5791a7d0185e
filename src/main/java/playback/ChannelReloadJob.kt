/*
 * Reloads the channel by passing its URL to owner.switchEngine.
 */
package playback

/** Channel reload job. */
class ChannelReloadJob(
    private val owner: LivePlaybackController,
    private val url: String,
) {
    suspend fun reload() { owner.switchEngine(url) }
}
