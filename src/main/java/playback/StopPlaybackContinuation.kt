/*
 * Reapplies an engine, clears the current URL and then replays the given live channel, in that
 * order.
 */
package playback

class StopPlaybackContinuation(
    private val controller: LivePlaybackController,
    private val engine: app.prefs.PlayerEngine,
    private val source: LiveChannel,
    private val kind: Int,
) {
    suspend fun run() {
        controller.applyEngine(engine, true)
        controller.currentUrl = null
        controller.play(source)
    }
}
