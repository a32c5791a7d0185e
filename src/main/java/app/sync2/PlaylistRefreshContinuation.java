/*
 * Frame for PlaylistRefreshWorker.doWork: invokeSuspend saves the resumed value in result, sets
 * the sign bit of label without touching its lower bits, and calls doWork again with this object.
 */
package app.sync2;

import com.dalridor.data.work.PlaylistRefreshWorker;

import qd.c_2;

public final class PlaylistRefreshContinuation extends c_2 {
    public final PlaylistRefreshWorker worker;
    public PlaylistRefreshWorker instance;

    public PlaylistRefreshContinuation(PlaylistRefreshWorker playlistRefreshWorker, c_2 completion) {
        super(completion);
        this.worker = playlistRefreshWorker;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
