/*
 * Continuation state object used when FlowTransform.j resumes. invokeSuspend stores the incoming
 * value in result, sets label's sign bit and re-enters collector.j with itself.
 */
package app.featured;

import app.navigation.FlowTransform;

public final class RepoContinuationB extends qd.c_2 {
    public Object result;
    public int label;
    public final FlowTransform collector;

    public RepoContinuationB(FlowTransform flowTransform, od.c_2 continuation) {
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
