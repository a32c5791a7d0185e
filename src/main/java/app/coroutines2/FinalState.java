/*
 * Terminal store state that carries the exception ending the store, which must be non-null, and
 * passes Integer.MAX_VALUE to StoreState.
 */
package app.coroutines2;

import kotlin.jvm.internal.Intrinsics;

public final class FinalState extends StoreState {

    public final Throwable finalException;

    public FinalState(Throwable th) {
        super(Integer.MAX_VALUE);
        Intrinsics.checkNotNullParameter(th, "finalException");
        this.finalException = th;
    }
}
