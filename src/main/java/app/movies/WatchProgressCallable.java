/*
 * Turns the rows of a watch-progress query into WatchProgressEntity objects, using the query and
 * database holder given at construction. A type number picks the shape of the result: types 1 and
 * 2 return the first row or null, while 0 and every other value return a list of all rows. The
 * type also decides whether the bound query is released after one call or only when the object is
 * finalized, and so whether one instance may be called more than once.
 */
package app.movies;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.WatchProgressEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WatchProgressCallable implements Callable {
    /**
     * Holds the holder, not the database itself; call() reads its database field and casts it, so
     * that field must hold an AppDatabase_Impl.
     */
    public final WatchProgressDaoHolder database;
    public final RoomSQLiteQuery statement;
    /**
     * Set once at construction; it selects both the branch taken in call() and whether finalize()
     * releases the query.
     */
    public final int type;

    public WatchProgressCallable(WatchProgressDaoHolder watchProgressDaoHolder, RoomSQLiteQuery roomQuery, int type) {
        this.type = type;
        this.database = watchProgressDaoHolder;
        this.statement = roomQuery;
    }

    @Override
    public void finalize() throws Throwable {
        // Types 0, 2 and 3 keep their query across calls, so call() can run again with the same
        // bound arguments, and the query is released only here. Type 1 releases it inside call()
        // instead, and any other type releases nothing here.
        switch (this.type) {
            case 0:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        switch (this.type) {
            case 0: {
                // No cancellation signal is passed, so once started this read runs to the end.
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.database.database, this.statement, false, null);
                try {
                    int contentTypeIndex = e1_2.C(cursor, "contentType");
                    int contentIdIndex = e1_2.C(cursor, "contentId");
                    int positionIndex = e1_2.C(cursor, "positionMs");
                    int durationIndex = e1_2.C(cursor, "durationMs");
                    int watchedIndex = e1_2.C(cursor, "watched");
                    int updatedAtIndex = e1_2.C(cursor, "updatedAt");
                    // Sized to the row count so the list never grows while filling; an empty
                    // result gives an empty list, not null.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String contentType = cursor.getString(contentTypeIndex);
                        long contentId = cursor.getLong(contentIdIndex);
                        long positionMs = cursor.getLong(positionIndex);
                        long durationMs = cursor.getLong(durationIndex);
                        // watched is stored as an integer, and any nonzero value reads as true, so
                        // 1 and 2 both mean watched and only 0 means not watched.
                        boolean watched = cursor.getInt(watchedIndex) != 0;
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        arrayList.add(new WatchProgressEntity(contentType, contentId, positionMs, durationMs, watched, updatedAt));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) this.database.database;
                RoomSQLiteQuery roomQuery = this.statement;
                Cursor cursor = DBUtil.query(appDatabase, roomQuery, false, null);
                try {
                    int contentTypeIndex = e1_2.C(cursor, "contentType");
                    int contentIdIndex = e1_2.C(cursor, "contentId");
                    int positionIndex = e1_2.C(cursor, "positionMs");
                    int durationIndex = e1_2.C(cursor, "durationMs");
                    int watchedIndex = e1_2.C(cursor, "watched");
                    int updatedAtIndex = e1_2.C(cursor, "updatedAt");
                    WatchProgressEntity watchProgressEntity = null;
                    // Only the first row is read: extra rows are ignored, and an empty result
                    // yields null.
                    if (cursor.moveToFirst()) {
                        String contentType = cursor.getString(contentTypeIndex);
                        long contentId = cursor.getLong(contentIdIndex);
                        long positionMs = cursor.getLong(positionIndex);
                        long durationMs = cursor.getLong(durationIndex);
                        boolean watched = cursor.getInt(watchedIndex) != 0;
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        watchProgressEntity = new WatchProgressEntity(contentType, contentId, positionMs, durationMs, watched, updatedAt);
                    }
                    return watchProgressEntity;
                } finally {
                    // The cursor is closed and then the query released on success and on exception
                    // alike. Since the query is gone after this single use, an instance of this
                    // type must not be called a second time.
                    cursor.close();
                    roomQuery.release();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.database.database, this.statement, false, null);
                try {
                    int contentTypeIndex = e1_2.C(cursor, "contentType");
                    int contentIdIndex = e1_2.C(cursor, "contentId");
                    int positionIndex = e1_2.C(cursor, "positionMs");
                    int durationIndex = e1_2.C(cursor, "durationMs");
                    int watchedIndex = e1_2.C(cursor, "watched");
                    int updatedAtIndex = e1_2.C(cursor, "updatedAt");
                    WatchProgressEntity watchProgressEntity = null;
                    // Same single-row read as type 1, but the query is kept until finalize, so
                    // this instance can run again.
                    if (cursor.moveToFirst()) {
                        String contentType = cursor.getString(contentTypeIndex);
                        long contentId = cursor.getLong(contentIdIndex);
                        long positionMs = cursor.getLong(positionIndex);
                        long durationMs = cursor.getLong(durationIndex);
                        boolean watched = cursor.getInt(watchedIndex) != 0;
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        watchProgressEntity = new WatchProgressEntity(contentType, contentId, positionMs, durationMs, watched, updatedAt);
                    }
                    return watchProgressEntity;
                } finally {
                    cursor.close();
                }
            }
            // Type 3 and any other value not matched above read every row exactly as type 0 does.
            default: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.database.database, this.statement, false, null);
                try {
                    int contentTypeIndex = e1_2.C(cursor, "contentType");
                    int contentIdIndex = e1_2.C(cursor, "contentId");
                    int positionIndex = e1_2.C(cursor, "positionMs");
                    int durationIndex = e1_2.C(cursor, "durationMs");
                    int watchedIndex = e1_2.C(cursor, "watched");
                    int updatedAtIndex = e1_2.C(cursor, "updatedAt");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String contentType = cursor.getString(contentTypeIndex);
                        long contentId = cursor.getLong(contentIdIndex);
                        long positionMs = cursor.getLong(positionIndex);
                        long durationMs = cursor.getLong(durationIndex);
                        boolean watched = cursor.getInt(watchedIndex) != 0;
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        arrayList.add(new WatchProgressEntity(contentType, contentId, positionMs, durationMs, watched, updatedAt));
                    }
                    return arrayList;
                } finally {
                    // Closing here covers both a normal return and an exception thrown while
                    // reading rows.
                    cursor.close();
                }
            }
        }
    }
}
