package q;

/** The minifier's outlines of generated hashCode steps, used statically. */
public final class b1_2 {
    /** A String field's step of a data-class hashCode. */
    public static int b(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A boolean field's step of a data-class hashCode. */
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
