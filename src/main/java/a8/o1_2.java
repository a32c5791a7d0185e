/*
 * Forwards one text-drawing call with every argument unchanged. b passes the text, its styling,
 * line and overflow settings, the layout callback, the composer and the three bit masks straight
 * to ui.button.o1_2.b. Either name therefore gives the same composable call.
 */
package a8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * The minifier's other name for Material3's TextKt (MAPPINGS.md: a8.o1_2.b = ui.button.o1_2.b): b = Text.
 */
public final class o1_2 {
    /**
     * changed, changed1 and defaults pass through untouched, so they must keep describing the same
     * argument positions as in ui.button.o1_2.b. Reordering or dropping a parameter here would
     * break that match.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ui.button.o1_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
