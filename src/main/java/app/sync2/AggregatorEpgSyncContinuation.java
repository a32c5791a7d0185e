/*
 * Frame passed to AggregatorEpgWorker.syncPrograms that carries a program list, an iteration
 * position and time bounds the call can keep between suspensions. invokeSuspend saves the resumed
 * value and calls syncPrograms again with this frame last.
 */
package app.sync2;

import com.dalridor.data.work.AggregatorEpgWorker;
import com.dalridor.domain.epg.EpgLookupProgram;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import qd.c_2;

public final class AggregatorEpgSyncContinuation extends c_2 {
    public final AggregatorEpgWorker worker;
    public AggregatorEpgWorker instance;
    public List programs;
    public Iterator iterator;
    public Object current;
    public Object match;

    public AggregatorEpgSyncContinuation(AggregatorEpgWorker aggregatorEpgWorker, c_2 completion) {
        super(completion);
        this.worker = aggregatorEpgWorker;
    }

    public Object result;
    public EpgLookupProgram program;
    public long startTime;
    public long endTime;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits of stateBits; for example, 4 becomes
        // 0x80000004.
        this.stateBits |= Integer.MIN_VALUE;
        AtomicBoolean running = AggregatorEpgWorker.RUNNING;
        return worker.syncPrograms(null, null, 0L, 0L, this);
    }
}
