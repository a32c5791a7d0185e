/*
 * Saved frame for WatchProgressDaoHolder.loadItems that keeps owner across a suspension.
 * invokeSuspend records the resumed value and calls loadItems on source again with this frame.
 */
package app.coroutines2;

import app.movies.WatchProgressDaoHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResultContinuation extends ContinuationImpl {
    public WatchProgressDaoHolder owner;
    public final WatchProgressDaoHolder source;
    public int label;
    public Object result;

    public OwnerResultContinuation(WatchProgressDaoHolder watchProgressDaoHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = watchProgressDaoHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return this.source.loadItems(this);
    }
}
