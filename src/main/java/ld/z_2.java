package ld;

/** The minifier's name for kotlin.collections.EmptyList, used statically: n = emptyList(). */
public final class z_2 {
    public static final java.util.List n = kotlin.collections.CollectionsKt.emptyList();
}
