package app.playback2

import kotlinx.coroutines.delay
import p1.Filter

/**
 * Calls [Filter.apply] up to 40 times, 75 ms apart, until it no longer throws.
 */
class RetryAction(
    private val disabled: Boolean,
    private val filter: Filter,
) {
    suspend fun run() {
        if (disabled) return

        // Worst case: 40 failures wait 40 × 75 = 3000 ms, then return without rethrowing.
        repeat(40) {
            try {
                filter.apply()
                return
            } catch (e: Exception) {
                delay(75)
            }
        }
    }
}
