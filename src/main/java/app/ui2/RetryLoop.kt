/*
 * The variant picks the retry schedule for one FocusRequester; a throw from requestFocus counts as
 * a failed attempt, and the first call that does not throw ends the function.
 */
package app.ui2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

// Requests focus, retrying with a variant-specific delay between attempts.
suspend fun retryLoop(variant: Int, loader: FocusRequester) {
    when (variant) {
        0 -> retryUpTo(20, loader)
        1 -> {
            delay(160)
            retryUpTo(30, loader)
        }
        2 -> retryUpTo(40, loader)
        3 -> {
            delay(40)
            // With ten attempts and 40ms between them, there are at most nine waits, 360ms, after
            // the first 40ms.
            repeat(10) { attempt ->
                try {
                    loader.requestFocus()
                    return
                } catch (e: Exception) {
                    // No wait after the last failed attempt.
                    if (attempt < 9) delay(40)
                }
            }
        }
        else -> retryUpTo(40, loader)
    }
}

/**
 * Makes at most eight attempts and waits delayMs after every failure, the last included, so
 * variant 0 can wait up to 160ms.
 */
private suspend fun retryUpTo(delayMs: Long, loader: FocusRequester) {
    repeat(8) {
        try {
            loader.requestFocus()
            return
        } catch (e: Exception) {
            delay(delayMs)
        }
    }
}
