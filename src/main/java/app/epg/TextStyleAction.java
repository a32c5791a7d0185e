/*
 * Captures a title, subtitle, duration and font size; when invoked with a composer it renders a
 * header from them. Variant 0 calls DbUtil.ProgramHeader and any other variant calls
 * InfoTexts.DetailHeader. Both branches pass the same arguments and the same fixed changed flags,
 * so only the target differs.
 */
package app.epg;

import app.screens.DbUtil;
import app.widgets.InfoTexts;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextStyleAction implements xd.n_2 {
    public final int variant;
    public final long durationMillis;
    public final float fontSize;
    public final String subtitle;
    public final String title;

    public TextStyleAction(String title, String subtitle, long durationMillis, float fontSize, int flags, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.durationMillis = durationMillis;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                w0.p_2 composer = (w0.p_2) first;
                ((Integer) second).getClass();
                // The second argument is unboxed only to reject null.
                DbUtil.ProgramHeader(this.title, this.subtitle, this.durationMillis, this.fontSize, composer, RecomposeScopeImplKt.updateChangedFlags(1 | 3456));
                return Unit.INSTANCE;
            default:
                w0.p_2 composer2 = (w0.p_2) first;
                ((Integer) second).getClass();
                InfoTexts.DetailHeader(this.title, this.subtitle, this.durationMillis, this.fontSize, composer2, RecomposeScopeImplKt.updateChangedFlags(1 | 3456));
                return Unit.INSTANCE;
        }
    }
}
