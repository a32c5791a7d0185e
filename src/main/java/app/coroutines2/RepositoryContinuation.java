/*
 * Saved frame for FlowTransform.emit that holds only the resume label and result. invokeSuspend
 * re-enters emit on repository with a null value and this frame.
 */
package app.coroutines2;

import app.navigation.FlowTransform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public final FlowTransform repository;
    public int label;
    public Object result;

    public RepositoryContinuation(FlowTransform flowTransform, Continuation continuation) {
        super(continuation);
        this.repository = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
