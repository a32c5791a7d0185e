/*
 * Deferred call that, when invoked with a composer and an Integer, renders RatingBadges.RatingsRow
 * from the stored title, subtitle, icon and modifier.
 */
package app.ui2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FeatureTextBlock implements xd.n_2 {
    public final k1.r_2 modifier;
    public final String subtitle;
    public final String icon;
    public final String title;
    public final int kind;

    /**
     * changed is not stored. invoke always passes RecomposeScopeImplKt.updateChangedFlags(3073) in its place.
     */
    public FeatureTextBlock(String title, String subtitle, String icon, k1.r_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object args, Object object) {
        // Both branches make the same call, so kind 0 and every other value produce the same
        // output.
        switch (this.kind) {
            case 0: {
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).getClass();
                // The changed mask comes from the fixed constant 3073 on every call, so nothing
                // the caller supplied at construction feeds into it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                RatingBadges.RatingsRow(this.title, this.subtitle, this.icon, this.modifier, composer, changed);
                break;
            }
            default: {
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                RatingBadges.RatingsRow(this.title, this.subtitle, this.icon, this.modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
