/*
 * Captures every argument of one player call and replays it on each invoke: the first argument is
 * cast to w0.p_2 and passed, together with all stored fields, a flag word from
 * updateChangedFlags(1) and the stored index, to e1_2.i. Because all fields are final, each replay
 * passes identical values.
 */
package app.player;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.entity.EpgProgramEntity;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlayerRequest implements xd.n_2 {
    /**
     * Nullable, unlike the other numeric fields, so a request can carry no position at all.
     */
    public final Long position;

    public final long end;
    public final boolean fromStart;
    public final String url;
    public final String title;
    public final EpgProgramEntity program;
    public final boolean live;
    public final String channel;
    public final long start;
    public final boolean catchup;
    public final long duration;
    /**
     * Taken from the constructor's last parameter and passed as the final argument of each replay.
     */
    public final int index;

    public PlayerRequest(boolean fromStart, String url, String title, EpgProgramEntity programEntity,
                         Long position, boolean live, String channel, long start, long end, boolean catchup, long duration,
        int changed, int index) {
        this.fromStart = fromStart;
        this.url = url;
        this.title = title;
        this.program = programEntity;
        this.position = position;
        this.live = live;
        this.channel = channel;
        this.start = start;
        this.end = end;
        this.catchup = catchup;
        this.duration = duration;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.p_2 currentComposer = (w0.p_2) composer;
        // Flags are computed from RecomposeScopeImplKt.updateChangedFlags(1) on each call rather than taken from the caller.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow the constructor's parameter order, with the composer, flags and index
        // appended at the end; reordering either side would hand values to the wrong parameters.
        e1_2.i(this.fromStart, this.url, this.title, this.program, this.position, this.live, this.channel,
                this.start, this.end, this.catchup, this.duration, currentComposer, flags, this.index);
        return Unit.INSTANCE;
    }
}
