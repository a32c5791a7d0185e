package ld;

/** The minifier's merged map helpers, used statically: h0 = MapsKt.mapCapacity. */
public final class f0_2 {
    public static int h0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
