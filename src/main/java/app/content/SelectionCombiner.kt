package app.content

import kotlin.coroutines.Continuation

/** Kind 1: the first of two selections that is not null (the home's selected item, else the other one). */
class SelectionCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = first ?: second
}
