package app.ui3;

import kd.r_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FlagUpdater extends Lambda implements Function0 {

    public final StateBackCallback state;
    public final boolean enabled;

    public FlagUpdater(StateBackCallback state, boolean enabled) {
        super(0);
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Stored before the listener runs, so the callback reads the new value.
        state.setEnabled(enabled);

        return r_2.a;
    }
}
