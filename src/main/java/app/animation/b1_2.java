package app.animation;

/** The minifier's outlines of generated hashCode and toString steps, used statically. */
public final class b1_2 {
    /** A boolean field's step of a data-class hashCode. */
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The end of a data-class toString: the last int field and the closing text. */
    public static String k(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** The end of a data-class toString: a String field between its label and the closing text. */
    public static String j(String label, String value, String end) {
        return label + value + end;
    }

    /** A String field's step of a data-class hashCode. */
    public static int b(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The start of a data-class toString: two String fields between their labels. */
    public static StringBuilder m(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
