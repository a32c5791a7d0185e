/*
 * Stores the arguments for one ae.a_2.LabelAction call and replays them whenever the xd.n_2 invoke
 * runs. The first invoke argument is passed as the w0.p_2.
 */
package app.login;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelActionInvoker implements xd.n_2 {

    public final String label;
    public final xd.a_2 onAction;
    public final boolean checked;
    public final long startTime;
    public final long endTime;
    public final long interval;
    public final int mask;

    public LabelActionInvoker(
                              String str,
                              xd.a_2 function0,
                              boolean z,
                              long j,
                              long j2,
                              long j3,
                              int changed) {
        this.label = str;
        this.onAction = function0;
        this.checked = z;
        this.startTime = j;
        this.endTime = j2;
        this.interval = j3;
        // The constructor's changed value is kept here and folded into the flags on every invoke.
        this.mask = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // this.mask | 1 sets bit 0 before updateChangedFlags. For example, a mask of 6 becomes 7,
        // and a mask of 1 stays 1.
        ae.a_2.LabelAction(
                this.label,
                this.onAction,
                this.checked,
                this.startTime,
                this.endTime,
                this.interval,
                (w0.p_2) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
        return Unit.INSTANCE;
    }
}
