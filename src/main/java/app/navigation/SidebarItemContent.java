/*
 * Stores every argument of one SidebarItem call plus the changed value that call received, and
 * replays it. Invoking it with a composer runs SidebarItem again with the stored values, and
 * SidebarItem leaves a new instance at the end of each call.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SidebarItemContent implements Function2 {
    public final String label;
    public final x1.f_2 icon;
    /**
     * These fields follow this constructor's order. SidebarItem fills selected with its own
     * focused argument and focused with its selected argument. invoke passes them back in the same
     * positions, so each value reaches SidebarItem where it came from.
     */
    public final boolean selected;
    public final boolean focused;
    public final boolean showBadge;
    public final int badgeCount;
    public final x.i interactionSource;
    public final p1.x_2 focusRequester;
    public final Function0 onClick;
    public final int flags;

    public SidebarItemContent(String label, x1.f_2 icon, boolean selected, boolean focused, boolean showBadge, int badgeCount, x.i interactionSource, p1.x_2 focusRequester, Function0 onClick, int flags) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.focused = focused;
        this.showBadge = showBadge;
        this.badgeCount = badgeCount;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.p_2 composer = (w0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is ignored. RecomposeScopeImplKt.updateChangedFlags always receives the flags captured at construction, with
        // bit 0 set.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SidebarKt.SidebarItem(this.label, this.icon, this.selected, this.focused, this.showBadge, this.badgeCount, this.interactionSource, this.focusRequester, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
