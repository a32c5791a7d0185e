/*
 * Captures the arguments of one ButtonComposables.surface call so it can be invoked again later
 * with a Composer. invoke casts its first argument to a Composer, requires the second to be a
 * Number without using it, and passes the stored fields back in constructor order.
 */
package ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonSurface extends Lambda implements Function2 {
    public final AnnotatedString colors;
    public final Modifier modifier;
    public final long background;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final int elevation;
    public final boolean enabled;
    /**
     * These two values go to surface as ordinary arguments after enabled, not as the trailing flag
     * word.
     */
    public final int changed;
    public final int changed1;
    public final Map tags;
    public final Function1 content;
    public final TextStyle style;

    /**
     * function1 is stored as content and contentStyle is stored as style.
     */
    public ButtonSurface(AnnotatedString colors, Modifier modifier, long background, long contentColor, long borderColor, long disabledColor, int elevation, boolean enabled, int i, int i2, Map tags, Function1 function1, TextStyle contentStyle, int i3) {
        super(2);
        this.colors = colors;
        this.modifier = modifier;
        this.background = background;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.elevation = elevation;
        this.enabled = enabled;
        this.changed = i;
        this.changed1 = i2;
        this.tags = tags;
        this.content = function1;
        this.style = contentStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The trailing flag word is always 3073, which is 3072 plus bit 0. It passes through
        // updateChangedFlags on every call, whatever values were captured.
        ButtonComposables.surface(this.colors, this.modifier, this.background, this.contentColor, this.borderColor, this.disabledColor, this.elevation, this.enabled, this.changed, this.changed1, this.tags, this.content, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }

}
