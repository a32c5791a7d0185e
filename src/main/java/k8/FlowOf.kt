@file:JvmName("FlowOf")

package k8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

// The minifier's merged flow builders as Kotlin callers name them (k8.h_2).

/** Kind 1: the flow of the one value. */
fun h_2(kind: Int, value: Any?): Flow<Any?> = flowOf(value)

/** The flow running [block] for each collector. */
fun h_2(block: suspend (FlowCollector<Any?>) -> Unit): Flow<Any?> = flow(block)
