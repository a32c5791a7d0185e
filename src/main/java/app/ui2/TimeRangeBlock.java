/*
 * Replays a TimeRange composable call for a start and end time in milliseconds, using the Composer
 * given to invoke.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.common.DbUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimeRangeBlock implements Function2 {
    public final long startMillis;
    public final long endMillis;
    public final int changedFlags;

    /**
     * The constructor takes the flags first, then start and end.
     */
    public TimeRangeBlock(int changedFlags, long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Nothing here checks start and end, so an end before the start is passed through as is.
        DbUtil.TimeRange(this.startMillis, this.endMillis, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
