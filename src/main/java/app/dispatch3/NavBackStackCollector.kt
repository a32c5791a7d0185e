package app.dispatch3

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.withFrameNanos
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Negative progress matches neither branch, so the state is left unchanged.
 */
fun seekToBackStackEntry(
    progress: Float,
    transitionState: SeekableTransitionState<NavBackStackEntry>,
    backStackEntry: NavBackStackEntry
): suspend CoroutineScope.() -> Unit = {
    // Seek while there is progress, snap to the entry once progress is back at zero
    if (progress > 0f) {
        // Only strictly positive progress seeks.
        transitionState.seekTo(progress)
    }
    if (progress == 0f) {
        // Exactly zero snaps the state to the given entry instead of seeking.
        transitionState.snapTo(backStackEntry)
    }
}

/**
 * durationScale is read once before the loop, so later changes in the context are not picked up.
 */
fun runFrameLoop(transition: Transition<*>): suspend CoroutineScope.() -> Unit = {
    val durationScale = coroutineContext.durationScale
    // Drive the transition once per frame for as long as the scope is active
    while (isActive) {
        // One onFrame call per frame; the loop stops only when the scope is cancelled.
        withFrameNanos { frameTimeNanos ->
            transition.onFrame(frameTimeNanos, durationScale)
        }
    }
}
