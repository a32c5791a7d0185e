/*
 * Captures every argument of a FilterChip call and replays that call on the Composer passed to
 * invoke, returning Unit. The arguments are a label, six booleans, six callbacks and two flag
 * ints. The boolean and callback fields keep the constructor's order, which is the order
 * FilterChip receives them in.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.components.FilterChipKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FilterRowBlock implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onFocus;
    public final Function0 onBlur;
    public final boolean focusable;
    public final boolean checked;
    public final Function0 onToggle;
    public final boolean pressed;
    public final Function0 onRelease;
    /**
     * Gets its low bit set and then passes through updateChangedFlags before it reaches
     * FilterChip.
     */
    public final int changedFlags;
    /**
     * Passed through untouched as the last argument, after the composer.
     */
    public final int defaultFlags;

    /**
     * Several booleans and several Function0 parameters sit side by side. A swap between two of
     * them still compiles but changes behaviour, so keep FilterChip's order.
     */
    public FilterRowBlock(String label, boolean enabled, boolean selected, boolean visible, Function0 onClick, Function0 onLongClick, Function0 onFocus, Function0 onBlur, boolean focusable, boolean checked, Function0 onToggle, boolean pressed, Function0 onRelease, int changedFlags, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.focusable = focusable;
        this.checked = checked;
        this.onToggle = onToggle;
        this.pressed = pressed;
        this.onRelease = onRelease;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        FilterChipKt.FilterChip(this.label, this.enabled, this.selected, this.visible, this.onClick, this.onLongClick, this.onFocus, this.onBlur, this.focusable, this.checked, this.onToggle, this.pressed, this.onRelease, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
