/*
 * Restart lambda that reruns RatingBadges.RatingItem with the title, value, two colours and
 * changed word it was built with, ORing bit 0 into the stored flags before the call.
 */
package app.ui2;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RatingItemContent implements Function2 {

    /**
     * Passed to RatingItem as badgeColor, while inactiveColor is passed as textColor.
     */
    public final long activeColor;

    public final long inactiveColor;

    public final int flags;

    public final String title;

    public final String value;

    public RatingItemContent(String title, String value, long activeColor, long inactiveColor, int flags) {
        this.title = title;
        this.value = value;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        ((Integer) p2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        RatingBadges.RatingItem(this.title, this.value, this.activeColor, this.inactiveColor, composer, changed);
        return Unit.INSTANCE;
    }
}
