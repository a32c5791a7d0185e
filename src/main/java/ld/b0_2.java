package ld;

/** The minifier's empty set, used statically: n = kotlin.collections.SetsKt.emptySet(). */
public final class b0_2 {
    public static final java.util.Set n = kotlin.collections.SetsKt.emptySet();
}
