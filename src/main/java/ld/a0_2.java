package ld;

/** The minifier's name for kotlin.collections.EmptyMap, used statically: n = emptyMap(). */
public final class a0_2 {
    public static final java.util.Map n = kotlin.collections.MapsKt.emptyMap();
}
