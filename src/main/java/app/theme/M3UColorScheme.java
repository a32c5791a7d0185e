/*
 * Holds an immutable set of eighteen theme colors as long values and gives it value semantics.
 * equals and hashCode walk every field in declaration order, and toString prints each field under
 * its own name. A new color therefore needs a field, a constructor parameter and a step in all
 * three methods. Only five colors have getters; code reads the rest directly as public final
 * fields.
 */
package app.theme;

import r1.s_2;

public final class M3UColorScheme {
    /**
     * The field order here is the order used by the constructor, equals, hashCode and toString.
     */
    public final long background;
    public final long bgElevated;
    public final long bgFocused;
    public final long bgInput;
    public final long bgSidebar;
    public final long accent;
    public final long accentBright;
    public final long accentSoft;
    public final long accentGlow15;
    public final long accentGlow30;
    public final long textHi;
    public final long textMid;
    public final long textLo;
    public final long textDim;
    public final long success;
    public final long error;
    public final long borderSubtle;
    public final long borderFocus;

    /**
     * All eighteen parameters are longs taken in field order, so two swapped arguments still
     * compile without any error. Callers must match the declaration order exactly.
     */
    public M3UColorScheme(long background, long bgElevated, long bgFocused, long bgInput, long bgSidebar, long accent, long accentBright, long accentSoft, long accentGlow15, long accentGlow30, long textHi, long textMid, long textLo, long textDim, long success, long error, long borderSubtle, long borderFocus) {
        this.background = background;
        this.bgElevated = bgElevated;
        this.bgFocused = bgFocused;
        this.bgInput = bgInput;
        this.bgSidebar = bgSidebar;
        this.accent = accent;
        this.accentBright = accentBright;
        this.accentSoft = accentSoft;
        this.accentGlow15 = accentGlow15;
        this.accentGlow30 = accentGlow30;
        this.textHi = textHi;
        this.textMid = textMid;
        this.textLo = textLo;
        this.textDim = textDim;
        this.success = success;
        this.error = error;
        this.borderSubtle = borderSubtle;
        this.borderFocus = borderFocus;
    }

    public final long getAccent() {
        return this.accent;
    }

    public final long getBackground() {
        return this.background;
    }

    public final long getTextHi() {
        return this.textHi;
    }

    public final long getTextLo() {
        return this.textLo;
    }

    public final long getTextMid() {
        return this.textMid;
    }

    /**
     * The identity check returns early for the same instance. Because the class is final,
     * instanceof accepts only M3UColorScheme, and null also fails it. The fields are then compared
     * in pairs through s_2.d, from background to borderFocus, and the first pair that fails ends
     * the check.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof M3UColorScheme)) {
            return false;
        }
        M3UColorScheme m3UColorScheme = (M3UColorScheme) obj;
        return s_2.d(this.background, m3UColorScheme.background) && s_2.d(this.bgElevated, m3UColorScheme.bgElevated) && s_2.d(this.bgFocused, m3UColorScheme.bgFocused) && s_2.d(this.bgInput, m3UColorScheme.bgInput) && s_2.d(this.bgSidebar, m3UColorScheme.bgSidebar) && s_2.d(this.accent, m3UColorScheme.accent) && s_2.d(this.accentBright, m3UColorScheme.accentBright) && s_2.d(this.accentSoft, m3UColorScheme.accentSoft) && s_2.d(this.accentGlow15, m3UColorScheme.accentGlow15) && s_2.d(this.accentGlow30, m3UColorScheme.accentGlow30) && s_2.d(this.textHi, m3UColorScheme.textHi) && s_2.d(this.textMid, m3UColorScheme.textMid) && s_2.d(this.textLo, m3UColorScheme.textLo) && s_2.d(this.textDim, m3UColorScheme.textDim) && s_2.d(this.success, m3UColorScheme.success) && s_2.d(this.error, m3UColorScheme.error) && s_2.d(this.borderSubtle, m3UColorScheme.borderSubtle) && s_2.d(this.borderFocus, m3UColorScheme.borderFocus);
    }

    public final int hashCode() {
        // Long.hashCode(background) times 31 is passed to the innermost fg.a_2.d call. Each
        // enclosing call takes the next field, bgElevated through borderSubtle, with 31 and the
        // inner result. Long.hashCode(borderFocus) is then added to the outermost result with no
        // multiply.
        return Long.hashCode(this.borderFocus) + fg.a_2.d(this.borderSubtle, fg.a_2.d(this.error, fg.a_2.d(this.success, fg.a_2.d(this.textDim, fg.a_2.d(this.textLo, fg.a_2.d(this.textMid, fg.a_2.d(this.textHi, fg.a_2.d(this.accentGlow30, fg.a_2.d(this.accentGlow15, fg.a_2.d(this.accentSoft, fg.a_2.d(this.accentBright, fg.a_2.d(this.accent, fg.a_2.d(this.bgSidebar, fg.a_2.d(this.bgInput, fg.a_2.d(this.bgFocused, fg.a_2.d(this.bgElevated, Long.hashCode(this.background) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Each field is turned into text through s_2.j first, before the pieces are joined.
        String backgroundText = s_2.j(this.background);
        String bgElevatedText = s_2.j(this.bgElevated);
        String bgFocusedText = s_2.j(this.bgFocused);
        String bgInputText = s_2.j(this.bgInput);
        String bgSidebarText = s_2.j(this.bgSidebar);
        String accentText = s_2.j(this.accent);
        String accentBrightText = s_2.j(this.accentBright);
        String accentSoftText = s_2.j(this.accentSoft);
        String accentGlow15Text = s_2.j(this.accentGlow15);
        String accentGlow30Text = s_2.j(this.accentGlow30);
        String textHiText = s_2.j(this.textHi);
        String textMidText = s_2.j(this.textMid);
        String textLoText = s_2.j(this.textLo);
        String textDimText = s_2.j(this.textDim);
        String successText = s_2.j(this.success);
        String errorText = s_2.j(this.error);
        String borderSubtleText = s_2.j(this.borderSubtle);
        String borderFocusText = s_2.j(this.borderFocus);
        // The class name is a literal in this text, so renaming the class leaves the output
        // unchanged.
        return "M3UColorScheme(background=" + backgroundText + ", bgElevated=" + bgElevatedText + ", bgFocused=" + bgFocusedText + ", bgInput=" + bgInputText + ", bgSidebar=" + bgSidebarText + ", accent=" + accentText + ", accentBright=" + accentBrightText + ", accentSoft=" + accentSoftText + ", accentGlow15=" + accentGlow15Text + ", accentGlow30=" + accentGlow30Text + ", textHi=" + textHiText + ", textMid=" + textMidText + ", textLo=" + textLoText + ", textDim=" + textDimText + ", success=" + successText + ", error=" + errorText + ", borderSubtle=" + borderSubtleText + ", borderFocus=" + borderFocusText + ")";
    }
}
