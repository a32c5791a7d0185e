/*
 * Repeats a call to b_2.d with the stored season and episode numbers, the title and both ids,
 * using the composer from the first invoke argument and flags from
 * RecomposeScopeImplKt.updateChangedFlags(1). The second invoke argument and the constructor's
 * trailing int are ignored.
 */
package app.content;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeCallLambdaSeries implements xd.n_2 {
    public final int seasonNumber;
    public final int episodeNumber;
    public final String title;
    public final long seriesId;
    public final long episodeId;

    public ComposeCallLambdaSeries(int seasonNumber, int episodeNumber, String title, long seriesId, long episodeId, int i) {
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.title = title;
        this.seriesId = seriesId;
        this.episodeId = episodeId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.p_2 composer = (w0.p_2) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        android.support.v4.media.session.b_2.d(seasonNumber, this.episodeNumber, title, seriesId, episodeId, composer, changed);
        return Unit.INSTANCE;
    }
}
