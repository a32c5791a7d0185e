/*
 * Holds the suspended state of KeyMatchCollector.collectKey, namely its owner, the value it
 * resumed with and a label. Resuming re-enters collectKey with this same object so the call can
 * continue from where it stopped.
 */
package app.library.paging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final KeyMatchCollector owner;
    public Object result;
    public int label;

    public FlowCollectContinuation(KeyMatchCollector keyMatchCollector, Continuation continuation) {
        super(continuation);
        this.owner = keyMatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of the label is set before re-entering. Kotlin-style state machines read
        // this bit to tell a resumed continuation from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectKey(null, this);
    }
}
