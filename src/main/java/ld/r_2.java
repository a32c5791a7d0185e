package ld;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/** The minifier's merged collection helpers, used statically: j1 = toSet, b1 = take, S0 = plus. */
public final class r_2 {
    public static Set j1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static List b1(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static List S0(Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
