/*
 * Starts collecting one of the controller's source flows, chosen by kind: actions for zero and
 * states for any other value.
 */
package playback

import kotlin.jvm.internal.Ref

class StartPlaybackContinuation(
    private val kind: Int,
    private val controller: LivePlaybackController,
) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) {
            controller.sources.actions.collect(ControllerAction(controller, 5, scope))
        } else {
            // A fresh mutable int for each run, passed to the state collector.
            val ref = Ref.IntRef()
            controller.sources.states.collect(PlaybackStateCollector(ref, controller, scope, 2))
        }
    }
}
