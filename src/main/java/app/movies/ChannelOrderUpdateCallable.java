/*
 * Updates an order value for one channel id through a pooled Room statement inside a transaction,
 * returning Kotlin's Unit. Variant 0 uses a DatabaseHolder's orderPool and any other variant a
 * SeriesDaoImpl's orderPool; both bind order into slot 1 and channelId into slot 2.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import app.playback.DatabaseHolder;
import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class ChannelOrderUpdateCallable implements Callable {
    // Selects which DAO and statement this call runs.
    public final int variant;
    public final long channelId;
    public final int order;
    /**
     * Must be a DatabaseHolder for variant 0 and a SeriesDaoImpl otherwise, or the cast in call()
     * throws ClassCastException.
     */
    public final Object owner;

    public ChannelOrderUpdateCallable(Object owner, int order, long channelId, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.order = order;
        this.channelId = channelId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0: {
                DatabaseHolder holder = (DatabaseHolder) this.owner;
                SharedSQLiteStatement pool = holder.orderPool;
                RoomDatabase database = (AppDatabase_Impl) holder.database;
                SupportSQLiteStatement statement = pool.acquire();
                // The int order is widened to long for bindLong, so order 3 and channelId 105 bind
                // as 3 and 105.
                statement.bindLong(1, this.order);
                statement.bindLong(2, this.channelId);
                // The update is committed only if setTransactionSuccessful is reached, and the
                // statement goes back to the pool in the outer finally even on failure.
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
                // Default branch: identical bindings and transaction steps; only the owner type
                // and the pool differ.
                SeriesDaoImpl dao = (SeriesDaoImpl) this.owner;
                SharedSQLiteStatement pool = dao.orderPool;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement statement = pool.acquire();
                statement.bindLong(1, this.order);
                statement.bindLong(2, this.channelId);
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
