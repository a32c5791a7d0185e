/*
 * Holds the pieces of one store call: the block, a mutex object, the state seen when the call was
 * made, and the caller's coroutine context, which must be non-null.
 */
package app.coroutines2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import rg.q_2;

public final class StoreRequest {

    public final SuspendLambda scope;
    public final CoroutineContext context;
    public final q_2 mutex;
    public final StoreState state;

    public StoreRequest(Function2 function2, q_2 mutex, StoreState state, CoroutineContext callerContext) {
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        // Throws ClassCastException unless the block passed in is a SuspendLambda.
        this.scope = (SuspendLambda) function2;
        this.mutex = mutex;
        this.state = state;
        this.context = callerContext;
    }
}
