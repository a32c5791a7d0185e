package com.google.android.gms.internal.play_billing;

import android.database.Cursor;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.room.util.CursorUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The minifier's merged helper class of this name, written from its callers: each member is the library
 * function it stood for (C is Room's CursorUtil.getColumnIndexOrThrow, which the cursor readers of
 * app/movies call 1858 times).
 */
public final class e1_2 {
    private e1_2() {
    }

    public static int C(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Provider text as stored: trimmed. */
    public static String u(String text) {
        return text.trim();
    }

    /** Optional provider text: trimmed, null when absent or blank. */
    public static String v(String text) {
        return text == null || text.isBlank() ? null : u(text);
    }

    /** Kotlin's lazy(initializer). */
    public static Lazy N(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Compose's n.sp. */
    public static long H(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Compose's n.em. */
    public static long G(double value) {
        return TextUnitKt.getEm(value);
    }
}
