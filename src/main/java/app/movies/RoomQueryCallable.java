/*
 * Runs one bound RoomSQLiteQuery against the database held by an EpgDaoHolder and turns the cursor
 * into the value its mode asks for, closing the cursor in a finally block on every path. Releasing
 * the statement is split: call releases it for mode 1, while finalize releases it for modes 0 and
 * 2, so in those modes the statement stays usable until the object is collected.
 */
package app.movies;

import android.database.Cursor;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.AdminMessageInboxEntity;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Mode 0 counts rows, mode 1 lists ids, any other mode lists inbox messages
public final class RoomQueryCallable implements Callable {
    /**
     * Fixed at construction; the same number steers both call and finalize.
     */
    public final int mode;
    /**
     * Only its database field is read, cast to AppDatabase_Impl for DBUtil.query.
     */
    public final EpgDaoHolder database;
    public final RoomSQLiteQuery statement;

    public RoomQueryCallable(EpgDaoHolder epg, RoomSQLiteQuery sql, int mode) {
        this.mode = mode;
        this.database = epg;
        this.statement = sql;
    }

    @Override
    public void finalize() throws Throwable {
        // Mode 2 takes call's default branch, so it and mode 0 rely on this to release their
        // statement; for any other mode only the superclass finalizer runs.
        switch (this.mode) {
        case 0:
            this.statement.release();
            break;
        case 2:
            this.statement.release();
            break;
        default:
            super.finalize();
            break;
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
        case 0: {
            int _result = 0;
            // false asks DBUtil.query not to copy the cursor, and null passes no cancellation
            // signal.
            Cursor _cursor = DBUtil.query((AppDatabase_Impl) this.database.database, statement, false, null);
            try {
                // An empty result yields 0, not null: a query that returns no rows gives Integer
                // 0.
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
                }
                return Integer.valueOf(_result);
            } finally {
                _cursor.close();
            }
        }

        case 1: {
            Cursor cursor = DBUtil.query((AppDatabase_Impl) this.database.database, statement, false, null);
            try {
                // getCount only sizes the list up front; the loop still walks every row until
                // moveToNext returns false.
                ArrayList<Long> arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(cursor.getLong(0));
                }
                return arrayList;
            } finally {
                cursor.close();
                // Mode 1 releases its statement right after its single run, so a callable in this
                // mode should be called only once.
                statement.release();
            }
        }

        default: {
            Cursor _cursor = DBUtil.query((AppDatabase_Impl) this.database.database, this.statement, false, null);
            try {
                int _cursorIndexOfId = com.google.android.gms.internal.play_billing.e1_2.C(_cursor, "id");
                int _cursorIndexOfBody = com.google.android.gms.internal.play_billing.e1_2.C(_cursor, "body");
                int _cursorIndexOfSeverity = com.google.android.gms.internal.play_billing.e1_2.C(_cursor, "severity");
                int _cursorIndexOfCreatedAtMs = com.google.android.gms.internal.play_billing.e1_2.C(_cursor, "createdAtMs");
                int _cursorIndexOfReceivedAtMs = com.google.android.gms.internal.play_billing.e1_2.C(_cursor, "receivedAtMs");
                int _cursorIndexOfReadAtMs = com.google.android.gms.internal.play_billing.e1_2.C(_cursor, "readAtMs");
                ArrayList<AdminMessageInboxEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    long _tmpId = _cursor.getLong(_cursorIndexOfId);
                    String _tmpBody = _cursor.getString(_cursorIndexOfBody);
                    String _tmpSeverity = _cursor.getString(_cursorIndexOfSeverity);
                    long _tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs);
                    long _tmpReceivedAtMs = _cursor.getLong(_cursorIndexOfReceivedAtMs);
                    Long _tmpReadAtMs;
                    // readAtMs is the one column checked with isNull, so a NULL there stays null
                    // in the entity instead of becoming 0.
                    if (_cursor.isNull(_cursorIndexOfReadAtMs)) {
                        _tmpReadAtMs = null;
                    } else {
                        _tmpReadAtMs = _cursor.getLong(_cursorIndexOfReadAtMs);
                    }
                    _result.add(new AdminMessageInboxEntity(_tmpId, _tmpBody, _tmpSeverity, _tmpCreatedAtMs, _tmpReceivedAtMs, _tmpReadAtMs));
                }
                return _result;
            } finally {
                _cursor.close();
            }
        }
        }
    }
}
