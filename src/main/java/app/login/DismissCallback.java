/*
 * A zero-argument callback whose d() either forwards to a stored xd.a_2 or notifies a p0_2
 * handler. In each case this happens only when enabled is true, and every branch returns
 * Unit.INSTANCE.
 */
package app.login;

import ug.p0_2;
import kotlin.Unit;

public final class DismissCallback implements xd.a_2 {

    public final int kind;

    public final boolean enabled;
    public final Object target;

    /**
     * The argument order is kind, target, enabled. target must match the type that its kind's
     * branch casts to, or d() throws ClassCastException.
     */
    public DismissCallback(int i, Object obj, boolean z) {
        this.kind = i;
        this.enabled = z;
        this.target = obj;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                xd.a_2 onDismiss = (xd.a_2) this.target;
                // When disabled, nothing is called and Unit.INSTANCE is still returned.
                if (this.enabled) {
                    onDismiss.d();
                }
                return Unit.INSTANCE;
            case 1:
                xd.a_2 onDismiss2 = (xd.a_2) this.target;
                if (this.enabled) {
                    onDismiss2.d();
                }
                return Unit.INSTANCE;
            default:
                p0.b_2 owner = (p0.b_2) this.target;
                boolean z = this.enabled;
                Unit unit = Unit.INSTANCE;
                if (z) {
                    // If owner.i() returns null, the h call is skipped; a non-null result must be
                    // a p0_2.
                    p0_2 handler = (p0_2) owner.i();
                    if (handler != null) {
                        handler.h(unit);
                    }
                }
                return unit;
        }
    }
}
