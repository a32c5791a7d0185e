/*
 * retryPlayer loads the pending index into the playlist if it is absent, then requests the filter
 * until it succeeds. retryPending re-requests a destination's filter six times, 16 ms apart,
 * unless the launch was too recent.
 */
package app.library.paging

import androidx.compose.runtime.MutableState
import app.dispatch2.PlaylistViewModel
import app.navigation.NavDestination
import app.ui.Filter
import kotlinx.coroutines.delay

private suspend fun retryPlayer(
    playlistViewModel: PlaylistViewModel,
    indexState: MutableState<Int?>,
    filter: Filter,
) {
    val pendingIndex = indexState.value ?: return

    val currentItems = playlistViewModel.snapshot().items
    // The item counts as missing when the list is empty or no item has the pending index.
    val isCollectionMissing = currentItems.isEmpty() ||
        currentItems.none { it.index == pendingIndex }
    if (isCollectionMissing) {
        playlistViewModel.loadItemIndex(pendingIndex)
    }

    // Retry until the request succeeds, at most 12 times.
    var retryCount = 0
    while (retryCount < 12) {
        try {
            filter.request()
            indexState.value = null
            return
        } catch (_: Exception) {
            delay(16L)
            retryCount++
        }
    }
    // The index is cleared even after all 12 attempts fail, so it does not stay pending.
    indexState.value = null
}

private suspend fun retryPending(
    destination: NavDestination?,
    filters: Map<NavDestination, Filter>,
    ready: MutableState<Boolean>,
    timestamp: MutableState<Long>,
) {
    val isReady = ready.value
    if (!isReady) return
    val key = destination ?: return
    val now = System.currentTimeMillis()
    // With a timestamp of 1000 and now at 1500, the gap is 500 ms, which is under 800, so nothing
    // is requested.
    val recentlyLaunched = now - timestamp.value < 800L
    if (recentlyLaunched) return

    val filter = filters[key]
    filter?.let {
        try {
            // Failures here are ignored because the loop below tries again.
            it.request()
        } catch (_: Exception) {
        }
    }
    delay(16L)

    // Repeat the request a few more times, one frame apart.
    var attempt = 0
    while (attempt < 5) {
        filter?.let {
            try {
                it.request()
            } catch (_: Exception) {
            }
        }
        attempt++
        if (attempt < 5) delay(16L)
    }
}
