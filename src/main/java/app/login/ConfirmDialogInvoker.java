/*
 * Captures the arguments for one ae.a_2.ConfirmDialog call and replays them each time the xd.n_2
 * invoke runs. The first invoke argument is passed as the w0.p_2. All fields are final, so every
 * replay uses the same values.
 */
package app.login;

import app.epg2.ImportProgress;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConfirmDialogInvoker implements xd.n_2 {

    /**
     * Passed on to ConfirmDialog as it is; this class applies no null check to it or to the other
     * fields.
     */
    public final ImportProgress state;
    public final String tag;
    public final long start;
    public final long end;
    public final long delay;
    public final long timeout;
    public final xd.a_2 onConfirm;
    public final xd.a_2 onCancel;

    public ConfirmDialogInvoker(
                                ImportProgress importProgress,
                                String str,
                                long j,
                                long j2,
                                long j3,
                                long j4,
                                xd.a_2 function0,
                                xd.a_2 function02,
                                int changed) {
        this.state = importProgress;
        this.tag = str;
        this.start = j;
        this.end = j2;
        this.delay = j3;
        this.timeout = j4;
        this.onConfirm = function0;
        this.onCancel = function02;
    }

    /**
     * obj2 must be an Integer. It is unboxed and then discarded, so a second argument of any other
     * type throws ClassCastException before the dialog call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Passes RecomposeScopeImplKt.updateChangedFlags(1) on every call, whatever changed value the constructor received. The
        // callbacks are passed in constructor order, onConfirm before onCancel.
        ae.a_2.ConfirmDialog(
                this.state,
                this.tag,
                this.start,
                this.end,
                this.delay,
                this.timeout,
                this.onConfirm,
                this.onCancel,
                (w0.p_2) obj,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
