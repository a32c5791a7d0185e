/*
 * Captures a start time, an end time and a text style; when invoked with a composer it renders
 * DbUtil.ProgramRow with them and the fixed changed flags 385.
 */
package app.epg;

import app.screens.DbUtil;

import app.series.sync.t1_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgramRowPainter implements xd.n_2 {
    public final long endMillis;
    public final long startMillis;
    public final t1_2 textStyle;

    public ProgramRowPainter(long startMillis, long endMillis, t1_2 textStyle, int flags) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        w0.p_2 composer = (w0.p_2) first;
        ((Integer) second).getClass();
        // The second argument is only unboxed, so a null there throws before anything is rendered.
        DbUtil.ProgramRow(this.startMillis, this.endMillis, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
