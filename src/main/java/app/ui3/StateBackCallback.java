package app.ui3;

import c.q_2;

import w0.u0_2;

import xd.a_2;

public final class StateBackCallback extends q_2 {

    /**
     * Must hold an a_2; any other value makes b() throw ClassCastException.
     */
    public final u0_2 state;

    public StateBackCallback(u0_2 state, boolean enabled) {
        super(enabled);
        this.state = state;
    }

    @Override
    public final void b() {
        // Runs the latest handler held in the state.
        ((a_2) state.getValue()).d();
    }
}
