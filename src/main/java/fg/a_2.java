package fg;

/** The minifier's outlines of generated hashCode steps, used statically. */
public final class a_2 {
    public static int d(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Binds the page size as the query's last argument and gives the query's cancellation signal. */
    public static android.os.CancellationSignal e(androidx.room.RoomSQLiteQuery query, int index, int value) {
        query.bindLong(index, value);
        return androidx.room.util.DBUtil.createCancellationSignal();
    }

    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The start of a data-class toString with two int fields. */
    public static StringBuilder q(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** As e, for a long value (a playlist id). */
    public static android.os.CancellationSignal e(androidx.room.RoomSQLiteQuery query, int index, long value) {
        query.bindLong(index, value);
        return androidx.room.util.DBUtil.createCancellationSignal();
    }

    /** A float field's step of a data-class hashCode. */
    public static int b(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** A long field of a data-class toString between two labels. */
    public static void v(StringBuilder sb, String label, long value, String next) {
        sb.append(label).append(value).append(next);
    }
}
