package ld;

/** The minifier's name for kotlin.collections.EmptySet, used statically: n = emptySet(). */
public final class b0_2 {
    public static final java.util.Set n = kotlin.collections.SetsKt.emptySet();
}
