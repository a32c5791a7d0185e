/*
 * Continuation frame for a suspend call into FlowTransform.invoke. On resume it stores the
 * delivered value in result and calls repository.invoke again with itself, so the state machine
 * picks up at label.
 */
package app.library.paging;

import app.navigation.FlowTransform;

import od.Continuation;

import qd.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final FlowTransform repository;
    /**
     * Holds the value or failure delivered on the last resume, for the re-entered invoke to read.
     */
    public Object result;
    public int label;

    public FetchContinuation(FlowTransform flowTransform, Continuation continuation) {
        super(continuation);
        this.repository = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend function's state machine
        this.label |= Integer.MIN_VALUE;
        return repository.invoke(null, this);
    }
}
