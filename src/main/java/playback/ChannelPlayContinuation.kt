/*
 * Runs a deferred controller call on one channel: kind zero clears its flag, and any other kind
 * plays it directly.
 */
package playback

import com.dalridor.data.local.entity.ChannelEntity

class ChannelPlayContinuation(
    private val controller: LivePlaybackController,
    private val channel: ChannelEntity,
    private val kind: Int,
) {
    suspend fun run() {
        if (kind == 0) {
            controller.clearChannelFlag(channel)
        } else {
            controller.playChannelDirect(channel)
        }
    }
}
