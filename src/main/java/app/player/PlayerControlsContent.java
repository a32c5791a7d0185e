/*
 * Stores an icon, text, click callback, modifier, alpha, enabled flag and two flag words, and on
 * invoke forwards all of them together with the composer to ee.f0_2.k.
 */
package app.player;

import kd.Unit;
import xd.Function0;
import xd.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlayerControlsContent implements Function2 {
    public final float alpha;
    public final int changedBits;
    public final int defaultBits;
    public final boolean enabled;
    public final x1.f_2 icon;
    public final k1.r_2 modifier;
    public final Function0 onClick;
    public final String text;

    public PlayerControlsContent(x1.f_2 icon, String text, Function0 onClick, k1.r_2 modifier, float alpha, boolean enabled, int changedBits, int defaultBits) {
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.alpha = alpha;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.p_2 composer = (w0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only changedBits is adjusted: bit 0 is set and the result goes through
        // updateChangedFlags, while defaultBits is passed exactly as the constructor received it.
        ee.f0_2.k(this.icon, this.text, this.onClick, this.modifier, this.alpha, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.a;
    }
}
