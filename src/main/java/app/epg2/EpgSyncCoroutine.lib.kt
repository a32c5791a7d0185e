package app.epg2

/*
 * Compose foundation's fling step (ScrollingLogic.doFlingAnimation's scroll block: the fling behaviour runs
 * under the reversed scroll scope, its velocity goes back on the orientation's axis), which the minifier merged
 * into EpgSyncCoroutine. A library copy: Compose runs its own, so this part stays out of the build (not in
 * sources.txt); the classes it names (app.background.a2_2, z1_2, c1_2, h_2, app.playlist.x_2, h3.q_2) are
 * the library's internals and are not in the tree.
 */

import app.playlist.x_2
import h3.q_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import app.background.a2_2
import app.background.c1_2
import app.background.h_2
import app.background.z1_2
import kotlinx.coroutines.CoroutineScope

internal object EpgSyncCoroutine {

    suspend fun z1_2.probeWindow(state: a2_2, result: Ref.LongRef, velocity: Long) {
        val x = x_2(state, 1, this)
        val c = state.c
        val e = result.element
        val currentValue = state.d(
            when (state.d) {
                c1_2.Horizontal -> q_2.b(velocity)
                else -> q_2.c(velocity)
            }
        )
        // Run the suspend block on the coroutine context held by c
        @Suppress("UNCHECKED_CAST")
        val preferredValue = withContext(c.b, h_2(currentValue, c, x, null) as suspend CoroutineScope.() -> Float)
        val baseOrigin = state.d(preferredValue)
        // Only the component chosen by state.d gets baseOrigin; the other is 0.
        result.element = when (state.d) {
            c1_2.Horizontal -> q_2.a(e, baseOrigin, 0.0f, 2)
            else -> q_2.a(e, 0.0f, baseOrigin, 1)
        }
    }
}
