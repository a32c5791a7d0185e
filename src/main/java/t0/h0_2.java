package t0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Stand-in for TV Material's TextKt (androidx.tv, not served by the registry), used statically: a = Text,
 * of which R8 kept text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow,
 * softWrap, maxLines, minLines and style, drawn by Material3's Text (same parameters and flag slots).
 */
public final class h0_2 {
    public static void a(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int defaults) {
        ui.button.o1_2.b(text, modifier, color, fontSize, fontWeight, null, letterSpacing, null, null, lineHeight, overflow, softWrap,
                maxLines, minLines, null, style, composer, changed, 0, defaults);
    }
}
