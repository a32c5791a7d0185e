@file:JvmName("G0")

package ug

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The minifier's combine(a, b, transform), called as ug.g0_2(a, b, transform). */
fun <A, B, R> g0_2(a: Flow<A>, b: Flow<B>, transform: suspend (A, B) -> R): Flow<R> = combine(a, b, transform)
