/*
 * Saved frame for StoreBackend.write, keeping a lock, an enabled flag, the resume label and the
 * resumed value. invokeSuspend re-enters write on the owning backend with a null first argument
 * and this frame.
 */
package app.coroutines2;

import ah.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnabledContinuation extends ContinuationImpl {

    public d_2 lock;
    public final StoreBackend owner;
    public boolean enabled;
    public int label;
    public Object result;

    public EnabledContinuation(StoreBackend storeBackend, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = storeBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
