package app.login

import androidx.compose.ui.focus.FocusRequester as Filter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits a short, kind-dependent time and then runs the task, ignoring any failure. */
class DelayedTask(
    private val task: Filter,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kinds 1 and 2 wait 80 ms, kinds 0 and 3 wait 120 ms, and any other kind waits 150 ms.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> delay(120)
            1 -> delay(80)
            2 -> delay(80)
            3 -> delay(120)
            else -> delay(150)
        }
        // Failures from the task are swallowed, so they never reach the scope.
        try {
            task.requestFocus()
        } catch (_: Exception) {
        }
    }
}
