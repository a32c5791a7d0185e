package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Variants: set after 1200ms / set a non-zero value / true for 5000ms /
// toggle every 500ms forever.
suspend fun timedFlagToggler(variant: Int, value: Int, flagState: MutableState<Any>) {
    when (variant) {
        0 -> {
            delay(1200)
            flagState.value = true
        }
        // Zero leaves the state unchanged.
        1 -> if (value != 0) flagState.value = value
        2 -> {
            flagState.value = true
            delay(5000)
            // Cancellation during the wait leaves the flag true.
            flagState.value = false
        }
        else -> {
            delay(500)
            while (true) {
                // The state must already hold a Boolean, or the cast throws. This only stops on
                // cancellation.
                flagState.value = !(flagState.value as Boolean)
                delay(500)
            }
        }
    }
}
