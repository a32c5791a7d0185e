package app.login;

import app.library.paging.MovieUiKt;

/**
 * One class for two effects. Kind 0 dismisses after a successful login state, and any other kind
 * dismisses when a Boolean state is true.
 */
public final class DismissEffect extends qd.i implements xd.n_2 {

    public final int kind;

    public final xd.a_2 onDismiss;
    public final w0.u0_2 state;

    public DismissEffect(xd.a_2 function0, w0.u0_2 mutableState, od.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.onDismiss = function0;
        this.state = mutableState;
    }

    @Override
    public final od.c_2 create(Object obj, od.c_2 continuation) {
        // Any nonzero kind is recreated as 1. Both go to the default branch, so behaviour is
        // unchanged.
        switch (this.kind) {
            case 0:
                return new DismissEffect(this.onDismiss, this.state, continuation, 0);
            default:
                return new DismissEffect(this.onDismiss, this.state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        rg.y_2 coroutineScope = (rg.y_2) obj;
        od.c_2 continuation = (od.c_2) obj2;
        switch (kind) {
            case 0:
                // Each call runs on a fresh instance from create, never on this one.
                return ((DismissEffect) create(coroutineScope, continuation)).invokeSuspend(kd.r_2.a);
            default:
                return ((DismissEffect) create(coroutineScope, continuation)).invokeSuspend(kd.r_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ee.f0_2.m0(obj);
                // state must hold a LoginUiState here. onDismiss runs only when isSuccess is set.
                if (((LoginUiState) this.state.getValue()).isSuccess) {
                    this.onDismiss.d();
                }
                return kd.r_2.a;
            default:
                ee.f0_2.m0(obj);
                // Reads the field so that its class gets initialised
                kd.d_2 pattern3D = MovieUiKt.pattern3D;
                // In this kind, state must hold a Boolean and onDismiss may be null.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    xd.a_2 function0 = this.onDismiss;
                    if (function0 != null) {
                        function0.d();
                    }
                }
                return kd.r_2.a;
        }
    }
}
