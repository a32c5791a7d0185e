package ee;

/** The minifier's merged helpers, used statically: m0 = kotlin.ResultKt.throwOnFailure. */
public final class f0_2 {
    public static void m0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** throwOnFailure = kotlin.ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** U = kotlin.ResultKt.createFailure (the failed Result a runCatching keeps). */
    public static Object U(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
