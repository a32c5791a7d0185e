/*
 * Turns a no-argument action into a one-argument function, with kind choosing how. Kind 0 runs the
 * action only when the argument's b() is true and returns Unit. Kind 1 runs it for any non-null
 * argument and returns its result. Every other kind ignores the argument and returns the action's
 * result cast to q1.b_2.
 */
package app.livetv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveTvMapper implements Function1 {
    public final int kind;
    public final Function0 action;

    public LiveTvMapper(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
        case 0: {
            final p1.b0_2 it = (p1.b0_2) p0;
            Intrinsics.checkNotNullParameter(it, "it");
            boolean active = it.b();
            if (active) {
                this.action.invoke();
            }
            return Unit.INSTANCE;
        }
        case 1: {
            // A null argument throws here even though the value is never used afterwards.
            Intrinsics.checkNotNullParameter(p0, "it");
            return this.action.invoke();
        }
        default: {
            final h3.c_2 it2 = (h3.c_2) p0;
            // A non-null result of another type throws ClassCastException, while null passes
            // through.
            q1.b_2 categoryRow = (q1.b_2) this.action.invoke();
            return categoryRow;
        }
        }
    }
}
