/*
 * Holds a label and two callbacks and, when invoked with a composer, passes them on to one of two
 * functions chosen by mode: ee.f0_2.e for mode 0 and ae.a_2.i for any other value.
 */
package app.player;

import kd.Unit;
import xd.Function0;
import xd.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionBarContent implements Function2 {
    public final int mode;
    public final String label;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public ActionBarContent(String label, Function0 onPrimary, Function0 onSecondary, int changed, int mode) {
        this.mode = mode;
        this.label = label;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        w0.p_2 composer = (w0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches pass the same fixed 385 through updateChangedFlags, so the flag value
        // forwarded does not depend on mode or on anything stored in the object.
        switch (mode) {
            case 0: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(385);
                ee.f0_2.e(this.label, this.onPrimary, this.onSecondary, composer, updatedChanged);
                break;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(385);
                ae.a_2.i(this.label, this.onPrimary, this.onSecondary, composer, updatedChanged);
                break;
            }
        }
        return Unit.a;
    }
}
