/*
 * Carries a FlowTransform step across suspension: invokeSuspend saves the result, flags labelState
 * through its top bit, and re-enters the collector's j with null and this object.
 */
package app.epg;

import app.navigation.FlowTransform;

public final class TimelineFlowContinuation extends qd.c_2 {
    public final FlowTransform collector;
    public int labelState;
    public Object result;

    public TimelineFlowContinuation(FlowTransform flowTransform, od.c_2 continuation) {
        super(continuation);
        this.collector = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.j(null, this);
    }
}
