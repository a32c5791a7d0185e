/*
 * Binds two nullable strings and a timestamp to one of three pooled Room statements and runs it in
 * a transaction, returning Kotlin's Unit. Variant 0 needs an AppDatabaseHolder and its
 * channelStatementPool, and variant 1 a DatabaseHolder and its timestampPool. Any other value
 * needs a SeriesDaoImpl and its timestampPool. All three bind userAgentOrNull to slot 1,
 * userAgentOverride to slot 2 and timestamp to slot 3, then execute, commit and release the
 * statement in that order.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import app.playback.DatabaseHolder;
import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class ChannelTimestampUpdateCallable implements Callable {
    // Selects which DAO and statement this call runs.
    public final int variant;
    public final long timestamp;
    /**
     * Its runtime type must match the variant: AppDatabaseHolder for 0, DatabaseHolder for 1 and
     * SeriesDaoImpl for anything else. A mismatch throws ClassCastException in call().
     */
    public final Object owner;
    public final String userAgentOrNull;
    public final String userAgentOverride;

    public ChannelTimestampUpdateCallable(Object owner, String userAgentOrNull, String userAgentOverride, long timestamp, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.userAgentOrNull = userAgentOrNull;
        this.userAgentOverride = userAgentOverride;
        this.timestamp = timestamp;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Variants above 1, such as 2 or 9, all take the SeriesDaoImpl branch.
        switch (this.variant) {
            case 0: {
                AppDatabaseHolder holder = (AppDatabaseHolder) this.owner;
                // The statement comes from a shared pool, so a matching release must run after
                // use; the outer finally below does this.
                SharedSQLiteStatement pool = holder.channelStatementPool;
                RoomDatabase database = (AppDatabase_Impl) holder.database;
                SupportSQLiteStatement statement = pool.acquire();
                // A null string becomes SQL NULL through bindNull, and a non-null one is bound as
                // text; the same holds for slot 2.
                String userAgentOrNull = this.userAgentOrNull;
                if (userAgentOrNull == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, userAgentOrNull);
                }
                String userAgentOverride = this.userAgentOverride;
                if (userAgentOverride == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userAgentOverride);
                }
                // timestamp is primitive, so slot 3 always receives a value.
                statement.bindLong(3, this.timestamp);
                // endTransaction commits only if setTransactionSuccessful ran. An exception from
                // executeUpdateDelete rolls the change back, and the statement is still released
                // afterwards.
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
            case 1: {
                // Branch 1 repeats branch 0's bindings against a DatabaseHolder from app.playback
                // rather than an AppDatabaseHolder.
                DatabaseHolder holder = (DatabaseHolder) this.owner;
                SharedSQLiteStatement pool = holder.timestampPool;
                RoomDatabase database = (AppDatabase_Impl) holder.database;
                SupportSQLiteStatement statement = pool.acquire();
                String userAgentOrNull = this.userAgentOrNull;
                if (userAgentOrNull == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, userAgentOrNull);
                }
                String userAgentOverride = this.userAgentOverride;
                if (userAgentOverride == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userAgentOverride);
                }
                statement.bindLong(3, this.timestamp);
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
                // SeriesDaoImpl exposes its RoomDatabase directly, so no AppDatabase_Impl cast
                // appears here.
                SeriesDaoImpl dao = (SeriesDaoImpl) this.owner;
                SharedSQLiteStatement pool = dao.timestampPool;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement statement = pool.acquire();
                String userAgentOrNull = this.userAgentOrNull;
                if (userAgentOrNull == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, userAgentOrNull);
                }
                String userAgentOverride = this.userAgentOverride;
                if (userAgentOverride == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userAgentOverride);
                }
                statement.bindLong(3, this.timestamp);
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
                // Returns Kotlin's Unit singleton because the write produces no value for the
                // caller.
                return Unit.INSTANCE;
            }
        }
    }
}
