/*
 * Continuation state object for resuming FlowTransform.j. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label, and calls collector.j again with this object.
 */
package app.featured;

import app.navigation.FlowTransform;

public final class RepoContinuationA extends qd.c_2 {
    public Object result;
    public int label;
    public final FlowTransform collector;

    public RepoContinuationA(FlowTransform flowTransform, od.c_2 continuation) {
        super(continuation);
        collector = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.j(null, this);
    }
}
