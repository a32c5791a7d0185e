package app.ui2

import androidx.compose.ui.focus.FocusRequester
import app.playlist.e0_2
import kotlinx.coroutines.delay

// Picks the first non-negative index and its focus target, scrolls near it,
// then retries requesting focus up to six times.
suspend fun retryJob(
    loaders: List<*>,
    startIndex: Int,
    middleIndex: Int,
    endIndex: Int,
    firstLoader: FocusRequester,
    secondLoader: FocusRequester,
    thirdLoader: FocusRequester,
    cache: e0_2,
) {
    if (loaders.isEmpty()) return
    // Start wins over middle. endIndex is used even when negative and is then clamped to 0 below.
    val index = when {
        startIndex >= 0 -> startIndex
        middleIndex >= 0 -> middleIndex
        else -> endIndex
    }
    // Must mirror the index choice, so the loader matches the chosen index.
    val loader = when {
        startIndex >= 0 -> firstLoader
        middleIndex >= 0 -> secondLoader
        else -> thirdLoader
    }
    delay(260)
    runCatching {
        // Index 5 gives 3, and index 1 gives 0. A failure here still proceeds to focus.
        cache.i((index - 2).coerceAtLeast(0))
    }
    repeat(6) {
        try {
            loader.requestFocus()
            return
        } catch (e: Exception) {
            delay(40)
        }
    }
}
