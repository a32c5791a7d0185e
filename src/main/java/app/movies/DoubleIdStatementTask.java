package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * firstId goes to placeholder 1 and secondId to placeholder 2. This order must match the text of
 * owner.deleteBySeriesStatement.
 */
public final class DoubleIdStatementTask implements Callable {
    public final EpisodeDataSource owner;
    public final long firstId;
    public final long secondId;

    public DoubleIdStatementTask(EpisodeDataSource owner, long firstId, long secondId) {
        this.owner = owner;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement pool = owner.deleteBySeriesStatement;
        RoomDatabase db = (AppDatabase_Impl) owner.database;
        SupportSQLiteStatement stmt = pool.acquire();
        stmt.bindLong(1, firstId);
        stmt.bindLong(2, secondId);
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Runs even if db.beginTransaction() or stmt.executeUpdateDelete() throws, so the statement is always returned to the
            // pool.
            pool.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
