/*
 * Binds a coroutine context to a lifecycle: it calls rg.a0_2.f on the context when the lifecycle
 * is DESTROYED at construction, or, after passing itself to N0, when d sees a state at or below
 * DESTROYED.
 */
package androidx.lifecycle;

public final class s_2 implements v_2, rg.y_2 {
    public final q_2 n;
    public final od.h_2 o;

    public s_2(q_2 lifecycle, od.h_2 coroutineContext) {
        this.n = lifecycle;
        this.o = coroutineContext;
        if (lifecycle.E0() == p_2.DESTROYED) {
            rg.a0_2.f(coroutineContext, null);
        }
    }

    @Override
    public final void d(x_2 owner, o_2 event) {
        if (this.n.E0().compareTo(p_2.DESTROYED) <= 0) {
            this.n.N0(this);
            rg.a0_2.f(this.o, null);
        }
    }

    @Override
    public final od.h_2 F() {
        return this.o;
    }
}
