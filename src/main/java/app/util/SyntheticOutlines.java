package app.util;

/** The minifier's string outline, used statically: concat(a, b) = a + b. */
public final class SyntheticOutlines {
    public static String concat(String a, String b) { return a + b; }
}
