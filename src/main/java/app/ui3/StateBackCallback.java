package app.ui3;

import androidx.activity.OnBackPressedCallback;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateBackCallback extends OnBackPressedCallback {

    /**
     * Must hold a Function0; any other value makes handleOnBackPressed() throw ClassCastException.
     */
    public final MutableState state;

    public StateBackCallback(MutableState state, boolean enabled) {
        super(enabled);
        this.state = state;
    }

    @Override
    public final void handleOnBackPressed() {
        // Runs the latest handler held in the state.
        ((Function0) state.getValue()).invoke();
    }
}
