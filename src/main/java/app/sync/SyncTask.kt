package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import w0.k1_2

/**
 * Collects [flow] into [state] through a [StateCollector] in its first mode.
 */
internal fun collectIntoState(
    flow: Flow<*>,
    state: k1_2,
): suspend CoroutineScope.() -> Unit = {
    flow.collect(StateCollector(state, 1))
}

/**
 * Collects [flow] into [state] through a [StateCollector] in its alternate mode.
 */
internal fun collectIntoStateAlternate(
    flow: Flow<*>,
    state: k1_2,
): suspend CoroutineScope.() -> Unit = {
    flow.collect(StateCollector(state, 3))
}
