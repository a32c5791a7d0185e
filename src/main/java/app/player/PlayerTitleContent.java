/*
 * Keeps a title, subtitle, click callback, modifier and alpha and, when invoked with a composer,
 * forwards them in that order to ee.f0_2.t.
 */
package app.player;

import kd.Unit;
import xd.Function0;
import xd.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlayerTitleContent implements Function2 {
    public final float alpha;
    public final int changedBits;
    public final k1.r_2 modifier;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;

    public PlayerTitleContent(String title, String subtitle, Function0 onClick, k1.r_2 modifier, float alpha, int changedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.alpha = alpha;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.p_2 composer = (w0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changedBits gets bit 0 set before updateChangedFlags; the invocation's own
        // changedArg is cast to Integer but not passed along.
        ee.f0_2.t(this.title, this.subtitle, this.onClick, this.modifier, this.alpha, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.a;
    }
}
