/*
 * Runs a read-transform-write update: it takes the current data, applies the block on the given
 * context, rejects in-place mutation and stores only a changed result.
 */
package app.coroutines2

import app.coroutines2.b_2
import app.coroutines2.d0_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

suspend fun updateProbeState(store: d0_2, owner: Ref.ObjectRef<Any?>, block: Ref.IntRef) {
  try {
    owner.element = store.h()
    block.element = store.f().a()
  } catch (e: b_2) {
    // If reading throws b_2, block.element comes from store.i instead of the read path.
    block.element = store.i(owner.element, true)
  }
}

suspend fun updateDataStore(
  store: d0_2,
  context: CoroutineContext,
  block: suspend (Any?) -> Any?,
): Any? {
  val transactionWrapper = store.e(true)
  val newData = withContext(context) {
    block(transactionWrapper.b)
  }
  // If the hash taken when the transaction opened no longer matches, the block mutated the data in
  // place, so the update fails.
  if ((transactionWrapper.b?.hashCode() ?: 0) != transactionWrapper.c) {
    throw IllegalStateException(
      /* message = */ "Data in DataStore was mutated but DataStore is only" +
        " compatible with Immutable types.",
    )
  }
  // If the block returns a value equal to the current data, nothing is written.
  if (transactionWrapper.b != newData) {
    store.i(newData, true)
  }
  return newData
}
