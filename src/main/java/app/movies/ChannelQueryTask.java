/*
 * Reads channel data from the Room database through a prepared RoomSQLiteQuery and turns the
 * cursor rows into Java objects, with no work done until call() runs. The constructor stores a
 * database holder, a query and an integer type, and call() switches on that type to pick a
 * mapping: a list of nineteen-column ChannelEntity objects, one ChannelEntity or null, a list of
 * objects built from two columns, a list of strings, or one Integer. Every path opens a cursor
 * with DBUtil.query on the holder's database and closes it in a finally block. The result comes
 * back as a plain Object, so the caller must cast it to match the type it chose. The query is
 * released either in that same finally block or, for types 0, 1, 6, 8, 10 and 11, only from
 * finalize(), so each type has exactly one place that releases it.
 */
package app.movies;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.ChannelEntity;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/* Runs one of the channel database queries, selected by queryType. */
public final class ChannelQueryTask implements Callable {
    /**
     * Supplies the database for every branch. Each path casts its database field to
     * AppDatabase_Impl, so that field must hold that type or call() throws ClassCastException
     * before any query runs.
     */
    public final AppDatabaseHolder dbHolder;
    /**
     * Chooses the branch in call() and decides whether finalize() releases the query. Values 0 to
     * 16 have their own cases. Any other value, such as 17 or -1, falls to the default case, which
     * builds a full ChannelEntity list and releases the query.
     */
    public final int queryType;
    /**
     * The statement every branch runs. Nothing in this class binds arguments, so any bindings must
     * be in place before call(). It is released either at the end of call() or in finalize(),
     * depending on queryType. Once released, Room may hand the same object to another query, so a
     * task whose branch releases must run call() at most once.
     */
    public final RoomSQLiteQuery query;

    /**
     * The type is the last parameter, although it is the first field assigned. The constructor
     * only stores the three values. No cursor is opened until call() runs.
     */
    public ChannelQueryTask(AppDatabaseHolder appDatabaseHolder, RoomSQLiteQuery roomQuery, int i10) {
        this.queryType = i10;
        this.dbHolder = appDatabaseHolder;
        this.query = roomQuery;
    }

