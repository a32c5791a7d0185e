/*
 * Wraps a submit call on the given list in a suspend CoroutineScope block, so submit runs only
 * when that block runs.
 */
package app.playlist2

import kotlinx.coroutines.CoroutineScope

fun Submittable.bindSubmitter(items: List<*>): suspend CoroutineScope.() -> Unit = {
    submit(items)
}
