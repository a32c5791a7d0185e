/*
 * Wraps an xd.k_2 callback so that it is called with a fixed int only for states whose a() returns
 * true.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateGatedCallback implements xd.k_2 {
    public final xd.k_2 callback;
    public final int argument;

    public StateGatedCallback(int argument, xd.k_2 callback) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object a(Object stateArg) {
        p1.b0_2 state = (p1.b0_2) stateArg;
        // A null state throws here, so the callback is never reached.
        Intrinsics.checkNotNullParameter(state, "st");
        // Forwards the argument only when the state's flag is set.
        if (state.a()) {
            Integer integer = this.argument;
            callback.a(integer);
        }
        return Unit.INSTANCE;
    }
}
