/*
 * Saved frame for AppHelpers.runAllSuspending, keeping an iterator and a key collection across
 * suspensions. On resume it re-enters that function with null for both leading arguments and this
 * frame.
 */
package app.coroutines2;

import java.io.Serializable;
import java.util.Iterator;

import app.util.compat.AppHelpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeysContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Serializable keys;
    public int label;
    public Object result;

    public KeysContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.runAllSuspending(null, null, this);
    }
}
