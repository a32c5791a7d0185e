/*
 * Keeps a LoginUiState, four xd.k_2 callbacks, five xd.a_2 callbacks and a long. It replays them
 * as one ae.a_2.PlayerControls call each time the xd.n_2 invoke runs, with the first invoke
 * argument cast to w0.p_2.
 */
package app.login;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlayerControlsInvoker implements xd.n_2 {

    public final LoginUiState state;
    public final xd.k_2 onLeft;
    public final xd.k_2 onCenter;
    public final xd.k_2 onRight;
    public final xd.k_2 onTop;
    public final xd.a_2 onStart;
    public final xd.a_2 onEnd;
    public final xd.a_2 onSwipe;
    public final xd.a_2 onDrag;
    public final xd.a_2 onRelease;
    public final long timeout;

    /**
     * Each callback parameter goes to the field at the same position: function1 to onLeft through
     * function14 to onTop, then function0 to onStart through function05 to onRelease.
     */
    public PlayerControlsInvoker(
            LoginUiState loginUiState,
            xd.k_2 function1,
            xd.k_2 function12,
            xd.k_2 function13,
            xd.k_2 function14,
            xd.a_2 function0,
            xd.a_2 function02,
            xd.a_2 function03,
            xd.a_2 function04,
            xd.a_2 function05,
            long j,
            int changed) {
        this.state = loginUiState;
        this.onLeft = function1;
        this.onCenter = function12;
        this.onRight = function13;
        this.onTop = function14;
        this.onStart = function0;
        this.onEnd = function02;
        this.onSwipe = function03;
        this.onDrag = function04;
        this.onRelease = function05;
        this.timeout = j;
    }

    /**
     * The second argument is only unboxed, so it must be an Integer, or the call throws
     * ClassCastException before PlayerControls runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Arguments are positional, so keep this order: the four xd.k_2 first, then the five
        // xd.a_2, then timeout. RecomposeScopeImplKt.updateChangedFlags(1) is passed regardless of the constructor's changed
        // value.
        ae.a_2.PlayerControls(
                this.state,
                this.onLeft,
                this.onCenter,
                this.onRight,
                this.onTop,
                this.onStart,
                this.onEnd,
                this.onSwipe,
                this.onDrag,
                this.onRelease,
                this.timeout,
                (w0.p_2) obj,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
