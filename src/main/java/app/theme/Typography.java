package app.theme;

import com.google.android.gms.internal.play_billing.e1_2;

import v2.m0_2;

import z2.l_2;
import z2.s_2;

/**
 * Text styles built once at class load from ColorPalette colors and one shared font family.
 */
public abstract class Typography {
    public static final m0_2 displayLarge;
    public static final m0_2 displayMedium;
    public static final m0_2 displaySmall;
    public static final m0_2 headlineLarge;
    public static final m0_2 headlineMedium;
    public static final m0_2 headlineSmall;
    public static final m0_2 titleLarge;
    public static final m0_2 titleMedium;
    public static final m0_2 titleSmall;
    public static final m0_2 bodyLarge;
    public static final m0_2 bodyMedium;
    public static final m0_2 bodySmall;
    public static final m0_2 labelLarge;
    public static final m0_2 labelMedium;

    static {
        // Every style below uses this one family, so changing it restyles all text.
        l_2 player = DatabaseHolder.fontFamily;
        displayLarge = new m0_2(ColorPalette.highlight, e1_2.H(42), s_2.t, player, e1_2.H(4), 0, 0L, 16777048);
        displayMedium = new m0_2(ColorPalette.highlight, e1_2.H(32), s_2.t, player, e1_2.H(0), 0, 0L, 16777048);
        displaySmall = new m0_2(ColorPalette.highlight, e1_2.H(18), s_2.t, player, e1_2.G(0.2d), 0, 0L, 16777048);
        headlineLarge = new m0_2(ColorPalette.highlight, e1_2.H(32), s_2.u, player, e1_2.H(0), 0, 0L, 16777048);
        headlineMedium = new m0_2(ColorPalette.highlight, e1_2.H(24), s_2.t, player, e1_2.H(0), 0, 0L, 16777048);
        // Same arguments as displaySmall; the two are separate objects and change independently.
        headlineSmall = new m0_2(ColorPalette.highlight, e1_2.H(18), s_2.t, player, e1_2.G(0.2d), 0, 0L, 16777048);
        titleLarge = new m0_2(ColorPalette.highlight, e1_2.H(15), s_2.t, player, e1_2.G(0.2d), 0, 0L, 16777048);
        new m0_2(ColorPalette.highlight, e1_2.H(13), s_2.t, player, e1_2.G(0.1d), 0, e1_2.H(16), 16645976);
        // Only titleMedium sets the seventh argument, to 16, and its final argument differs from
        // the other styles.
        titleMedium = new m0_2(ColorPalette.highlight, e1_2.H(13), s_2.t, player, e1_2.G(0.1d), 0, e1_2.H(16), 16645976);
        // titleSmall, bodyMedium and bodySmall use warning rather than highlight; labelMedium uses
        // errorRed.
        titleSmall = new m0_2(ColorPalette.warning, e1_2.H(11), s_2.s, player, e1_2.G(0.2d), 0, 0L, 16777048);
        bodyLarge = new m0_2(ColorPalette.highlight, e1_2.H(14), s_2.s, player, e1_2.G(0.1d), 0, 0L, 16777048);
        bodyMedium = new m0_2(ColorPalette.warning, e1_2.H(12), s_2.s, player, e1_2.G(0.1d), 0, 0L, 16777048);
        bodySmall = new m0_2(ColorPalette.warning, e1_2.H(11), s_2.t, player, e1_2.G(0.4d), 0, 0L, 16777048);
        new m0_2(ColorPalette.highlight, e1_2.H(12), s_2.u, player, e1_2.G(0.6d), 0, 0L, 16777048);
        labelLarge = new m0_2(ColorPalette.highlight, e1_2.H(10), s_2.u, player, e1_2.G(0.5d), 0, 0L, 16777048);
        labelMedium = new m0_2(ColorPalette.errorRed, e1_2.H(10), s_2.s, player, e1_2.G(0.2d), 0, 0L, 16777048);
    }

    public static m0_2 getBodyLarge() {
        return bodyLarge;
    }

    public static m0_2 getHeadlineSmall() {
        return headlineSmall;
    }
}
