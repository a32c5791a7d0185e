/*
 * Calls ComposeUtils.ThemeOptionCard again with the theme, selection flag, click action and
 * modifier held since construction, passing flags from RecomposeScopeImplKt.updateChangedFlags(1).
 * The constructor's trailing int is not stored.
 */
package app.settings;

import app.theme.AppTheme;
import app.ui.ComposeUtils;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemeOptionContent implements xd.n_2 {
    public final AppTheme $theme;
    public final boolean $selected;
    public final xd.a_2 $onClick;
    public final k1.r_2 $modifier;

    public ThemeOptionContent(AppTheme appTheme, boolean selected, xd.a_2 onClick, k1.r_2 modifier, int i) {
        this.$theme = appTheme;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.p_2 composer = (w0.p_2) obj;
        ((Integer) obj2).intValue();
        // These flags never depend on the Integer passed in.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeUtils.ThemeOptionCard(this.$theme, this.$selected, this.$onClick, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
