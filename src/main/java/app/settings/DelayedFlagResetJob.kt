package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * After a short delay, requests focus on [primaryPlayer] (non-negative [index]) or
 * [fallbackPlayer] and then sets [state]; skipped when [waitWhenEnabled] is false or
 * [state] is already set.
 */
internal class DelayedFlagResetJob(
    private val waitWhenEnabled: Boolean,
    private val state: MutableState<Boolean>,
    private val index: Int,
    private val primaryPlayer: FocusRequester,
    private val fallbackPlayer: FocusRequester,
) {
    suspend fun run() {
        // The flag is set only after focus is requested without error, so a failed attempt leaves
        // the job able to try again.
        if (waitWhenEnabled && !state.value) {
            // 120 ms wait before requesting focus.
            delay(120)
            try {
                (if (index >= 0) primaryPlayer else fallbackPlayer).requestFocus()
                state.value = true
            } catch (e: Exception) {
                // Focus target not ready; the flag stays unset.
            }
        }
    }
}
