/*
 * After a 120 ms wait, moves focus to one of two requesters and sets loadingState, unless forced,
 * given no channels or already loading.
 */
package app.livetv

import androidx.compose.runtime.MutableState

class DelayedLoadTask(
    private val force: Boolean,
    private val channels: Collection<*>?,
    private val index: Int,
    private val primaryAction: androidx.compose.ui.focus.FocusRequester,
    private val fallbackAction: androidx.compose.ui.focus.FocusRequester,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun invoke() {
        if (!force) {
            if (channels == null || channels.isEmpty()) return
            if (loadingState.value) return

            kotlinx.coroutines.delay(120)
            // A negative index, such as -1, picks fallbackAction.
            val target = if (index >= 0) primaryAction else fallbackAction
            // If requestFocus throws, loadingState stays false, so a later call can try again.
            try {
                target.requestFocus()
                loadingState.value = true
            } catch (_: Exception) {
            }
        }
    }
}
