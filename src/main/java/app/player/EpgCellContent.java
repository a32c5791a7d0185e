/*
 * Holds the values for one EPG cell (index, label, start, end and current time). Each time it is
 * invoked with a composer, it passes them to e1_2.a together with freshly derived change flags and
 * returns Unit.
 */
package app.player;

import com.google.android.gms.internal.play_billing.e1_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EpgCellContent implements xd.n_2 {
    public final int index;
    public final String label;
    public final long startTime;
    public final long endTime;
    public final long currentTime;
    public final int changedFlags;

    public EpgCellContent(int index, String label, long startTime, long endTime, long currentTime, int changedFlags) {
        this.index = index;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = currentTime;
        this.changedFlags = changedFlags;
    }

    /**
     * The composer argument is cast to w0.p_2, so an argument of any other type throws
     * ClassCastException before e1_2.a is reached.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.p_2 composer = (w0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is ignored. changedFlags is passed with its lowest bit set, through RecomposeScopeImplKt.updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        e1_2.a(index, this.label, startTime, endTime, currentTime, composer, flags);
        return Unit.INSTANCE;
    }
}
