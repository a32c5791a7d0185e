/*
 * Repeats a call to b_2.e with the stored season number, enabled flag and xd.a_2, using the
 * composer from the first invoke argument and change flags from
 * RecomposeScopeImplKt.updateChangedFlags(1). The second invoke argument and the constructor's
 * last int are not used.
 */
package app.content;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeCallLambda implements xd.n_2 {
    public final int seasonNumber;
    public final boolean isEnabled;
    public final xd.a_2 hostState;

    public ComposeCallLambda(int seasonNumber, boolean isEnabled, xd.a_2 hostState, int i) {
        this.seasonNumber = seasonNumber;
        this.isEnabled = isEnabled;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.p_2 composer = (w0.p_2) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        android.support.v4.media.session.b_2.e(seasonNumber, this.isEnabled, hostState, composer, changed);
        return Unit.INSTANCE;
    }
}
