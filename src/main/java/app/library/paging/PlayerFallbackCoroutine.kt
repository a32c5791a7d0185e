/*
 * Moves focus to primary when index is non-negative and to secondary otherwise. It waits 20 ms
 * after each thrown attempt and does nothing when the count is zero.
 */
package app.library.paging

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester as Filter
import kotlinx.coroutines.delay

private suspend fun fallbackPlayback(
    countFlow: MutableState<Number>,
    index: Int,
    primary: Filter,
    secondary: Filter,
) {
    val count = countFlow.value
    val countValue = count.toInt()
    // A zero count means there is nothing to focus.
    if (countValue == 0) return

    // Retry until the request succeeds, at most 8 times.
    var attempt = 0
    while (attempt < 8) {
        try {
            if (index >= 0) {
                primary.requestFocus()
            } else {
                secondary.requestFocus()
            }
            return
        } catch (_: Exception) {
            delay(20L)
            attempt++
        }
    }
}
