/*
 * Saved frame for StoreEngine.flushState when it is called with false, keeping an enabled flag, a
 * StoreState and a store across suspensions. On resume it calls flushState again with owner, false
 * and this frame.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreReadContinuation extends ContinuationImpl {
    public boolean enabled;
    public int label;
    public final StoreEngine owner;
    public Object result;
    public StoreState state;
    public StoreEngine store;

    public StoreReadContinuation(StoreEngine storeEngine, Continuation continuation) {
        super(continuation);
        this.owner = storeEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return StoreEngine.flushState(this.owner, false, this);
    }
}
