/*
 * On resumption, stores the incoming value in result, sets the sign bit of label and re-enters
 * PlaylistRefreshScheduler.scheduleIfStale with 0L and this frame as arguments.
 */
package app.sync2;

import qd.c_2;

/**
 * Resumption frame for the playlist scheduler's scheduleIfStale call, keeping the computed time across
 * suspensions.
 */
public final class PlaylistSchedulerContinuation extends c_2 {
    public final PlaylistRefreshScheduler scheduler;
    public PlaylistRefreshScheduler instance;

    public PlaylistSchedulerContinuation(PlaylistRefreshScheduler playlistRefreshScheduler, c_2 completion) {
        super(completion);
        this.scheduler = playlistRefreshScheduler;
    }

    public Object result;
    public int label;
    public long time;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return scheduler.scheduleIfStale(0L, this);
    }
}
