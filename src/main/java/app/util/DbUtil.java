package app.util;

/** The minifier's merged helpers, used statically: throwOnFailure = kotlin.ResultKt.throwOnFailure. */
public final class DbUtil {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
