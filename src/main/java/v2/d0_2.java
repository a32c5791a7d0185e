package v2;

import androidx.compose.ui.text.TextRangeKt;

/** The minifier's name for TextRangeKt, used statically: b = TextRange(start, end). */
public final class d0_2 {
    public static long b(int start, int end) { return TextRangeKt.TextRange(start, end); }
}
