/*
 * Builds the app's text styles once, in a static initializer. Each style is a TextStyles.style
 * call given a ColorPalette color, two e1_2 values, a FontWeight and the sans-serif family.
 * Reading ColorPalette fields here runs ColorPalette's own initializer first, so its colors are
 * set before any style is built. Static getters exist only for bodyLarge and headlineSmall; the
 * other styles are read as public fields.
 */
package app.theme;

import com.google.android.gms.internal.play_billing.e1_2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class Typography {
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;

    static {
        // One sans-serif FontFamily, under the local name player, is shared by every style below.
        FontFamily player = FontFamily.Companion.getSansSerif();
        // The argument order is: color, an e1_2.H value, weight, family, a second e1_2 value, 0, a
        // long, and a final int. Most calls pass 0L and 16777048. The calls that pass e1_2.H(16)
        // as the long pair it with 16645976 instead.
        displayLarge = TextStyles.style(ColorPalette.highlight, e1_2.H(42), FontWeight.Companion.getMedium(), player, e1_2.H(4), 0, 0L, 16777048);
        displayMedium = TextStyles.style(ColorPalette.highlight, e1_2.H(32), FontWeight.Companion.getMedium(), player, e1_2.H(0), 0, 0L, 16777048);
        displaySmall = TextStyles.style(ColorPalette.highlight, e1_2.H(18), FontWeight.Companion.getMedium(), player, e1_2.G(0.2d), 0, 0L, 16777048);
        headlineLarge = TextStyles.style(ColorPalette.highlight, e1_2.H(32), FontWeight.Companion.getSemiBold(), player, e1_2.H(0), 0, 0L, 16777048);
        headlineMedium = TextStyles.style(ColorPalette.highlight, e1_2.H(24), FontWeight.Companion.getMedium(), player, e1_2.H(0), 0, 0L, 16777048);
        // headlineSmall is built from exactly the same arguments as displaySmall. headlineLarge
        // differs from displayMedium only in using SemiBold.
        headlineSmall = TextStyles.style(ColorPalette.highlight, e1_2.H(18), FontWeight.Companion.getMedium(), player, e1_2.G(0.2d), 0, 0L, 16777048);
        titleLarge = TextStyles.style(ColorPalette.highlight, e1_2.H(15), FontWeight.Companion.getMedium(), player, e1_2.G(0.2d), 0, 0L, 16777048);
        TextStyles.style(ColorPalette.highlight, e1_2.H(13), FontWeight.Companion.getMedium(), player, e1_2.G(0.1d), 0, e1_2.H(16), 16645976);
        titleMedium = TextStyles.style(ColorPalette.highlight, e1_2.H(13), FontWeight.Companion.getMedium(), player, e1_2.G(0.1d), 0, e1_2.H(16), 16645976);
        // titleSmall, bodyMedium and bodySmall use the warning color, and labelMedium uses
        // errorRed. Every other stored style uses highlight.
        titleSmall = TextStyles.style(ColorPalette.warning, e1_2.H(11), FontWeight.Companion.getNormal(), player, e1_2.G(0.2d), 0, 0L, 16777048);
        bodyLarge = TextStyles.style(ColorPalette.highlight, e1_2.H(14), FontWeight.Companion.getNormal(), player, e1_2.G(0.1d), 0, 0L, 16777048);
        bodyMedium = TextStyles.style(ColorPalette.warning, e1_2.H(12), FontWeight.Companion.getNormal(), player, e1_2.G(0.1d), 0, 0L, 16777048);
        bodySmall = TextStyles.style(ColorPalette.warning, e1_2.H(11), FontWeight.Companion.getMedium(), player, e1_2.G(0.4d), 0, 0L, 16777048);
        TextStyles.style(ColorPalette.highlight, e1_2.H(12), FontWeight.Companion.getSemiBold(), player, e1_2.G(0.6d), 0, 0L, 16777048);
        labelLarge = TextStyles.style(ColorPalette.highlight, e1_2.H(10), FontWeight.Companion.getSemiBold(), player, e1_2.G(0.5d), 0, 0L, 16777048);
        labelMedium = TextStyles.style(ColorPalette.errorRed, e1_2.H(10), FontWeight.Companion.getNormal(), player, e1_2.G(0.2d), 0, 0L, 16777048);
    }

    public static TextStyle getBodyLarge() {
        return bodyLarge;
    }

    public static TextStyle getHeadlineSmall() {
        return headlineSmall;
    }
}
