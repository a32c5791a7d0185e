/*
 * Saved frame for WatchProgressDaoHolder.loadOwner, keeping a lock and an owner across
 * suspensions. source is the holder whose loadOwner is re-entered with this frame each time
 * invokeSuspend runs.
 */
package app.coroutines2;

import ah.a_2;

import app.movies.WatchProgressDaoHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public a_2 lock;
    public WatchProgressDaoHolder owner;
    public final WatchProgressDaoHolder source;
    public int label;
    public Object result;

    public OwnerContinuation(WatchProgressDaoHolder watchProgressDaoHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = watchProgressDaoHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return this.source.loadOwner(this);
    }
}
