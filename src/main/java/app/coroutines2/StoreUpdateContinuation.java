/*
 * Saved frame for StoreEngine.readState that keeps store and an int lock field across a
 * suspension. invokeSuspend resumes by calling readState on owner with this frame.
 */
package app.coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreUpdateContinuation extends ContinuationImpl {
    public StoreEngine store;
    public int label;
    public final StoreEngine owner;
    public int lock;
    public Object result;

    public StoreUpdateContinuation(StoreEngine storeEngine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = storeEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return this.owner.readState(this);
    }
}
