/*
 * Replays a MediaCard composable call with nine captured values. invoke takes the Composer,
 * ignores the changed int and passes the fields through unchanged, apart from the flags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.featured.FeaturedItem;
import app.media.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonBlock implements Function2 {
    public final FeaturedItem icon;
    public final String title;
    public final boolean enabled;
    public final k1.r_2 colors;
    public final float alpha;
    public final int width;
    public final boolean focused;
    /**
     * This field gets its low bit set and then passes through updateChangedFlags. defaultFlags
     * goes through as is, so the two must not be swapped at construction.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonBlock(FeaturedItem icon, String title, boolean enabled, k1.r_2 colors, float alpha, int width, boolean focused, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.title = title;
        this.enabled = enabled;
        this.colors = colors;
        this.alpha = alpha;
        this.width = width;
        this.focused = focused;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ScreenComposablesKt.MediaCard(this.icon, this.title, this.enabled, this.colors, this.alpha, this.width, this.focused, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
