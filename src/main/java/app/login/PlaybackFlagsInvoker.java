/*
 * Replays one ae.a_2.PlaybackFlags call with the stored flag, callback and three longs each time
 * the xd.n_2 invoke runs.
 */
package app.login;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlaybackFlagsInvoker implements xd.n_2 {

    public final boolean flag;
    public final xd.a_2 callback;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final int mask;

    public PlaybackFlagsInvoker(
                                boolean flag,
                                xd.a_2 callback,
                                long startTime,
                                long endTime,
                                long duration,
                                int mask) {
        this.flag = flag;
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before conversion: a stored mask of 0 becomes 1, and a mask of 8
        // becomes 9.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        // The three long arguments share a type, so their order here has to be matched to
        // PlaybackFlags' parameters by hand.
        ae.a_2.PlaybackFlags(
                this.flag, this.callback, this.startTime, this.endTime, this.duration, (w0.p_2) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
