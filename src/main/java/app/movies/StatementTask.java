/*
 * Runs one shared delete or update statement held by an EpisodeDataSource inside a transaction, as
 * a Callable for Room. Kind 0 uses the owner's velocityVector with value bound once, and any other
 * kind uses endVelocityVector with value bound to both placeholders. Each path acquires the
 * statement, binds it, executes it between begin and end transaction, releases it to its pool in a
 * finally, and returns Unit.INSTANCE.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class StatementTask implements Callable {
    public final int kind;

    /**
     * Arguments come as owner, value, kind, an order different from DaoCallable's constructor.
     */
    public StatementTask(EpisodeDataSource owner, long value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    public final EpisodeDataSource owner;
    public final long value;

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                EpisodeDataSource holder = owner;
                // velocityVector is typed Object on the owner, so it is cast to StatementSql here;
                // it holds kind 17, which has one placeholder.
                SharedSQLiteStatement pool = (StatementSql) holder.velocityVector;
                RoomDatabase db = (AppDatabase_Impl) holder.database;
                SupportSQLiteStatement stmt = pool.acquire();
                stmt.bindLong(1, value);
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        // db.setTransactionSuccessful() is reached only when stmt.executeUpdateDelete() returns normally. The inner finally
                        // runs db.endTransaction() on both paths.
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    // Runs even when db.beginTransaction() or stmt.executeUpdateDelete() throws, so the statement always goes back
                    // to the pool.
                    pool.release(stmt);
                }
                return Unit.INSTANCE;
            }
            default: {
                EpisodeDataSource holder = owner;
                SharedSQLiteStatement pool = (StatementSql) holder.endVelocityVector;
                RoomDatabase db = (AppDatabase_Impl) holder.database;
                SupportSQLiteStatement stmt = pool.acquire();
                stmt.bindLong(1, value);
                // endVelocityVector holds kind 19, whose two placeholders are both playlist ids,
                // so the same value fills both.
                stmt.bindLong(2, value);
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    pool.release(stmt);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
