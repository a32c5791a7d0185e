package pg;

/** The minifier's name for Kotlin's StringsKt (another part), used statically: each member forwards to the one it stands for. */
public final class o_2 {
    public static boolean a0(String text, String suffix, boolean ignoreCase) { return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase); }
}
