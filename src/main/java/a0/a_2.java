package a0;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/** The minifier's name for foundation layout's InlineClassHelperKt, used statically: a = throwIllegalArgumentException. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