    /**
     * Backs type 8. It maps every row into a ChannelEntity list and closes the cursor but does not
     * release the query; finalize() releases it for this type. Because the query stays bound after
     * this method, running call() again on the same task re-executes the same statement.
     */
    private final Object loadChannelList() {
        // The false and null arguments are Room's copy-to-memory and cancellation-signal options.
        // Rows are therefore read straight from the database cursor, and nothing here can cancel
        // the read.
        Cursor query = DBUtil.query((AppDatabase_Impl) this.dbHolder.database, this.query, false, null);
        try {
            // Each of the nineteen name lookups runs once, before the loop, and the results are
            // then passed as column positions to the cursor getters. The name strings are tied to
            // the result column names, so renaming a column in the query needs the matching string
            // changed here.
            int columnIndexOrThrow = e1_2.C(query, "id");
            int columnIndexOrThrow2 = e1_2.C(query, "streamId");
            int columnIndexOrThrow3 = e1_2.C(query, "tvgId");
            int columnIndexOrThrow4 = e1_2.C(query, "name");
            int columnIndexOrThrow5 = e1_2.C(query, "logoUrl");
            int columnIndexOrThrow6 = e1_2.C(query, "groupTitle");
            int columnIndexOrThrow7 = e1_2.C(query, "categoryId");
            int columnIndexOrThrow8 = e1_2.C(query, "streamUrl");
            int columnIndexOrThrow9 = e1_2.C(query, "httpUserAgent");
            int columnIndexOrThrow10 = e1_2.C(query, "httpReferrer");
            int columnIndexOrThrow11 = e1_2.C(query, "epgChannelId");
            int columnIndexOrThrow12 = e1_2.C(query, "quality");
            int columnIndexOrThrow13 = e1_2.C(query, "tvArchive");
            int columnIndexOrThrow14 = e1_2.C(query, "tvArchiveDuration");
            int columnIndexOrThrow15 = e1_2.C(query, "playlistId");
            int columnIndexOrThrow16 = e1_2.C(query, "logoUrlFallback");
            int columnIndexOrThrow17 = e1_2.C(query, "countryCode");
            int columnIndexOrThrow18 = e1_2.C(query, "searchText");
            int columnIndexOrThrow19 = e1_2.C(query, "canonicalId");
            // getCount() sizes the list to the row count. An empty result gives an empty list with
            // capacity 0, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            // A fresh cursor sits before the first row, so moveToNext() visits each row exactly
            // once in cursor order. The list keeps whatever order the query produced.
            while (query.moveToNext()) {
                // The arguments are positional and must follow the ChannelEntity constructor
                // order: long id, int streamId, four strings, int categoryId, streamUrl, then the
                // later fields ending with canonicalId. Seven text columns (httpUserAgent,
                // httpReferrer, quality, logoUrlFallback, countryCode, searchText, canonicalId)
                // are checked with isNull, so a SQL NULL becomes Java null; a row whose
                // httpReferrer is NULL passes null as the tenth argument. The remaining columns
                // are read with no null check.
                arrayList.add(new ChannelEntity(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19)));
            }
            // The return sits inside try, so the finally block still closes the cursor before the
            // caller receives the list.
            return arrayList;
        } finally {
            // Runs on success and on any exception thrown while mapping, so this method never
            // leaves the cursor open.
            query.close();
        }
    }

    /**
     * Backs type 7. It uses the same nineteen-column list mapping as loadChannelList, but its
     * finally block also releases the query. That makes this the only release for type 7, and the
     * task must not be called again afterwards.
     */
    private final Object loadChannelListAndRelease() {
        // The query is held in a local so the finally block releases the same object that produced
        // the cursor.
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.dbHolder.database;
        RoomSQLiteQuery roomQuery = this.query;
        // The copy and cancellation options match the non-releasing variant, so the two differ
        // only in cleanup.
        Cursor query = DBUtil.query(appDatabase_Impl, roomQuery, false, null);
        try {
            // These lookups run once per call, so each row costs only positional reads.
            int columnIndexOrThrow = e1_2.C(query, "id");
            int columnIndexOrThrow2 = e1_2.C(query, "streamId");
            int columnIndexOrThrow3 = e1_2.C(query, "tvgId");
            int columnIndexOrThrow4 = e1_2.C(query, "name");
            int columnIndexOrThrow5 = e1_2.C(query, "logoUrl");
            int columnIndexOrThrow6 = e1_2.C(query, "groupTitle");
            int columnIndexOrThrow7 = e1_2.C(query, "categoryId");
            int columnIndexOrThrow8 = e1_2.C(query, "streamUrl");
            int columnIndexOrThrow9 = e1_2.C(query, "httpUserAgent");
            int columnIndexOrThrow10 = e1_2.C(query, "httpReferrer");
            int columnIndexOrThrow11 = e1_2.C(query, "epgChannelId");
            int columnIndexOrThrow12 = e1_2.C(query, "quality");
            int columnIndexOrThrow13 = e1_2.C(query, "tvArchive");
            int columnIndexOrThrow14 = e1_2.C(query, "tvArchiveDuration");
            int columnIndexOrThrow15 = e1_2.C(query, "playlistId");
            int columnIndexOrThrow16 = e1_2.C(query, "logoUrlFallback");
            int columnIndexOrThrow17 = e1_2.C(query, "countryCode");
            int columnIndexOrThrow18 = e1_2.C(query, "searchText");
            int columnIndexOrThrow19 = e1_2.C(query, "canonicalId");
            // Zero rows yield an empty list; the release below still runs.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Argument order and the seven isNull checks are the same as in loadChannelList,
                // so any change to ChannelEntity's constructor must be made in every copy of this
                // line in the class.
                arrayList.add(new ChannelEntity(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19)));
            }
            // Returned from inside try, so the cursor is closed and the query released before the
            // list leaves.
            return arrayList;
        } finally {
            // Closing comes first and releasing second. Both run whether mapping finished or threw
            // partway through.
            query.close();
            // Gives the statement back to Room's shared pool. finalize() does nothing for type 7,
            // so skipping this line would leave the query unreleased.
            roomQuery.release();
        }
    }

    /**
     * Backs type 12. Its body matches loadChannelListAndRelease: a full ChannelEntity list, then
     * close and release in finally.
     */
    private final Object loadChannelListAndReleaseB() {
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.dbHolder.database;
        RoomSQLiteQuery roomQuery = this.query;
        // Opens the cursor with the same no-copy, no-cancellation options as every other path.
        Cursor query = DBUtil.query(appDatabase_Impl, roomQuery, false, null);
        try {
            int columnIndexOrThrow = e1_2.C(query, "id");
            int columnIndexOrThrow2 = e1_2.C(query, "streamId");
            int columnIndexOrThrow3 = e1_2.C(query, "tvgId");
            int columnIndexOrThrow4 = e1_2.C(query, "name");
            int columnIndexOrThrow5 = e1_2.C(query, "logoUrl");
            int columnIndexOrThrow6 = e1_2.C(query, "groupTitle");
            int columnIndexOrThrow7 = e1_2.C(query, "categoryId");
            int columnIndexOrThrow8 = e1_2.C(query, "streamUrl");
            int columnIndexOrThrow9 = e1_2.C(query, "httpUserAgent");
            int columnIndexOrThrow10 = e1_2.C(query, "httpReferrer");
            int columnIndexOrThrow11 = e1_2.C(query, "epgChannelId");
            int columnIndexOrThrow12 = e1_2.C(query, "quality");
            int columnIndexOrThrow13 = e1_2.C(query, "tvArchive");
            int columnIndexOrThrow14 = e1_2.C(query, "tvArchiveDuration");
            int columnIndexOrThrow15 = e1_2.C(query, "playlistId");
            int columnIndexOrThrow16 = e1_2.C(query, "logoUrlFallback");
            int columnIndexOrThrow17 = e1_2.C(query, "countryCode");
            int columnIndexOrThrow18 = e1_2.C(query, "searchText");
            int columnIndexOrThrow19 = e1_2.C(query, "canonicalId");
            // An empty result returns an empty list, and the query is still released.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The seven nullable text columns get isNull checks and the rest are read
                // directly, in constructor order.
                arrayList.add(new ChannelEntity(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19)));
            }
            return arrayList;
        } finally {
            // Runs even when a getter throws, so the cursor is closed on every exit.
            query.close();
            // This is type 12's only release, because finalize() skips that type.
            roomQuery.release();
        }
    }

    /**
     * Backs type 14 with the same full-row mapping. The query is released in finally, so the task
     * is single-use.
     */
    private final Object loadChannelListAndReleaseC() {
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.dbHolder.database;
        RoomSQLiteQuery roomQuery = this.query;
        // The cast on the line above requires the holder to carry an AppDatabase_Impl.
        Cursor query = DBUtil.query(appDatabase_Impl, roomQuery, false, null);
        try {
            int columnIndexOrThrow = e1_2.C(query, "id");
            int columnIndexOrThrow2 = e1_2.C(query, "streamId");
            int columnIndexOrThrow3 = e1_2.C(query, "tvgId");
            int columnIndexOrThrow4 = e1_2.C(query, "name");
            int columnIndexOrThrow5 = e1_2.C(query, "logoUrl");
            int columnIndexOrThrow6 = e1_2.C(query, "groupTitle");
            int columnIndexOrThrow7 = e1_2.C(query, "categoryId");
            int columnIndexOrThrow8 = e1_2.C(query, "streamUrl");
            int columnIndexOrThrow9 = e1_2.C(query, "httpUserAgent");
            int columnIndexOrThrow10 = e1_2.C(query, "httpReferrer");
            int columnIndexOrThrow11 = e1_2.C(query, "epgChannelId");
            int columnIndexOrThrow12 = e1_2.C(query, "quality");
            int columnIndexOrThrow13 = e1_2.C(query, "tvArchive");
            int columnIndexOrThrow14 = e1_2.C(query, "tvArchiveDuration");
            int columnIndexOrThrow15 = e1_2.C(query, "playlistId");
            int columnIndexOrThrow16 = e1_2.C(query, "logoUrlFallback");
            int columnIndexOrThrow17 = e1_2.C(query, "countryCode");
            int columnIndexOrThrow18 = e1_2.C(query, "searchText");
            int columnIndexOrThrow19 = e1_2.C(query, "canonicalId");
            // Capacity comes from the row count, so the list does not regrow while rows are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The mapping is positional; a new column in ChannelEntity would need its getter
                // inserted at the matching position here.
                arrayList.add(new ChannelEntity(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19)));
            }
            return arrayList;
        } finally {
            query.close();
            // The only release for type 14.
            roomQuery.release();
        }
    }

    /**
     * Backs type 16, the last numbered case. It maps every row to a ChannelEntity and releases the
     * query in finally.
     */
    private final Object loadChannelListAndReleaseD() {
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.dbHolder.database;
        RoomSQLiteQuery roomQuery = this.query;
        // The cursor comes from the same holder and query fields as every other branch.
        Cursor query = DBUtil.query(appDatabase_Impl, roomQuery, false, null);
        try {
            int columnIndexOrThrow = e1_2.C(query, "id");
            int columnIndexOrThrow2 = e1_2.C(query, "streamId");
            int columnIndexOrThrow3 = e1_2.C(query, "tvgId");
            int columnIndexOrThrow4 = e1_2.C(query, "name");
            int columnIndexOrThrow5 = e1_2.C(query, "logoUrl");
            int columnIndexOrThrow6 = e1_2.C(query, "groupTitle");
            int columnIndexOrThrow7 = e1_2.C(query, "categoryId");
            int columnIndexOrThrow8 = e1_2.C(query, "streamUrl");
            int columnIndexOrThrow9 = e1_2.C(query, "httpUserAgent");
            int columnIndexOrThrow10 = e1_2.C(query, "httpReferrer");
            int columnIndexOrThrow11 = e1_2.C(query, "epgChannelId");
            int columnIndexOrThrow12 = e1_2.C(query, "quality");
            int columnIndexOrThrow13 = e1_2.C(query, "tvArchive");
            int columnIndexOrThrow14 = e1_2.C(query, "tvArchiveDuration");
            int columnIndexOrThrow15 = e1_2.C(query, "playlistId");
            int columnIndexOrThrow16 = e1_2.C(query, "logoUrlFallback");
            int columnIndexOrThrow17 = e1_2.C(query, "countryCode");
            int columnIndexOrThrow18 = e1_2.C(query, "searchText");
            int columnIndexOrThrow19 = e1_2.C(query, "canonicalId");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Nullable text columns become null on SQL NULL, and the other columns are read as
                // stored.
                arrayList.add(new ChannelEntity(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19)));
            }
            return arrayList;
        } finally {
            query.close();
            // Type 16 has no finalize() case, so this is its only release.
            roomQuery.release();
        }
    }

    /**
     * Backs type 11. Like loadChannelList, it only closes the cursor, and finalize() releases the
     * query for type 11.
     */
    private final Object loadChannelListCopy() {
        // The query object is passed without being kept in a local, because this method never
        // releases it.
        Cursor query = DBUtil.query((AppDatabase_Impl) this.dbHolder.database, this.query, false, null);
        try {
            int columnIndexOrThrow = e1_2.C(query, "id");
            int columnIndexOrThrow2 = e1_2.C(query, "streamId");
            int columnIndexOrThrow3 = e1_2.C(query, "tvgId");
            int columnIndexOrThrow4 = e1_2.C(query, "name");
            int columnIndexOrThrow5 = e1_2.C(query, "logoUrl");
            int columnIndexOrThrow6 = e1_2.C(query, "groupTitle");
            int columnIndexOrThrow7 = e1_2.C(query, "categoryId");
            int columnIndexOrThrow8 = e1_2.C(query, "streamUrl");
            int columnIndexOrThrow9 = e1_2.C(query, "httpUserAgent");
            int columnIndexOrThrow10 = e1_2.C(query, "httpReferrer");
            int columnIndexOrThrow11 = e1_2.C(query, "epgChannelId");
            int columnIndexOrThrow12 = e1_2.C(query, "quality");
            int columnIndexOrThrow13 = e1_2.C(query, "tvArchive");
            int columnIndexOrThrow14 = e1_2.C(query, "tvArchiveDuration");
            int columnIndexOrThrow15 = e1_2.C(query, "playlistId");
            int columnIndexOrThrow16 = e1_2.C(query, "logoUrlFallback");
            int columnIndexOrThrow17 = e1_2.C(query, "countryCode");
            int columnIndexOrThrow18 = e1_2.C(query, "searchText");
            int columnIndexOrThrow19 = e1_2.C(query, "canonicalId");
            // An empty result returns an empty list rather than null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The same nineteen-argument positional mapping as the other list loaders.
                arrayList.add(new ChannelEntity(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed; the query stays bound until finalize() runs for type 11.
            query.close();
        }
    }

    /**
     * Backs type 9. It builds the full ChannelEntity list and then closes the cursor and releases
     * the query in finally.
     */
    private final Object loadChannelListCopyAndRelease() {
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.dbHolder.database;
        RoomSQLiteQuery roomQuery = this.query;
        // Same no-copy, no-cancellation cursor as the other branches.
        Cursor query = DBUtil.query(appDatabase_Impl, roomQuery, false, null);
        try {
            int columnIndexOrThrow = e1_2.C(query, "id");
            int columnIndexOrThrow2 = e1_2.C(query, "streamId");
            int columnIndexOrThrow3 = e1_2.C(query, "tvgId");
            int columnIndexOrThrow4 = e1_2.C(query, "name");
            int columnIndexOrThrow5 = e1_2.C(query, "logoUrl");
            int columnIndexOrThrow6 = e1_2.C(query, "groupTitle");
            int columnIndexOrThrow7 = e1_2.C(query, "categoryId");
            int columnIndexOrThrow8 = e1_2.C(query, "streamUrl");
            int columnIndexOrThrow9 = e1_2.C(query, "httpUserAgent");
            int columnIndexOrThrow10 = e1_2.C(query, "httpReferrer");
            int columnIndexOrThrow11 = e1_2.C(query, "epgChannelId");
            int columnIndexOrThrow12 = e1_2.C(query, "quality");
            int columnIndexOrThrow13 = e1_2.C(query, "tvArchive");
            int columnIndexOrThrow14 = e1_2.C(query, "tvArchiveDuration");
            int columnIndexOrThrow15 = e1_2.C(query, "playlistId");
            int columnIndexOrThrow16 = e1_2.C(query, "logoUrlFallback");
            int columnIndexOrThrow17 = e1_2.C(query, "countryCode");
            int columnIndexOrThrow18 = e1_2.C(query, "searchText");
            int columnIndexOrThrow19 = e1_2.C(query, "canonicalId");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The seven isNull-checked text columns are the same set as in every other
                // full-row mapping.
                arrayList.add(new ChannelEntity(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19)));
            }
            return arrayList;
        } finally {
            query.close();
            // The only release for type 9, since finalize() falls to its default branch for it.
            roomQuery.release();
        }
    }

    /**
     * Each case returns from inside its own try, so its finally block has closed the cursor (and,
     * in releasing cases, released the query) before the value reaches the caller. The runtime
     * type of the result depends on the case, so callers must cast to match the type they passed
     * to the constructor.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.queryType) {
            // Type 0 builds the full nineteen-column ChannelEntity list and only closes the
            // cursor. The query stays bound, and finalize() releases it.
            case 0:
                // No local keeps the query, because this branch never releases it.
                Cursor query = DBUtil.query((AppDatabase_Impl) this.dbHolder.database, this.query, false, null);
                try {
                    int columnIndexOrThrow1111 = e1_2.C(query, "id");
                    int columnIndexOrThrow211 = e1_2.C(query, "streamId");
                    int columnIndexOrThrow32 = e1_2.C(query, "tvgId");
                    int columnIndexOrThrow4 = e1_2.C(query, "name");
                    int columnIndexOrThrow5 = e1_2.C(query, "logoUrl");
                    int columnIndexOrThrow6 = e1_2.C(query, "groupTitle");
                    int columnIndexOrThrow7 = e1_2.C(query, "categoryId");
                    int columnIndexOrThrow8 = e1_2.C(query, "streamUrl");
                    int columnIndexOrThrow9 = e1_2.C(query, "httpUserAgent");
                    int columnIndexOrThrow10 = e1_2.C(query, "httpReferrer");
                    int columnIndexOrThrow11 = e1_2.C(query, "epgChannelId");
                    int columnIndexOrThrow12 = e1_2.C(query, "quality");
                    int columnIndexOrThrow13 = e1_2.C(query, "tvArchive");
                    int columnIndexOrThrow14 = e1_2.C(query, "tvArchiveDuration");
                    int columnIndexOrThrow15 = e1_2.C(query, "playlistId");
                    int columnIndexOrThrow16 = e1_2.C(query, "logoUrlFallback");
                    int columnIndexOrThrow17 = e1_2.C(query, "countryCode");
                    int columnIndexOrThrow18 = e1_2.C(query, "searchText");
                    int columnIndexOrThrow19 = e1_2.C(query, "canonicalId");
                    // Zero rows return an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each row becomes one ChannelEntity, built with the same positional
                        // argument order and null handling as the private loaders.
                        arrayList.add(new ChannelEntity(query.getLong(columnIndexOrThrow1111), query.getInt(columnIndexOrThrow211), query.getString(columnIndexOrThrow32), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor on both normal return and exception.
                    query.close();
                }
            // Type 1 does the same as type 0: a full list, the cursor closed, and release left to
            // finalize().
            case 1:
                Cursor query2 = DBUtil.query((AppDatabase_Impl) this.dbHolder.database, this.query, false, null);
                try {
                    int columnIndexOrThrow111 = e1_2.C(query2, "id");
                    int columnIndexOrThrow212 = e1_2.C(query2, "streamId");
                    int columnIndexOrThrow33 = e1_2.C(query2, "tvgId");
                    int columnIndexOrThrow42 = e1_2.C(query2, "name");
                    int columnIndexOrThrow52 = e1_2.C(query2, "logoUrl");
                    int columnIndexOrThrow62 = e1_2.C(query2, "groupTitle");
                    int columnIndexOrThrow72 = e1_2.C(query2, "categoryId");
                    int columnIndexOrThrow82 = e1_2.C(query2, "streamUrl");
                    int columnIndexOrThrow92 = e1_2.C(query2, "httpUserAgent");
                    int columnIndexOrThrow102 = e1_2.C(query2, "httpReferrer");
                    int columnIndexOrThrow112 = e1_2.C(query2, "epgChannelId");
                    int columnIndexOrThrow122 = e1_2.C(query2, "quality");
                    int columnIndexOrThrow132 = e1_2.C(query2, "tvArchive");
                    int columnIndexOrThrow142 = e1_2.C(query2, "tvArchiveDuration");
                    int columnIndexOrThrow152 = e1_2.C(query2, "playlistId");
                    int columnIndexOrThrow162 = e1_2.C(query2, "logoUrlFallback");
                    int columnIndexOrThrow172 = e1_2.C(query2, "countryCode");
                    int columnIndexOrThrow182 = e1_2.C(query2, "searchText");
                    int columnIndexOrThrow190 = e1_2.C(query2, "canonicalId");
                    // Capacity is taken from the cursor's row count.
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        // Seven text columns go through isNull; the rest are read directly.
                        arrayList2.add(new ChannelEntity(query2.getLong(columnIndexOrThrow111), query2.getInt(columnIndexOrThrow212), query2.getString(columnIndexOrThrow33), query2.getString(columnIndexOrThrow42), query2.getString(columnIndexOrThrow52), query2.getString(columnIndexOrThrow62), query2.getInt(columnIndexOrThrow72), query2.getString(columnIndexOrThrow82), query2.isNull(columnIndexOrThrow92) ? null : query2.getString(columnIndexOrThrow92), query2.isNull(columnIndexOrThrow102) ? null : query2.getString(columnIndexOrThrow102), query2.getString(columnIndexOrThrow112), query2.isNull(columnIndexOrThrow122) ? null : query2.getString(columnIndexOrThrow122), query2.getInt(columnIndexOrThrow132), query2.getInt(columnIndexOrThrow142), query2.getLong(columnIndexOrThrow152), query2.isNull(columnIndexOrThrow162) ? null : query2.getString(columnIndexOrThrow162), query2.isNull(columnIndexOrThrow172) ? null : query2.getString(columnIndexOrThrow172), query2.isNull(columnIndexOrThrow182) ? null : query2.getString(columnIndexOrThrow182), query2.isNull(columnIndexOrThrow190) ? null : query2.getString(columnIndexOrThrow190)));
                    }
                    return arrayList2;
                } finally {
                    // The query is not released here; finalize() handles type 1.
                    query2.close();
                }
            // Type 2 returns at most one ChannelEntity. Only the first row is read, and an empty
            // result returns null, so callers must handle null.
            case 2:
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) this.dbHolder.database;
                RoomSQLiteQuery roomQuery2 = this.query;
                Cursor query3 = DBUtil.query(appDatabase_Impl2, roomQuery2, false, null);
                // Starts as null, so the empty-result path needs no separate branch.
                ChannelEntity channel = null;
                try {
                    int columnIndexOrThrow113 = e1_2.C(query3, "id");
                    int columnIndexOrThrow213 = e1_2.C(query3, "streamId");
                    int columnIndexOrThrow34 = e1_2.C(query3, "tvgId");
                    int columnIndexOrThrow43 = e1_2.C(query3, "name");
                    int columnIndexOrThrow53 = e1_2.C(query3, "logoUrl");
                    int columnIndexOrThrow63 = e1_2.C(query3, "groupTitle");
                    int columnIndexOrThrow73 = e1_2.C(query3, "categoryId");
                    int columnIndexOrThrow83 = e1_2.C(query3, "streamUrl");
                    int columnIndexOrThrow93 = e1_2.C(query3, "httpUserAgent");
                    int columnIndexOrThrow103 = e1_2.C(query3, "httpReferrer");
                    int columnIndexOrThrow114 = e1_2.C(query3, "epgChannelId");
                    int columnIndexOrThrow123 = e1_2.C(query3, "quality");
                    int columnIndexOrThrow133 = e1_2.C(query3, "tvArchive");
                    int columnIndexOrThrow143 = e1_2.C(query3, "tvArchiveDuration");
                    int columnIndexOrThrow153 = e1_2.C(query3, "playlistId");
                    int columnIndexOrThrow163 = e1_2.C(query3, "logoUrlFallback");
                    int columnIndexOrThrow173 = e1_2.C(query3, "countryCode");
                    int columnIndexOrThrow183 = e1_2.C(query3, "searchText");
                    int columnIndexOrThrow191 = e1_2.C(query3, "canonicalId");
                    // moveToFirst() is false for zero rows. Rows after the first are ignored, so
                    // three matching rows still yield only the first one.
                    if (query3.moveToFirst()) {
                        // Same constructor argument order and isNull handling as the list
                        // mappings, applied to a single row.
                        channel = new ChannelEntity(query3.getLong(columnIndexOrThrow113), query3.getInt(columnIndexOrThrow213), query3.getString(columnIndexOrThrow34), query3.getString(columnIndexOrThrow43), query3.getString(columnIndexOrThrow53), query3.getString(columnIndexOrThrow63), query3.getInt(columnIndexOrThrow73), query3.getString(columnIndexOrThrow83), query3.isNull(columnIndexOrThrow93) ? null : query3.getString(columnIndexOrThrow93), query3.isNull(columnIndexOrThrow103) ? null : query3.getString(columnIndexOrThrow103), query3.getString(columnIndexOrThrow114), query3.isNull(columnIndexOrThrow123) ? null : query3.getString(columnIndexOrThrow123), query3.getInt(columnIndexOrThrow133), query3.getInt(columnIndexOrThrow143), query3.getLong(columnIndexOrThrow153), query3.isNull(columnIndexOrThrow163) ? null : query3.getString(columnIndexOrThrow163), query3.isNull(columnIndexOrThrow173) ? null : query3.getString(columnIndexOrThrow173), query3.isNull(columnIndexOrThrow183) ? null : query3.getString(columnIndexOrThrow183), query3.isNull(columnIndexOrThrow191) ? null : query3.getString(columnIndexOrThrow191));
                    }
                    // Returns the entity or null from inside try, so cleanup still runs.
                    return channel;
                } finally {
                    query3.close();
                    // Released here, so the task is single-use for type 2.
                    roomQuery2.release();
                }
            // Type 3 reads two columns by fixed position rather than by name, so the query's
            // select list order decides the values.
            case 3:
                AppDatabase_Impl appDatabase_Impl3 = (AppDatabase_Impl) this.dbHolder.database;
                RoomSQLiteQuery roomQuery3 = this.query;
                Cursor query4 = DBUtil.query(appDatabase_Impl3, roomQuery3, false, null);
                try {
                    // Empty results give an empty list.
                    ArrayList arrayList3 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        // Column 1 is read as an int and passed first, and column 0 is read as a
                        // long and passed second. The argument order is the reverse of the column
                        // order, so reordering the selected columns would feed the wrong values
                        // into the constructor.
                        arrayList3.add(new ChannelIdMapping(query4.getInt(1), query4.getLong(0)));
                    }
                    return arrayList3;
                } finally {
                    query4.close();
                    // Released after the cursor closes; finalize() skips type 3.
                    roomQuery3.release();
                }
            // Type 4 also reads by position: column 0 as a long and column 1 as a string, passed
            // in that order.
            case 4:
                AppDatabase_Impl appDatabase_Impl4 = (AppDatabase_Impl) this.dbHolder.database;
                RoomSQLiteQuery roomQuery4 = this.query;
                Cursor query5 = DBUtil.query(appDatabase_Impl4, roomQuery4, false, null);
                try {
                    ArrayList arrayList4 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        // One object per row. The list keeps cursor order.
                        arrayList4.add(new ChannelIdByUrl(query5.getLong(0), query5.getString(1)));
                    }
                    return arrayList4;
                } finally {
                    query5.close();
                    // The only release for type 4.
                    roomQuery4.release();
                }
            // Type 5 builds the full nineteen-column ChannelEntity list and then releases the
            // query.
            case 5:
                AppDatabase_Impl appDatabase_Impl5 = (AppDatabase_Impl) this.dbHolder.database;
                RoomSQLiteQuery roomQuery5 = this.query;
                Cursor query6 = DBUtil.query(appDatabase_Impl5, roomQuery5, false, null);
                try {
                    int columnIndexOrThrow1112 = e1_2.C(query6, "id");
                    int columnIndexOrThrow214 = e1_2.C(query6, "streamId");
                    int columnIndexOrThrow35 = e1_2.C(query6, "tvgId");
                    int columnIndexOrThrow44 = e1_2.C(query6, "name");
                    int columnIndexOrThrow54 = e1_2.C(query6, "logoUrl");
                    int columnIndexOrThrow64 = e1_2.C(query6, "groupTitle");
                    int columnIndexOrThrow74 = e1_2.C(query6, "categoryId");
                    int columnIndexOrThrow84 = e1_2.C(query6, "streamUrl");
                    int columnIndexOrThrow94 = e1_2.C(query6, "httpUserAgent");
                    int columnIndexOrThrow104 = e1_2.C(query6, "httpReferrer");
                    int columnIndexOrThrow115 = e1_2.C(query6, "epgChannelId");
                    int columnIndexOrThrow124 = e1_2.C(query6, "quality");
                    int columnIndexOrThrow134 = e1_2.C(query6, "tvArchive");
                    int columnIndexOrThrow144 = e1_2.C(query6, "tvArchiveDuration");
                    int columnIndexOrThrow154 = e1_2.C(query6, "playlistId");
                    int columnIndexOrThrow164 = e1_2.C(query6, "logoUrlFallback");
                    int columnIndexOrThrow174 = e1_2.C(query6, "countryCode");
                    int columnIndexOrThrow184 = e1_2.C(query6, "searchText");
                    int columnIndexOrThrow192 = e1_2.C(query6, "canonicalId");
                    // Presized from the row count; zero rows give an empty list.
                    ArrayList arrayList5 = new ArrayList(query6.getCount());
                    while (query6.moveToNext()) {
                        // Same positional mapping and null handling as every other full-row
                        // branch.
                        arrayList5.add(new ChannelEntity(query6.getLong(columnIndexOrThrow1112), query6.getInt(columnIndexOrThrow214), query6.getString(columnIndexOrThrow35), query6.getString(columnIndexOrThrow44), query6.getString(columnIndexOrThrow54), query6.getString(columnIndexOrThrow64), query6.getInt(columnIndexOrThrow74), query6.getString(columnIndexOrThrow84), query6.isNull(columnIndexOrThrow94) ? null : query6.getString(columnIndexOrThrow94), query6.isNull(columnIndexOrThrow104) ? null : query6.getString(columnIndexOrThrow104), query6.getString(columnIndexOrThrow115), query6.isNull(columnIndexOrThrow124) ? null : query6.getString(columnIndexOrThrow124), query6.getInt(columnIndexOrThrow134), query6.getInt(columnIndexOrThrow144), query6.getLong(columnIndexOrThrow154), query6.isNull(columnIndexOrThrow164) ? null : query6.getString(columnIndexOrThrow164), query6.isNull(columnIndexOrThrow174) ? null : query6.getString(columnIndexOrThrow174), query6.isNull(columnIndexOrThrow184) ? null : query6.getString(columnIndexOrThrow184), query6.isNull(columnIndexOrThrow192) ? null : query6.getString(columnIndexOrThrow192)));
                    }
                    return arrayList5;
                } finally {
                    query6.close();
                    // The only release for type 5.
                    roomQuery5.release();
                }
            // Type 6 returns one Integer from column 0 of the first row, or 0 when there are no
            // rows. The caller therefore cannot tell an empty result from a stored 0.
            case 6:
                Cursor query7 = DBUtil.query((AppDatabase_Impl) this.dbHolder.database, this.query, false, null);
                try {
                    // Both arms box to Integer, so the Object result is always an Integer and
                    // never null. Extra rows are ignored.
                    return query7.moveToFirst() ? Integer.valueOf(query7.getInt(0)) : Integer.valueOf(0);
                } finally {
                    // Only the cursor is closed; finalize() releases the query for type 6.
                    query7.close();
                }
            // Types 7, 8, 9, 11, 12, 14 and 16 delegate to private loaders that share one full-row
            // mapping. They differ only in whether the query is released at the end.
            case 7:
                return loadChannelListAndRelease();
            case 8:
                return loadChannelList();
            case 9:
                return loadChannelListCopyAndRelease();
            case 10:
                // Type 10 reads column 0 as a string and column 1 as an int for each row, by
                // position, in that argument order.
                Cursor query8 = DBUtil.query((AppDatabase_Impl) this.dbHolder.database, this.query, false, null);
                try {
                    ArrayList arrayList6 = new ArrayList(query8.getCount());
                    while (query8.moveToNext()) {
                        // One object per row, appended in cursor order.
                        arrayList6.add(new CategoryCountRow(query8.getString(0), query8.getInt(1)));
                    }
                    return arrayList6;
                } finally {
                    // No release here; finalize() covers type 10.
                    query8.close();
                }
            case 11:
                return loadChannelListCopy();
            case 12:
                return loadChannelListAndReleaseB();
            case 13:
                // Type 13 returns the string in column 0 of each row as a list in cursor order,
                // and then releases the query.
                AppDatabase_Impl appDatabase_Impl6 = (AppDatabase_Impl) this.dbHolder.database;
                RoomSQLiteQuery roomQuery6 = this.query;
                Cursor query9 = DBUtil.query(appDatabase_Impl6, roomQuery6, false, null);
                try {
                    ArrayList arrayList7 = new ArrayList(query9.getCount());
                    while (query9.moveToNext()) {
                        // Only the first column is read, so any extra selected columns are
                        // ignored.
                        arrayList7.add(query9.getString(0));
                    }
                    return arrayList7;
                } finally {
                    query9.close();
                    // The only release for type 13.
                    roomQuery6.release();
                }
            case 14:
                return loadChannelListAndReleaseC();
            case 15:
                // Type 15 has the same body as type 13: strings from column 0, then close and
                // release.
                AppDatabase_Impl appDatabase_Impl7 = (AppDatabase_Impl) this.dbHolder.database;
                RoomSQLiteQuery roomQuery7 = this.query;
                Cursor query10 = DBUtil.query(appDatabase_Impl7, roomQuery7, false, null);
                try {
                    ArrayList arrayList8 = new ArrayList(query10.getCount());
                    while (query10.moveToNext()) {
                        // The list holds one entry per row, including repeated values.
                        arrayList8.add(query10.getString(0));
                    }
                    return arrayList8;
                } finally {
                    query10.close();
                    // The only release for type 15.
                    roomQuery7.release();
                }
            case 16:
                return loadChannelListAndReleaseD();
            // Any queryType without its own case lands here. The result is the full ChannelEntity
            // list, and the query is released.
            default:
                AppDatabase_Impl appDatabase_Impl8 = (AppDatabase_Impl) this.dbHolder.database;
                RoomSQLiteQuery roomQuery8 = this.query;
                Cursor query11 = DBUtil.query(appDatabase_Impl8, roomQuery8, false, null);
                try {
                    int columnIndexOrThrow1113 = e1_2.C(query11, "id");
                    int columnIndexOrThrow215 = e1_2.C(query11, "streamId");
                    int columnIndexOrThrow36 = e1_2.C(query11, "tvgId");
                    int columnIndexOrThrow45 = e1_2.C(query11, "name");
                    int columnIndexOrThrow55 = e1_2.C(query11, "logoUrl");
                    int columnIndexOrThrow65 = e1_2.C(query11, "groupTitle");
                    int columnIndexOrThrow75 = e1_2.C(query11, "categoryId");
                    int columnIndexOrThrow85 = e1_2.C(query11, "streamUrl");
                    int columnIndexOrThrow95 = e1_2.C(query11, "httpUserAgent");
                    int columnIndexOrThrow105 = e1_2.C(query11, "httpReferrer");
                    int columnIndexOrThrow116 = e1_2.C(query11, "epgChannelId");
                    int columnIndexOrThrow125 = e1_2.C(query11, "quality");
                    int columnIndexOrThrow135 = e1_2.C(query11, "tvArchive");
                    int columnIndexOrThrow145 = e1_2.C(query11, "tvArchiveDuration");
                    int columnIndexOrThrow155 = e1_2.C(query11, "playlistId");
                    int columnIndexOrThrow165 = e1_2.C(query11, "logoUrlFallback");
                    int columnIndexOrThrow175 = e1_2.C(query11, "countryCode");
                    int columnIndexOrThrow185 = e1_2.C(query11, "searchText");
                    int columnIndexOrThrow193 = e1_2.C(query11, "canonicalId");
                    // Zero rows still return an empty list.
                    ArrayList arrayList9 = new ArrayList(query11.getCount());
                    while (query11.moveToNext()) {
                        // The same nineteen-argument mapping, with isNull applied to the seven
                        // nullable text columns.
                        arrayList9.add(new ChannelEntity(query11.getLong(columnIndexOrThrow1113), query11.getInt(columnIndexOrThrow215), query11.getString(columnIndexOrThrow36), query11.getString(columnIndexOrThrow45), query11.getString(columnIndexOrThrow55), query11.getString(columnIndexOrThrow65), query11.getInt(columnIndexOrThrow75), query11.getString(columnIndexOrThrow85), query11.isNull(columnIndexOrThrow95) ? null : query11.getString(columnIndexOrThrow95), query11.isNull(columnIndexOrThrow105) ? null : query11.getString(columnIndexOrThrow105), query11.getString(columnIndexOrThrow116), query11.isNull(columnIndexOrThrow125) ? null : query11.getString(columnIndexOrThrow125), query11.getInt(columnIndexOrThrow135), query11.getInt(columnIndexOrThrow145), query11.getLong(columnIndexOrThrow155), query11.isNull(columnIndexOrThrow165) ? null : query11.getString(columnIndexOrThrow165), query11.isNull(columnIndexOrThrow175) ? null : query11.getString(columnIndexOrThrow175), query11.isNull(columnIndexOrThrow185) ? null : query11.getString(columnIndexOrThrow185), query11.isNull(columnIndexOrThrow193) ? null : query11.getString(columnIndexOrThrow193)));
                    }
                    return arrayList9;
                } finally {
                    query11.close();
                    // The release in this finally block is the only one for these types, since
                    // finalize() does nothing for them.
                    roomQuery8.release();
                }
        }
    }

    /**
     * Releases the query at garbage collection for exactly the types whose call() path leaves it
     * unreleased (0, 1, 6, 8, 10 and 11), so each type is released in one place only. When this
     * runs depends on the garbage collector. For these types it releases whether or not call() was
     * ever invoked.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.queryType) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 6:
                this.query.release();
                return;
            case 8:
                this.query.release();
                return;
            case 10:
                this.query.release();
                return;
            case 11:
                this.query.release();
                return;
            // All other types release inside call() instead, so this branch only chains to
            // Object's finalize(), which does nothing.
            default:
                super.finalize();
                return;
        }
    }
}
