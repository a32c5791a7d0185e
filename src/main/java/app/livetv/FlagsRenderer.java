/*
 * Calls LiveTvComponents.FlagsIndicator with three booleans and three long times stored at
 * construction. Its flags are derived from the stored changed value with bit 0 set.
 */
package app.livetv;

import app.ui.LiveTvComponents;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagsRenderer implements xd.n_2 {
    /**
     * Picks a branch in invoke, but both branches make the same call, so any kind gives the same
     * result.
     */
    public final int kind;

    public final boolean favorite;

    public final boolean catchup;

    public final boolean recording;

    /**
     * The three times are passed through without any comparison here.
     */
    public final long startTime;

    public final long endTime;

    public final long currentTime;

    public final int changed;

    public FlagsRenderer(boolean favorite, boolean catchup, boolean recording, long startTime, long endTime, long currentTime, int changed, int kind) {
        this.kind = kind;
        this.favorite = favorite;
        this.catchup = catchup;
        this.recording = recording;
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = currentTime;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                {
                    w0.p_2 composerImpl = (w0.p_2) composer;
                    // A stored changed of 4 becomes 5 before updateChangedFlags, and the
                    // changedFlags given to invoke is not read.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LiveTvComponents.FlagsIndicator(this.favorite, this.catchup, this.recording, this.startTime, this.endTime, this.currentTime, composerImpl, flags);
                    break;
                }
            default:
                {
                    w0.p_2 composerImpl = (w0.p_2) composer;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LiveTvComponents.FlagsIndicator(this.favorite, this.catchup, this.recording, this.startTime, this.endTime, this.currentTime, composerImpl, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
