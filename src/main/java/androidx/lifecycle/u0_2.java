/*
 * Pairs a key with a t0_2 handle and can be attached once until ON_DESTROY: n sets the flag,
 * passes itself to the lifecycle's r0 and registers the handle's r under the key; d clears the
 * flag and passes itself to N0.
 */
package androidx.lifecycle;

public final class u0_2 implements v_2, AutoCloseable {
    public final String n;
    public final t0_2 o;
    public boolean p;

    public u0_2(String key, t0_2 handle) {
        this.n = key;
        this.o = handle;
    }

    public final void n(q_2 lifecycle, p0.k_2 registry) {
        // A second attach before ON_DESTROY clears the flag throws.
        if (p) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        p = true;
        lifecycle.r0(this);
        c.f_2 r = (c.f_2)o.b.r;
        registry.Q(n, r);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void d(x_2 owner, o_2 event) {
        if (event == o_2.ON_DESTROY) {
            p = false;
            owner.g().N0(this);
        }
    }
}
