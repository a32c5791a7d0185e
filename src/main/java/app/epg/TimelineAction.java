/*
 * Renders DbUtil.TimeMarker for the captured offset each time it is invoked with a composer, using
 * fixed changed flags; the integer argument is only unboxed, so a null fails.
 */
package app.epg;

import app.screens.DbUtil;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimelineAction implements xd.n_2 {
    public final long offset;

    public TimelineAction(int flags, long offset) {
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        w0.p_2 composer = (w0.p_2) first;
        ((Integer) second).getClass();
        DbUtil.TimeMarker(this.offset, composer, RecomposeScopeImplKt.updateChangedFlags(1 | 432));
        return Unit.INSTANCE;
    }
}
