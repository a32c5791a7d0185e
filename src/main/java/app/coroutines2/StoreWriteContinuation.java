/*
 * Saved frame for StoreEngine.writeKey, keeping key, value, a Serializable, a w holder, an int
 * mode and an enabled flag across suspension points. invokeSuspend records the result and
 * re-enters writeKey with store, false and this frame.
 */
package app.coroutines2;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import yd.w;

public final class StoreWriteContinuation extends ContinuationImpl {
    public Object key;
    public Object value;
    public final StoreEngine store;
    public Serializable serializable;
    public w stateHolder;
    public int label;
    public Object result;
    public int mode;
    public boolean enabled;

    public StoreWriteContinuation(StoreEngine storeEngine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = storeEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return StoreEngine.writeKey(this.store, false, this);
    }
}
