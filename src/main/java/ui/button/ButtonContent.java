/*
 * Holds every argument of one ButtonComposables.content call so the call can be repeated later
 * with a Composer. The constructor only stores values. invoke casts its first argument to a
 * Composer, reads the second as a Number without using it, and calls content again with the stored
 * fields plus three flag words. invoke always returns Unit.
 */
package ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Arity 2 is passed to Lambda because invoke takes the Composer and an int.
 */
public final class ButtonContent extends Lambda implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final long contentColor;
    public final long disabledContentColor;
    public final z2.s_2 textStyle;
    public final z2.i fontFamily;
    public final long letterSpacing;
    public final g3.l_2 textDecoration;
    public final g3.k_2 textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * The three flag words are stored as given; they are changed only at the moment invoke makes
     * the call.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * The parameter i is stored as overflow, and i2, i3, i4 become changed, changed1, changed2 in
     * that order; contentStyle becomes style.
     */
    public ButtonContent(String label, Modifier modifier, long contentColor, long disabledContentColor, z2.s_2 textStyle, z2.i fontFamily, long letterSpacing, g3.l_2 textDecoration, g3.k_2 textAlign, long lineHeight, int i, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle contentStyle, int i2, int i3, int i4) {
        super(2);
        this.label = label;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.disabledContentColor = disabledContentColor;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = i;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = contentStyle;
        this.changed = i2;
        this.changed1 = i3;
        this.changed2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing anything other than a Composer throws ClassCastException here, and the second
        // argument must be a Number even though its value is dropped.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets bit 0 set before passing through RecomposeScopeImplKt.updateChangedFlags. The second goes
        // through J unchanged, and changed2 is passed exactly as captured.
        ButtonComposables.content(this.label, this.modifier, this.contentColor, this.disabledContentColor, this.textStyle, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.changed2);
        return Unit.INSTANCE;
    }

}
