/*
 * Runs one of two deletes over a list of channel ids inside a transaction. Variant 0 builds and
 * runs a DELETE with one placeholder per id, and any other variant passes the whole list to the
 * holder's channelGroupDao.handleMultiple. Both return Kotlin's Unit.
 */
package app.movies;

import androidx.room.util.StringUtil;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelDeleteCallable implements Callable {
    // Selects which operation this call runs.
    public final int variant;
    public final List channelIds;
    public final AppDatabaseHolder owner;

    public ChannelDeleteCallable(AppDatabaseHolder owner, List channelIds, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.channelIds = channelIds;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0: {
                // The SQL is built on each call because the number of placeholders equals the list
                // size; with ids [4, 9] it becomes DELETE FROM channels WHERE id IN (?,?).
                StringBuilder sb = new StringBuilder();
                sb.append("DELETE FROM channels WHERE id IN (");
                List channelIds = this.channelIds;
                StringUtil.appendPlaceholders(sb, channelIds.size());
                String sql = sb.append(")").toString();
                RoomDatabase database = (AppDatabase_Impl) this.owner.database;
                // Compiled directly rather than taken from a shared pool, because its text changes
                // with the list length.
                SupportSQLiteStatement statement = database.compileStatement(sql);
                int index = 1;
                // Binds ids from slot 1 in list order, so 4 goes to slot 1 and 9 to slot 2. Each
                // element is unboxed, so the list must hold non-null Long values.
                for (Long id : (List<Long>) channelIds) {
                    statement.bindLong(index, id);
                    index++;
                }
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                AppDatabaseHolder holder = this.owner;
                RoomDatabase database = (AppDatabase_Impl) holder.database;
                // The DAO call runs inside this transaction so its work commits or rolls back as a
                // single unit.
                database.beginTransaction();
                try {
                    holder.channelGroupDao.handleMultiple(this.channelIds);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
