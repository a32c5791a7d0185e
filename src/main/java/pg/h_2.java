package pg;

/** The minifier's name for Kotlin's StringsKt, used statically: each member forwards to the one it stands for. */
public final class h_2 {
    public static boolean t0(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
    public static String N0(String text, char c) { return kotlin.text.StringsKt.trimEnd(text, new char[]{c}); }
}
