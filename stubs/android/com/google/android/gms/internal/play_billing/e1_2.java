package com.google.android.gms.internal.play_billing;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stand-in for the minifier's merged helper class of this name: of its members the app calls only C,
 * which is Room's CursorUtil.getColumnIndexOrThrow (the cursor readers of app/movies call it 1858 times).
 */
public final class e1_2 {
    private e1_2() {
    }

    public static int C(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
