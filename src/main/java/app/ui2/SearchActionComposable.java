/*
 * Replays ComposeUtils.SmallButton with the label, click handler, modifier, content description
 * and flag values captured at construction, so the call can run again from just a composer and a
 * changed value.
 */
package app.ui2;

import app.ui.ComposeUtils;
import kd.Unit;
import xd.Function0;
import xd.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchActionComposable implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final k1.r_2 modifier;
    public final String contentDescription;
    public final int flags;
    public final int extraFlags;

    public SearchActionComposable(String label, Function0 onClick, k1.r_2 modifier, String contentDescription, int flags, int extraFlags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        w0.p_2 composer = (w0.p_2) composerObject;
        ((Integer) changedObject).getClass();
        // As with the search field, bit 1 is forced on before RecomposeScopeImplKt.updateChangedFlags, and the incoming changed
        // value is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Only flags is adjusted before the call; extraFlags passes through unchanged. The
        // composer goes in just before the two flag values, and invoke always returns
        // Unit.INSTANCE.
        ComposeUtils.SmallButton(this.label, this.onClick, this.modifier, this.contentDescription, composer, updatedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
