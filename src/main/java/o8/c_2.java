package o8;

import dagger.internal.Preconditions;

/** The minifier's merged static helpers: each member forwards to the one it stands for. */
public final class c_2 {
    public static Object p(Object value) { return Preconditions.checkNotNullFromProvides(value); }
}
