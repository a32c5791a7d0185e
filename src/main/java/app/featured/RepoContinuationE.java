/*
 * Continuation state object for re-entering FlowTransform.j. invokeSuspend keeps the resumed value
 * in result, sets the sign bit of label and calls collector.j with this object.
 */
package app.featured;

import app.navigation.FlowTransform;

public final class RepoContinuationE extends qd.c_2 {
    public Object result;
    public int label;
    public final FlowTransform collector;

    public RepoContinuationE(FlowTransform flowTransform, od.c_2 continuation) {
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
