/*
 * Replays one of two composable calls from stored arguments. Kind 0, set by the String
 * constructor, calls UiHelpers.ChannelLogo, and kind 1, set by the Integer constructor, calls
 * FilterChips.FilterChip. The constructor chosen fixes both kind and the runtime type of extra,
 * and invoke casts extra back on that basis, so the two must stay paired.
 */
package app.ui2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import filters.FilterChips;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.util.UiHelpers;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionContent implements Function2 {

    /**
     * Selects the branch in invoke: only 0 reaches ChannelLogo, and every other value falls to the
     * FilterChip branch.
     */
    public final int kind;

    public final String label;

    public final Object extra;

    public final int flags;

    public final boolean selected;

    public final Modifier modifier;

    public final Function0 onClick;

    public ActionContent(String label, Integer extra, boolean selected, Modifier modifier, Function0 onClick, int flags) {
        this.kind = 1;
        this.label = label;
        this.extra = extra;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    public ActionContent(String label, String extra, Modifier modifier, boolean selected, Function0 onClick, int changed, int flags) {
        this.kind = 0;
        this.label = label;
        this.extra = extra;
        this.modifier = modifier;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.extra;
                ComposerImpl composer = (ComposerImpl) p1;
                ((Integer) p2).getClass();
                // The received integer is only cast-checked as an Integer. ChannelLogo gets a
                // changed word built from 1 alone, while flags travels as its own trailing
                // argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.ChannelLogo(this.label, text, this.modifier, this.selected, this.onClick, composer, changed, this.flags);
                break;
            }
            default: {
                Integer count = (Integer) this.extra;
                ComposerImpl composer = (ComposerImpl) p1;
                ((Integer) p2).getClass();
                // Unlike kind 0, flags is folded into the changed word here, with bit 0 ORed in
                // before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FilterChips.FilterChip(this.label, count, this.selected, this.modifier, this.onClick, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
