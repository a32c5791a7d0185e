/*
 * Keeps the suspended state of FlowTransform.invoke, namely its owner, the resumed result and a
 * label. Resuming re-enters invoke with this object as its continuation.
 */
package app.library.paging;

import app.navigation.FlowTransform;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RowsCollectContinuation extends ContinuationImpl {
    public final FlowTransform owner;
    public Object result;
    public int label;

    public RowsCollectContinuation(FlowTransform flowTransform, Continuation continuation) {
        super(continuation);
        this.owner = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label before re-entry. It lets invoke recognise this continuation
        // as resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
