/*
 * Continuation state object that resumes FlowTransform.j. invokeSuspend saves the resumed value,
 * sets label's sign bit and hands itself back to collector.j.
 */
package app.featured;

import app.navigation.FlowTransform;

public final class RepoContinuationD extends qd.c_2 {
    public Object result;
    public int label;
    public final FlowTransform collector;

    public RepoContinuationD(FlowTransform flowTransform, od.c_2 continuation) {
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
