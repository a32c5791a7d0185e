package pg;

/** The minifier's name for Kotlin's StringsKt, used statically: each member forwards to the one it stands for. */
public final class h_2 {
    public static boolean t0(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
    public static String N0(String text, char c) { return kotlin.text.StringsKt.trimEnd(text, new char[]{c}); }
    public static CharSequence M0(CharSequence text) { return kotlin.text.StringsKt.trim(text); }
    public static boolean k0(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }
    public static String G0(String text, String delimiter, String missing) { return kotlin.text.StringsKt.substringAfter(text, delimiter, missing); }
    public static String I0(String text, char delimiter) { return kotlin.text.StringsKt.substringBefore(text, delimiter, text); }
    public static String F0(String text, char delimiter, String missing) { return kotlin.text.StringsKt.substringAfter(text, delimiter, missing); }
}
