/*
 * Binds one row of eight values to a pooled, precompiled Room statement and runs it inside a
 * database transaction, returning Kotlin's Unit. The constructor captures every value, and call()
 * later picks the target by variant. Variant 0 uses a DatabaseHolder and its batchInsertPool. Any
 * other value uses a SeriesDaoImpl and its batchInsertPool. Both branches bind slots 1 to 8 in the
 * same order; they differ only in the owner type and in createdAt, which is bound as text in
 * branch 0 and as an integer otherwise.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import app.playback.DatabaseHolder;
import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class ChannelBatchInsertCallable implements Callable {
    // Selects which DAO and statement this call runs.
    public final int variant;
    /**
     * Typed as Object because branch 0 casts it to String and the default branch casts it to
     * Integer; passing the other type makes call() throw ClassCastException.
     */
    public final Object createdAt;
    public final String groupTitle;
    public final String logo;
    /**
     * Must be a DatabaseHolder when variant is 0 and a SeriesDaoImpl for every other variant, or
     * the cast in call() fails.
     */
    public final Object owner;
    public final String sourceUrl;
    public final String tvgId;
    /**
     * Primitive, so it is always bound as a value in slot 8 and never as SQL NULL.
     */
    public final long updatedAt;
    public final String userAgent;
    public final String userAgentOverride;

    /**
     * Parameters arrive in the order they are bound, sourceUrl to slot 1 through updatedAt to slot
     * 8, and createdAt must match the type the chosen variant expects.
     */
    public ChannelBatchInsertCallable(Object owner, String sourceUrl, String userAgentOverride, String userAgent, String logo, String groupTitle, String tvgId, Object createdAt, long updatedAt, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.sourceUrl = sourceUrl;
        this.userAgentOverride = userAgentOverride;
        this.userAgent = userAgent;
        this.logo = logo;
        this.groupTitle = groupTitle;
        this.tvgId = tvgId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Any variant other than 0 falls to the default branch; for example, variant 3 runs the
        // SeriesDaoImpl path.
        switch (this.variant) {
            case 0: {
                DatabaseHolder holder = (DatabaseHolder) this.owner;
                // The shared statement is compiled once per pool and reused, so it must go back
                // through release() after each use, as the outer finally does.
                SharedSQLiteStatement pool = holder.batchInsertPool;
                // The cast requires holder.database to be an AppDatabase_Impl at runtime; after
                // that it is used only through the RoomDatabase API.
                RoomDatabase database = (AppDatabase_Impl) holder.database;
                SupportSQLiteStatement statement = pool.acquire();
                String sourceUrl = this.sourceUrl;
                // Each nullable string goes through bindNull or bindString, so a null field
                // becomes SQL NULL. The same pattern repeats for slots 2 to 7.
                if (sourceUrl == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, sourceUrl);
                }
                String userAgentOverride = this.userAgentOverride;
                if (userAgentOverride == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userAgentOverride);
                }
                String userAgent = this.userAgent;
                if (userAgent == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, userAgent);
                }
                String logo = this.logo;
                if (logo == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, logo);
                }
                String groupTitle = this.groupTitle;
                if (groupTitle == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, groupTitle);
                }
                String tvgId = this.tvgId;
                if (tvgId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, tvgId);
                }
                // Here createdAt must be a String or null, and it is bound as text in slot 7.
                String createdAt = (String) this.createdAt;
                if (createdAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, createdAt);
                }
                statement.bindLong(8, this.updatedAt);
                // Execution and commit sit in a transaction: endTransaction commits only if
                // setTransactionSuccessful was reached, so an exception from executeUpdateDelete
                // rolls the row back.
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Release runs after endTransaction whether or not execution threw, which
                    // returns the statement so the next acquire on this pool can reuse it.
                    pool.release(statement);
                }
                // Returns Kotlin's Unit singleton because the write produces no data for the
                // caller.
                return Unit.INSTANCE;
            }
            default: {
                // Default branch: same binding order and transaction handling as branch 0, but
                // against a SeriesDaoImpl's pool and database.
                SeriesDaoImpl dao = (SeriesDaoImpl) this.owner;
                SharedSQLiteStatement pool = dao.batchInsertPool;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement statement = pool.acquire();
                String sourceUrl = this.sourceUrl;
                if (sourceUrl == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, sourceUrl);
                }
                String userAgentOverride = this.userAgentOverride;
                if (userAgentOverride == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userAgentOverride);
                }
                String userAgent = this.userAgent;
                if (userAgent == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, userAgent);
                }
                String logo = this.logo;
                if (logo == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, logo);
                }
                String groupTitle = this.groupTitle;
                if (groupTitle == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, groupTitle);
                }
                String tvgId = this.tvgId;
                if (tvgId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, tvgId);
                }
                // Here createdAt must be an Integer or null; a non-null value is unboxed and bound
                // as an integer in slot 7, so 42 binds the long 42.
                Integer createdAt = (Integer) this.createdAt;
                if (createdAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, createdAt.intValue());
                }
                statement.bindLong(8, this.updatedAt);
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
}
