package app.content;

import w0.u0_2;

public final class AutoDismissEffect extends qd.i implements xd.n_2 {
    public final boolean keepOpen;
    public final xd.a_2 onDismiss;
    public final u0_2 visibleState;

    public AutoDismissEffect(boolean keepOpen, xd.a_2 onDismiss, u0_2 visibleState, od.c_2 cont) {
        super(2, cont);
        this.keepOpen = keepOpen;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    @Override
    public final od.c_2 create(Object obj, od.c_2 cont) {
        xd.a_2 onDismiss = this.onDismiss;
        u0_2 visibleState = this.visibleState;
        return new AutoDismissEffect(keepOpen, onDismiss, visibleState, cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy and runs it to completion at once. It never suspends and
        // always returns kd.r_2.a.
        AutoDismissEffect effect = (AutoDismissEffect) create((rg.y_2) obj, (od.c_2) obj2);
        kd.r_2 result = kd.r_2.a;
        effect.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.f0_2.m0(obj);
        // Dismisses only while visible and not kept open. A hidden state or keepOpen set to true
        // does nothing.
        if (((Boolean) visibleState.getValue()).booleanValue() && !keepOpen) {
            this.onDismiss.d();
        }
        return kd.r_2.a;
    }
}
