/*
 * Store state for a failed read: the caller's int goes to StoreState, and the exception, which
 * must be non-null, is kept.
 */
package app.coroutines2;

import kotlin.jvm.internal.Intrinsics;

public final class ReadFailedState extends StoreState {

    public final Throwable readException;

    public ReadFailedState(int i, Throwable th) {
        super(i);
        Intrinsics.checkNotNullParameter(th, "readException");
        this.readException = th;
    }
}
