package app.content

import app.epg.ContentListMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.runningFold

// The merged list operators as MovieGroupQuery names them.

/** ContentListMapper of that case (3: movies kept in their previous order). */
fun FlowHandler(arity: Int, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) =
    ContentListMapper(arity, continuation, kind)

/** Folds each list with the previous result through [mapper], from null. */
@Suppress("UNCHECKED_CAST")
fun HandledFlow(upstream: Flow<Any?>, mapper: ContentListMapper): Flow<Any?> =
    upstream.runningFold(null as Any?, mapper as suspend (Any?, Any?) -> Any?)
