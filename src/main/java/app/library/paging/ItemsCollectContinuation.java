/*
 * Carries the suspended state of MovieCollector.loadMovie, namely its owner, the result it resumed
 * with and a label. On resume it calls loadMovie again, passing itself as the continuation.
 */
package app.library.paging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsCollectContinuation extends ContinuationImpl {
    public MovieCollector unusedResult;
    public final MovieCollector owner;
    public Object result;
    public int label;

    public ItemsCollectContinuation(MovieCollector movieCollector, Continuation continuation) {
        super(continuation);
        this.owner = movieCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's sign bit is set first so loadMovie treats this as a resume of this
        // continuation rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMovie(null, this);
    }
}
