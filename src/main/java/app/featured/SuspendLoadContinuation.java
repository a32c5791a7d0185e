/*
 * Continuation state for a suspending FlowTransform.invoke call: it records the resumed result and
 * re-enters invoke with itself.
 */
package app.featured;

import app.navigation.FlowTransform;

public final class SuspendLoadContinuation extends qd.c_2 {
    public final FlowTransform source;
    public int label;
    public Object result;

    public SuspendLoadContinuation(FlowTransform flowTransform, od.c_2 continuation) {
        super(continuation);
        this.source = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke receives only null and this continuation, so the resumed value reaches it only
        // through this field.
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        FlowTransform flowTransform = this.source;
        return flowTransform.invoke(null, this);
    }
}
