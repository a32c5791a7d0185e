package app.hash;

/** The minifier's outlines of generated hashCode steps, used statically. */
public final class DbUtil {
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
