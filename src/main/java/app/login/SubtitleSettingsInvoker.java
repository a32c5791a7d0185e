/*
 * Replays one ae.a_2.SubtitleSettings call with the stored title, subtitle, two longs, the xd.a_2
 * source and the Filter each time the xd.n_2 invoke runs.
 */
package app.login;

import p1.Filter;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SubtitleSettingsInvoker implements xd.n_2 {

    public final String title;
    public final String subtitle;
    public final long startTime;
    public final long endTime;
    public final xd.a_2 source;
    public final Filter settings;
    public final int mask;

    public SubtitleSettingsInvoker(
                                   String title,
                                   String subtitle,
                                   long startTime,
                                   long endTime,
                                   xd.a_2 source,
                                   Filter settings,
                                   int mask) {
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
        this.settings = settings;
        this.mask = mask;
    }

    /**
     * obj2 must be an Integer and is not used otherwise. obj is cast to w0.p_2 and passed just
     * before the flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets bit 0 before conversion; for example, mask 4 becomes 5, while mask 5
        // stays 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        ae.a_2.SubtitleSettings(
                this.title, this.subtitle, this.startTime, this.endTime, this.source, this.settings, (w0.p_2) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
