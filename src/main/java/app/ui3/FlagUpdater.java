/*
 * No-argument function that copies the captured enabled value into the StateBackCallback's
 * inherited flag a, then runs that callback's c hook when one is set.
 */
package app.ui3;

import xd.a_2;

import yd.m_2;
import kotlin.Unit;

public final class FlagUpdater extends m_2 implements a_2 {

    public final StateBackCallback state;
    public final boolean enabled;

    public FlagUpdater(StateBackCallback state, boolean enabled) {
        super(0);
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object d() {
        // Written first so the hook already finds the new value if it reads the flag.
        state.a = enabled;

        // Notify the enabled-state listener, if any.
        yd.i enabledCallback = state.c;
        if (enabledCallback != null) {
            ((a_2) enabledCallback).d();
        }

        return Unit.INSTANCE;
    }
}
