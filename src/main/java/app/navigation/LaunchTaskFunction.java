/*
 * Implements a no-argument action that launches a coroutine in a stored scope. Variant decides how
 * the four untyped arguments are cast and which task is started. invoke returns Unit as soon as
 * the launch call returns; it does not wait for the task.
 */
package app.navigation;

import android.content.Context;

import kd.Unit;
import rg.CoroutineScope;
import w0.MutableState;
import xd.Function0;

/** Launches a coroutine in {@link #scope}; {@link #variant} selects the block and how the arguments are read. */
public final class LaunchTaskFunction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The scope comes first and the variant last. The four middle arguments are cast to different
     * types depending on variant, so the caller must pass them in the order the chosen case reads
     * them.
     */
    public LaunchTaskFunction(CoroutineScope scope, Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                MutableState lastActionAt = (MutableState) this.first;
                p1.l_2 focusManager = (p1.l_2) this.second;
                a8.h0_2 drawerState = (a8.h0_2) this.third;
                p1.x_2 focusTarget = (p1.x_2) this.fourth;
                long now = System.currentTimeMillis();
                w0.q2_2 navigationLocal = NavigationLocals.LOCAL;
                // The timestamp is written synchronously before the launch. It is already set when
                // invoke returns, whatever the task later does.
                lastActionAt.setValue(now);
                rg.a0_2.u(this.scope, null, null, new DrawerFocusTask(focusManager, drawerState, focusTarget, null), 3);
                return unit;
            }
            // Every variant other than 0 reads the four arguments as model, state, context and
            // handler. It then launches androidx.lifecycle.m0_2 with them.
            default: {
                sc.p_2 model = (sc.p_2) this.first;
                hb.b1_2 state = (hb.b1_2) this.second;
                Context context = (Context) this.third;
                pc.w0_2 handler = (pc.w0_2) this.fourth;
                rg.a0_2.u(this.scope, null, null, new androidx.lifecycle.m0_2(model, state, context, handler, null, 26), 3);
                return unit;
            }
        }
    }
}
