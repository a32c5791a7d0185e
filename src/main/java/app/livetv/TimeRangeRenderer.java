/*
 * Calls LiveTvComponents.TimeRangeBar with six longs and three booleans stored at construction,
 * passed in constructor order with the composer invoke receives.
 */
package app.livetv;

import app.ui.LiveTvComponents;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimeRangeRenderer implements xd.n_2 {
    public final long startTime;

    public final long endTime;

    public final long currentTime;

    public final long duration;

    public final boolean showStart;

    public final boolean showEnd;

    public final boolean live;

    /**
     * Passed through without any check against startTime or endTime here.
     */
    public final long nextStartTime;

    public final long nextEndTime;

    public TimeRangeRenderer(long startTime, long endTime, long currentTime, long duration, boolean showStart, boolean showEnd, boolean live, long nextStartTime, long nextEndTime, int changed) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = currentTime;
        this.duration = duration;
        this.showStart = showStart;
        this.showEnd = showEnd;
        this.live = live;
        this.nextStartTime = nextStartTime;
        this.nextEndTime = nextEndTime;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        w0.p_2 composerImpl = (w0.p_2) composer;
        // Flags come from the constant 1 alone; neither changedFlags nor the constructor's changed
        // argument is read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LiveTvComponents.TimeRangeBar(this.startTime, this.endTime, this.currentTime, this.duration, this.showStart, this.showEnd, this.live, this.nextStartTime, this.nextEndTime, composerImpl, flags);
        return Unit.INSTANCE;
    }
}
