/*
 * Stores the value it is resumed with in result, sets the top bit of label, and re-enters
 * collector.j passing itself, returning whatever j returns.
 */
package app.login;

import app.flow.MappedFlowCollector;

public final class RestoreContinuation extends qd.c_2 {
    public Object result;
    public int label;
    public final MappedFlowCollector collector;

    public RestoreContinuation(MappedFlowCollector collector, od.c_2 completion) {
        this.collector = collector;
        super(completion);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.j(null, this);
    }
}
