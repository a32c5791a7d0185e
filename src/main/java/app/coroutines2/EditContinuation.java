/*
 * Holds StoreEngine.collectStore's locals across a suspension: input, store and mutex. label marks
 * its resume point and result holds the value it resumed with. invokeSuspend re-enters
 * collectStore with a null first argument and this frame.
 */
package app.coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import rg.q_2;

public final class EditContinuation extends ContinuationImpl {
    public Object input;
    public StoreEngine store;
    public q_2 mutex;
    public final StoreEngine owner;
    public int label;
    public Object result;

    public EditContinuation(StoreEngine storeEngine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = storeEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return StoreEngine.collectStore(this.owner, null, this);
    }
}
