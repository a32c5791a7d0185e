/*
 * invokeSuspend stores the resumed value, sets the top bit of label and calls
 * AggregatorEpgScheduler.scheduleIfStale with null, null and 0L followed by this frame, so the
 * frame's context and time fields are passed along to that call.
 */
package app.sync2;

import android.content.Context;

import qd.c_2;

/**
 * Resumption frame for the scheduler's scheduleIfStale call, saving its progress between suspensions.
 */
public final class ContextContinuation extends c_2 {
    public Context context;
    public Object result;
    public final AggregatorEpgScheduler scheduler;
    public int label;
    public long time;

    public ContextContinuation(AggregatorEpgScheduler aggregatorEpgScheduler, c_2 completion) {
        super(completion);
        this.scheduler = aggregatorEpgScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return scheduler.scheduleIfStale(null, null, 0L, this);
    }
}
