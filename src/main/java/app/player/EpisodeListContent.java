/*
 * Captures an episode list, a selected flag, a selection callback and a click callback, and when
 * invoked with a composer forwards them unchanged to ee.f0_2.B.
 */
package app.player;

import java.util.List;

import kd.Unit;
import xd.Function0;
import xd.Function1;
import xd.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EpisodeListContent implements Function2 {
    public final int changedBits;
    public final List episodes;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final boolean selected;

    public EpisodeListContent(List episodes, boolean selected, Function1 onSelect, Function0 onClick, int changedBits) {
        this.episodes = episodes;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.p_2 composer = (w0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedBits is ORed with 1 before updateChangedFlags, so the flags passed on always have
        // bit 0 set; changedArg itself is only cast-checked as an Integer.
        ee.f0_2.B(this.episodes, this.selected, this.onSelect, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.a;
    }
}
