/*
 * Waits 160 ms, then moves focus to primary when index is non-negative and to secondary otherwise.
 * This happens only if nothing is stopped, the items are non-empty, and no detail is set.
 */
package app.library.paging

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester as Filter
import kotlinx.coroutines.delay

private suspend fun stopPlayer(
    stopped: Boolean,
    index: Int,
    primary: Filter,
    secondary: Filter,
    stoppedFlow: MutableState<Boolean>,
    itemsFlow: MutableState<List<*>?>,
    detailFlow: MutableState<*>,
) {
    if (stopped) return
    if (stoppedFlow.value) return
    val items = itemsFlow.value
    if (items == null || items.isEmpty()) return

    delay(160L)

    // detailFlow is read after the delay, so a detail that appears during the pause cancels the
    // focus request.
    val detail = detailFlow.value
    if (detail != null) return

    try {
        if (index >= 0) {
            primary.requestFocus()
        } else {
            secondary.requestFocus()
        }
    } catch (_: Exception) {
    }
}
