/*
 * Runs one of two pooled Room statements with a channel id and a timestamp inside a transaction,
 * returning Kotlin's Unit. Both variants use the same AppDatabaseHolder and bind the same two
 * slots. Variant 0 takes statusPool and any other variant takes statusUpdatePool.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class ChannelStatusUpdateCallable implements Callable {
    // Selects which statement this call runs.
    public final int variant;
    public final String channelId;
    public final long timestamp;
    public final AppDatabaseHolder owner;

    public ChannelStatusUpdateCallable(AppDatabaseHolder owner, String channelId, long timestamp, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.channelId = channelId;
        this.timestamp = timestamp;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Fields are copied to locals once before the switch, because both branches bind the same
        // values.
        AppDatabaseHolder holder = this.owner;
        long timestamp = this.timestamp;
        String channelId = this.channelId;
        switch (this.variant) {
            case 0: {
                SharedSQLiteStatement pool = holder.statusPool;
                RoomDatabase database = (AppDatabase_Impl) holder.database;
                SupportSQLiteStatement statement = pool.acquire();
                // channelId goes through bindString without a null branch, so it is expected to be
                // non-null; timestamp fills slot 2.
                statement.bindString(1, channelId);
                statement.bindLong(2, timestamp);
                // endTransaction commits only after setTransactionSuccessful; if
                // executeUpdateDelete throws, the change rolls back and the release in the outer
                // finally still returns the statement.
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
                // Only the pool differs from branch 0; variant 1 and variant 2 both run this
                // statusUpdatePool statement.
                SharedSQLiteStatement pool = holder.statusUpdatePool;
                RoomDatabase database = (AppDatabase_Impl) holder.database;
                SupportSQLiteStatement statement = pool.acquire();
                statement.bindString(1, channelId);
                statement.bindLong(2, timestamp);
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
