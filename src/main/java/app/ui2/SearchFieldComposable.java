/*
 * Replays the y4.g_2.e composable with the label, change callback, placeholder, modifier, text,
 * enabled flag, line limit, style object and color object captured in its fields, needing only a
 * composer at invoke time. Every field is final, so each invocation passes the same arguments and
 * only the composer differs.
 */
package app.ui2;

import kd.Unit;
import xd.Function1;
import xd.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchFieldComposable implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final String placeholder;
    public final k1.r_2 modifier;
    public final String text;
    public final boolean enabled;
    public final int maxLines;
    public final x1.f_2 textStyle;
    public final p1.x_2 fieldColors;
    public final int flags;
    public final int extraFlags;

    public SearchFieldComposable(String label, Function1 onValueChange, String placeholder, k1.r_2 modifier, String text, boolean enabled, int maxLines, x1.f_2 textStyle, p1.x_2 fieldColors, int flags, int extraFlags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.fieldColors = fieldColors;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        w0.p_2 composer = (w0.p_2) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 1 is always set on the flags passed to RecomposeScopeImplKt.updateChangedFlags, whatever the stored flags hold.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The argument order follows the constructor's parameter order, with the composer inserted
        // before the two flag values; extraFlags goes through untouched.
        y4.g_2.e(this.label, this.onValueChange, this.placeholder, this.modifier, this.text, this.enabled, this.maxLines, this.textStyle, this.fieldColors, composer, updatedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
