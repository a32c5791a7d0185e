/*
 * Frame passed to AggregatorEpgWorker.runJob, holding iterators, a batch list and a counter that
 * the job can keep between suspensions. On resumption it stores the value in result and hands
 * itself back to runJob.
 */
package app.sync2;

import com.dalridor.data.work.AggregatorEpgWorker;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import qd.c_2;

public final class AggregatorEpgJobContinuation extends c_2 {
    public final AggregatorEpgWorker worker;
    public yd.u_2 counter;
    public Iterator outerIterator;
    public Iterator innerIterator;
    public Object result;
    public Object source;
    public Object current;
    public List batch;

    public AggregatorEpgJobContinuation(AggregatorEpgWorker aggregatorEpgWorker, c_2 completion) {
        super(completion);
        this.worker = aggregatorEpgWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE keeps the low bits; for example, 1 becomes 0x80000001.
        this.stateBits |= Integer.MIN_VALUE;
        AtomicBoolean running = AggregatorEpgWorker.RUNNING;
        return worker.runJob(this);
    }

    public int stateBits;
}
