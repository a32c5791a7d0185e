package ld;

/** The minifier's merged collection helpers, used statically: l0 = CollectionsKt.collectionSizeOrDefault. */
public final class t_2 {
    public static int l0(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
