/*
 * Resumes FlowTransform.j. invokeSuspend saves the incoming value in result, sets the top bit of
 * label and calls j on the stored repository with a null first argument and itself.
 */
package app.epg;

import app.navigation.FlowTransform;

public final class RepositoryContinuation extends qd.c_2 {
    public Object result;
    public int label;
    public final FlowTransform repository;

    public RepositoryContinuation(FlowTransform flowTransform, od.c_2 continuation) {
        super(continuation);
        this.repository = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.j(null, this);
    }
}
