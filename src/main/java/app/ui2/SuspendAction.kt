/*
 * Runs action once, then suspends until the calling coroutine is cancelled.
 */
package app.ui2

import kotlinx.coroutines.awaitCancellation

suspend fun suspendAction(action: () -> Unit) {
    action()
    awaitCancellation()
}
