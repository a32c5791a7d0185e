/*
 * Frame passed to AggregatorEpgWorker.doWork. Its public fields are storage the worker can fill
 * and read back across suspensions, and invokeSuspend records the resumed value in output and
 * calls doWork again with this object.
 */
package app.sync2;

import com.dalridor.data.work.AggregatorEpgWorker;

import java.util.List;

import qd.c_2;

public final class AggregatorEpgContinuation extends c_2 {
    public Object source;
    public Object entries;
    public String sourceName;

    public final AggregatorEpgWorker worker;
    public int stateBits;

    public AggregatorEpgContinuation(AggregatorEpgWorker aggregatorEpgWorker, c_2 completion) {
        super(completion);
        this.worker = aggregatorEpgWorker;
    }

    public Object programs;
    public Object channel;
    public List channels;
    public int index;
    public int count;
    public Object current;
    public Object item;
    public Object pending;
    public Object previous;
    public long windowEnd;
    public long startTime;
    public long endTime;
    public Object output;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.output = obj;
        // Only the sign bit is set, so the lower bits are unchanged; for example, stateBits 2
        // becomes 0x80000002.
        this.stateBits |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }

}
