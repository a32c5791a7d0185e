/*
 * loadingState works as a one-shot guard: it is set only after a focus request succeeds, so later
 * calls return at once.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.playlist.e0_2
import kotlinx.coroutines.delay

// Scrolls near the target item, then retries requesting focus up to six times.
suspend fun reloadJob(
    loadingState: MutableState<Boolean>,
    items: List<*>,
    cache: e0_2,
    pageCount: Int,
    loader: FocusRequester,
) {
    if (loadingState.value || items.isEmpty()) return
    delay(260)
    runCatching {
        // For example, pageCount 5 gives index 3, and pageCount 1 is clamped to 0; any exception
        // from the call is swallowed.
        cache.i((pageCount - 2).coerceAtLeast(0))
    }
    repeat(6) {
        try {
            loader.requestFocus()
            loadingState.value = true
            return
        } catch (e: Exception) {
            delay(40)
        }
    }
}
