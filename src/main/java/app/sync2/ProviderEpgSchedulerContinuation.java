package app.sync2;

import qd.c_2;

/**
 * Resumption frame for the provider EPG scheduler's scheduleIfStale call, keeping the time across
 * suspensions.
 */
public final class ProviderEpgSchedulerContinuation extends c_2 {
    public final ProviderEpgScheduler scheduler;
    public ProviderEpgScheduler instance;

    public ProviderEpgSchedulerContinuation(ProviderEpgScheduler providerEpgScheduler, c_2 completion) {
        super(completion);
        this.scheduler = providerEpgScheduler;
    }

    public Object result;
    public int label;
    public long time;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return scheduler.scheduleIfStale(0L, this);
    }
}
