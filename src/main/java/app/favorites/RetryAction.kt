/*
 * Once the observed state is set, keeps calling requestFocus until a call returns without
 * throwing, waiting between failures. The state counts as set when it holds a non-zero Int for
 * caseIndex 0 to 3, or true otherwise. The attempt count and the delay depend on caseIndex.
 */
package app.favorites

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester as x_2
import androidx.compose.runtime.MutableState

class RetryAction(
    private val retryValue: MutableState<*>,
    private val totalValue: x_2,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Variants 0 to 3 read an Int state, the last one a Boolean state
        if (caseIndex in 0..3) {
            if ((retryValue.value as Number).toInt() == 0) return
        } else if (!(retryValue.value as Boolean)) {
            return
        }
        // For example, caseIndex 2 gives 8 attempts 20 ms apart, while 4, or any value outside 0
        // to 3, gives 40 attempts 75 ms apart.
        val totalAttemps = if (caseIndex == 0 || caseIndex == 1 || caseIndex == 3) 12 else if (caseIndex == 2) 8 else 40
        val delayMillis = if (caseIndex == 0 || caseIndex == 1 || caseIndex == 3) 25L else if (caseIndex == 2) 20L else 75L
        // Retries a() after a short delay until it stops throwing
        for (attempt in 0 until totalAttemps) {
            try {
                totalValue.requestFocus()
                // If every attempt throws, the loop ends after its last delay and no exception
                // reaches the caller.
                break
            } catch (e: Exception) {
                delay(delayMillis)
            }
        }
    }
}
