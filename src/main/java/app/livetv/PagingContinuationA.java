/*
 * Keeps the resume state of a suspended emit on a FlowTransform and calls emit again when resumed.
 */
package app.livetv;

import app.navigation.FlowTransform;

import od.Continuation;

import qd.ContinuationImpl;

/** Continuation state for a suspended emit call on a FlowTransform. */
public final class PagingContinuationA extends ContinuationImpl {
    public final FlowTransform owner;
    public int label;
    public Object result;

    public PagingContinuationA(FlowTransform owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is saved and the sign bit of label is set before emit is re-entered with null
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
