package app.animation;

/** The minifier's outlines of generated hashCode steps, used statically. */
public final class Strings {
    public static int hashWith(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** String outline: concat("S", 2, " · E", 5, "") = "S2 · E5". */
    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
