/*
 * Binds the fields of one channel record to one of four pooled Room statements and runs it in a
 * transaction, returning Kotlin's Unit. Variants 0 and 1 work through a DatabaseHolder, using
 * channelInsertPool and channelUpdatePool. Variant 2 and every other value work through a
 * SeriesDaoImpl, using insertPool and updatePool. The two constructors decide which variants can
 * run: the first stores number and userAgentOverride as Integer, matching the casts in variants 0
 * and 2, and the second stores them as String, matching variant 1 and the default branch. The
 * insert-pool branches repeat some values across several slots, while the update-pool branches
 * bind each field once and end with sourceUrl and createdAt.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import app.playback.DatabaseHolder;
import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class ChannelInsertCallable implements Callable {
    // Selects which DAO and statement this call runs.
    public final int variant;
    public final String category;
    public final long createdAt;
    public final String groupId;
    public final String groupTitle;
    public final String lastPlayed;
    public final String logo;
    /**
     * Integer when built by the first constructor and String when built by the second; the
     * branch's cast must match, or call() throws ClassCastException.
     */
    public final Object number;
    /**
     * DatabaseHolder for variants 0 and 1, SeriesDaoImpl for any other variant.
     */
    public final Object owner;
    public final String referer;
    public final String sourceUrl;
    public final String title;
    public final long updatedAt;
    public final String userAgent;
    /**
     * Typed the same way as number: Integer from the first constructor, String from the second.
     */
    public final Object userAgentOverride;

    /**
     * Use this constructor for variants 0 and 2, which cast number and userAgentOverride to
     * Integer. userAgentOverride must be non-null, because those branches unbox it without a null
     * check.
     */
    public ChannelInsertCallable(Object owner, String sourceUrl, String title, String groupTitle, String logo, String groupId, Integer number, String userAgent, String referer, String category, Integer userAgentOverride, long updatedAt, String lastPlayed, long createdAt, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.sourceUrl = sourceUrl;
        this.title = title;
        this.groupTitle = groupTitle;
        this.logo = logo;
        this.groupId = groupId;
        this.number = number;
        this.userAgent = userAgent;
        this.referer = referer;
        this.category = category;
        this.userAgentOverride = userAgentOverride;
        this.updatedAt = updatedAt;
        this.lastPlayed = lastPlayed;
        this.createdAt = createdAt;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Values other than 0, 1 and 2 all reach the default branch, so, for example, variant 7
        // runs the SeriesDaoImpl update path.
        switch (this.variant) {
            case 0: {
                DatabaseHolder holder = (DatabaseHolder) this.owner;
                // The statement is acquired here and released in the outer finally so that later
                // calls can reuse the compiled statement.
                SharedSQLiteStatement pool = holder.channelInsertPool;
                RoomDatabase database = (AppDatabase_Impl) holder.database;
                SupportSQLiteStatement statement = pool.acquire();
                String sourceUrl = this.sourceUrl;
                if (sourceUrl == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, sourceUrl);
                }
                String title = this.title;
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                // groupTitle fills slots 3, 4 and 5 with the same value, so those three
                // placeholders always receive identical text or are all NULL.
                String groupTitle = this.groupTitle;
                if (groupTitle == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, groupTitle);
                }
                if (groupTitle == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, groupTitle);
                }
                if (groupTitle == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, groupTitle);
                }
                // In the same way, logo fills slots 6, 7 and 8 with one value.
                String logo = this.logo;
                if (logo == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, logo);
                }
                if (logo == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, logo);
                }
                if (logo == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, logo);
                }
                String groupId = this.groupId;
                if (groupId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, groupId);
                }
                // In this branch number is an Integer: null binds NULL, and otherwise a value such
                // as 12 binds the integer 12 in slot 10.
                Integer number = (Integer) this.number;
                if (number == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, number.intValue());
                }
                String userAgent = this.userAgent;
                if (userAgent == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, userAgent);
                }
                String referer = this.referer;
                if (referer == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, referer);
                }
                String category = this.category;
                if (category == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, category);
                }
                // userAgentOverride is unboxed directly, so a null Integer throws
                // NullPointerException before anything executes.
                statement.bindLong(14, ((Integer) this.userAgentOverride).intValue());
                statement.bindLong(15, this.updatedAt);
                // lastPlayed is bound through bindString with no bindNull branch, so this branch
                // expects a non-null value.
                statement.bindString(16, this.lastPlayed);
                // sourceUrl is bound a second time in slot 17, reusing the local read for slot 1,
                // and createdAt follows in slot 18 for 18 slots in total.
                if (sourceUrl == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, sourceUrl);
                }
                statement.bindLong(18, this.createdAt);
                // endTransaction commits only when setTransactionSuccessful ran; if
                // executeUpdateDelete throws, the change is rolled back and the statement is still
                // released.
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
                // Kotlin's Unit is returned because callers receive no data from the write.
                return Unit.INSTANCE;
            }
            case 1: {
                DatabaseHolder holder = (DatabaseHolder) this.owner;
                // Branch 1 uses the holder's update pool and binds 14 slots, each field once
                // except sourceUrl.
                SharedSQLiteStatement pool = holder.channelUpdatePool;
                RoomDatabase database = (AppDatabase_Impl) holder.database;
                SupportSQLiteStatement statement = pool.acquire();
                String sourceUrl = this.sourceUrl;
                if (sourceUrl == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, sourceUrl);
                }
                String title = this.title;
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                String groupTitle = this.groupTitle;
                if (groupTitle == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, groupTitle);
                }
                String logo = this.logo;
                if (logo == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, logo);
                }
                String groupId = this.groupId;
                if (groupId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, groupId);
                }
                String userAgent = this.userAgent;
                if (userAgent == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, userAgent);
                }
                String referer = this.referer;
                if (referer == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, referer);
                }
                String category = this.category;
                if (category == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, category);
                }
                // Unlike branches 0 and 2, lastPlayed is nullable here and gets a bindNull branch.
                String lastPlayed = this.lastPlayed;
                if (lastPlayed == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, lastPlayed);
                }
                // Here number is a String, as the second constructor stores it, and is bound as
                // text in slot 10.
                String number = (String) this.number;
                if (number == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, number);
                }
                // updatedAt is primitive, so slot 11 always receives a value.
                statement.bindLong(11, this.updatedAt);
                // userAgentOverride is also a String in this branch and is bound as text or NULL
                // in slot 12.
                String userAgentOverride = (String) this.userAgentOverride;
                if (userAgentOverride == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, userAgentOverride);
                }
                // Slot 13 repeats sourceUrl and slot 14 takes createdAt, which completes the
                // 14-slot layout.
                if (sourceUrl == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, sourceUrl);
                }
                statement.bindLong(14, this.createdAt);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // number is read first as an Integer and is bound twice below, in slots 10 and 11.
                Integer number = (Integer) this.number;
                SeriesDaoImpl dao = (SeriesDaoImpl) this.owner;
                // SeriesDaoImpl exposes its database directly, so this branch needs no
                // AppDatabase_Impl cast.
                SharedSQLiteStatement pool = dao.insertPool;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement statement = pool.acquire();
                String sourceUrl = this.sourceUrl;
                if (sourceUrl == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, sourceUrl);
                }
                String title = this.title;
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                // Same repetition as branch 0: groupTitle goes in slots 3 to 5 and logo in slots 6
                // to 8.
                String groupTitle = this.groupTitle;
                if (groupTitle == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, groupTitle);
                }
                if (groupTitle == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, groupTitle);
                }
                if (groupTitle == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, groupTitle);
                }
                String logo = this.logo;
                if (logo == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, logo);
                }
                if (logo == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, logo);
                }
                if (logo == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, logo);
                }
                String groupId = this.groupId;
                if (groupId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, groupId);
                }
                // Slots 10 and 11 both take number, which shifts every later slot one place
                // compared with branch 0, so this branch ends at slot 19.
                if (number == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, number.intValue());
                }
                if (number == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, number.intValue());
                }
                String userAgent = this.userAgent;
                if (userAgent == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, userAgent);
                }
                String referer = this.referer;
                if (referer == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, referer);
                }
                String category = this.category;
                if (category == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, category);
                }
                // Unboxed without a null check, so a null userAgentOverride throws
                // NullPointerException here.
                statement.bindLong(15, ((Integer) this.userAgentOverride).intValue());
                statement.bindLong(16, this.updatedAt);
                // As in branch 0, lastPlayed has no bindNull path in this branch.
                statement.bindString(17, this.lastPlayed);
                if (sourceUrl == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, sourceUrl);
                }
                // createdAt in slot 19 is the last binding for this layout.
                statement.bindLong(19, this.createdAt);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch mirrors branch 1 slot for slot but uses the SeriesDaoImpl's
                // updatePool and database.
                SeriesDaoImpl dao = (SeriesDaoImpl) this.owner;
                SharedSQLiteStatement pool = dao.updatePool;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement statement = pool.acquire();
                String sourceUrl = this.sourceUrl;
                if (sourceUrl == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, sourceUrl);
                }
                String title = this.title;
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                String groupTitle = this.groupTitle;
                if (groupTitle == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, groupTitle);
                }
                String logo = this.logo;
                if (logo == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, logo);
                }
                String groupId = this.groupId;
                if (groupId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, groupId);
                }
                String userAgent = this.userAgent;
                if (userAgent == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, userAgent);
                }
                String referer = this.referer;
                if (referer == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, referer);
                }
                String category = this.category;
                if (category == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, category);
                }
                String lastPlayed = this.lastPlayed;
                if (lastPlayed == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, lastPlayed);
                }
                // number must be a String here, so only instances built by the second constructor
                // fit this branch.
                String number = (String) this.number;
                if (number == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, number);
                }
                statement.bindLong(11, this.updatedAt);
                String userAgentOverride = (String) this.userAgentOverride;
                if (userAgentOverride == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, userAgentOverride);
                }
                if (sourceUrl == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, sourceUrl);
                }
                statement.bindLong(14, this.createdAt);
                // Same transaction and release order as every other branch: commit only after a
                // successful execute, release last.
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Use this constructor for variant 1 and the default branch, which cast number and
     * userAgentOverride to String. Its parameter order differs from the first constructor, with
     * lastPlayed and number placed before updatedAt.
     */
    public ChannelInsertCallable(Object owner, String sourceUrl, String title, String groupTitle, String logo, String groupId, String userAgent, String referer, String category, String lastPlayed, String number, long updatedAt, String userAgentOverride, long createdAt, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.sourceUrl = sourceUrl;
        this.title = title;
        this.groupTitle = groupTitle;
        this.logo = logo;
        this.groupId = groupId;
        this.userAgent = userAgent;
        this.referer = referer;
        this.category = category;
        this.lastPlayed = lastPlayed;
        this.number = number;
        this.updatedAt = updatedAt;
        this.userAgentOverride = userAgentOverride;
        this.createdAt = createdAt;
    }
}
