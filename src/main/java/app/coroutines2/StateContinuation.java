/*
 * Saved frame for ContentRepository.load, keeping key, current, store, a w holder and value across
 * suspension points. Each resume stores the result and re-enters load on source with a null first
 * argument and this frame.
 */
package app.coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import yd.w;

public final class StateContinuation extends ContinuationImpl {
    public Object key;
    public Object current;
    public StoreEngine store;
    public final ContentRepository source;
    public int label;
    public Object result;
    public w stateHolder;
    public Object value;

    public StateContinuation(ContentRepository contentRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
