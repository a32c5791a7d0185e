package results;

import kotlin.ResultKt;

/** The minifier's name for Kotlin's {@code ResultKt.createFailure} (a caught {@code runCatching} failure). */
public abstract class Failures {
    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
