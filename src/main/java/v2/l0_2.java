package v2;

import androidx.compose.ui.text.TextRange;

import app.ui.LibraryCalls;

/** The minifier's name for TextRange (a packed long in Java), used statically: f start, e end, d length. */
public final class l0_2 {
    public static int f(long range) { return (Integer) LibraryCalls.call(TextRange.class, "getStart-impl", range); }

    public static int e(long range) { return (Integer) LibraryCalls.call(TextRange.class, "getEnd-impl", range); }

    public static int d(long range) { return (Integer) LibraryCalls.call(TextRange.class, "getLength-impl", range); }
}
