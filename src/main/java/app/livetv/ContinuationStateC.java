/*
 * Resume state for a suspended StateCollector.emit call: invokeSuspend saves the resumed value in
 * result and calls emit again with this object.
 */
package app.livetv;

import app.flow.StateCollector;

public final class ContinuationStateC extends qd.c_2 {
    public Object result;

    /**
     * The low bits keep their value after the OR, so 2 becomes 0x80000002.
     */
    public int label;

    public final StateCollector collector;

    public ContinuationStateC(StateCollector collector, od.c_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
