/*
 * Holds the result and label of a suspended ComposeUtils.loadSearchResults call. invokeSuspend
 * stores the resumed value and sets the top bit of label. It then calls loadSearchResults with
 * null and 0L arguments and itself as the continuation.
 */
package app.playback2;

import app.ui.ComposeUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of ComposeUtils.loadSearchResults. */
public final class SearchLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit and keeps the lower bits; label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.loadSearchResults(null, null, null, 0L, this);
    }

    public SearchLoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
