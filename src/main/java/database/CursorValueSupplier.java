/*
 * Reads a string column from an Android Cursor. Variant 0 moves to the next row on each call and
 * returns null once no rows remain. Other variants read the current row of a cursor held in a
 * Ref.ObjectRef without moving it.
 */
package database;

import android.database.Cursor;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

public final class CursorValueSupplier implements Function0 {
    public final int variant;
    public final Object target;
    public final int columnIndex;

    /**
     * The arguments come in the order column index, variant, target; the target must be a Cursor
     * for variant 0 and an ObjectRef holding a Cursor otherwise.
     */
    public CursorValueSupplier(int columnIndex, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.columnIndex = columnIndex;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Cursor cursor = (Cursor) target;
                    // Each call advances one row. On a two-row cursor, three calls return the
                    // first row's value, the second row's value, then null.
                    return cursor.moveToNext() ? cursor.getString(columnIndex) : null;
                }
            default:
                // The ObjectRef's element is read on every call, so replacing it makes later calls
                // read from the new cursor.
                return ((Cursor) ((Ref.ObjectRef) target).element).getString(columnIndex);
        }
    }
}
