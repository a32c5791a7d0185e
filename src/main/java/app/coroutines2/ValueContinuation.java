/*
 * Saved frame for StoreBackend.read, keeping a value and a lock across suspensions. invokeSuspend
 * stores the resumed result and calls read on owner again with a null argument and this frame.
 */
package app.coroutines2;

import ah.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object value;
    public d_2 lock;
    public final StoreBackend owner;
    public int label;
    public Object result;

    public ValueContinuation(StoreBackend storeBackend, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = storeBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
