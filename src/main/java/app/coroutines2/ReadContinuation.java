/*
 * Saved frame for StoreEngine.loadInitial, keeping a u_2 reference across suspensions. On resume
 * it re-enters loadInitial on store with a null first argument, false and this frame.
 */
package app.coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import yd.u_2;

public final class ReadContinuation extends ContinuationImpl {
    public u_2 stateHolder;
    public final StoreEngine store;
    public int label;
    public Object result;

    public ReadContinuation(StoreEngine storeEngine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = storeEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return this.store.loadInitial(null, false, this);
    }
}
