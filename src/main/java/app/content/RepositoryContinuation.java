/*
 * Carries the result and label for a suspended FlowTransform.j call. On resume it stores the
 * result, sets the top bit of label and calls j again with null and itself.
 */
package app.content;

import app.navigation.FlowTransform;

public final class RepositoryContinuation extends qd.c_2 {
    public Object result;
    public int label;
    public final FlowTransform this$0;

    public RepositoryContinuation(FlowTransform flowTransform, od.c_2 continuation) {
        this$0 = flowTransform;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.j(null, this);
    }
}
