package app.animation;

/** The minifier's outlines of generated hashCode steps, used statically. */
public final class Strings {
    public static int hashWith(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
