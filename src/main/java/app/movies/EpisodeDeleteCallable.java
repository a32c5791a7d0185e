/*
 * Runs one write on the episodes table through the Room database held by an EpisodeDataSource,
 * with kind picking the path. Kind 0 deletes the rows whose ids are in the list, and any other
 * kind passes the list to the data source's insert adapter. Each path commits only if its
 * statement finishes, and each returns Unit.INSTANCE.
 */
package app.movies;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalridor.data.local.AppDatabase_Impl;
import kotlin.Unit;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class EpisodeDeleteCallable implements Callable {
    // Selects which operation this callable runs.
    public final int kind;
    public final EpisodeDataSource dataSource;
    /**
     * Long ids to delete for kind 0; for other kinds, the rows given to the insert adapter.
     */
    public final List ids;

    public EpisodeDeleteCallable(EpisodeDataSource dataSource, List list, int i) {
        this.kind = i;
        this.dataSource = dataSource;
        this.ids = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                StringBuilder _stringBuilder = new StringBuilder();
                _stringBuilder.append("DELETE FROM episodes WHERE id IN (");
                // One placeholder per id: three ids give "IN (?,?,?)", bound below at positions 1
                // to 3. A null element fails when unboxed for bindLong.
                StringUtil.appendPlaceholders(_stringBuilder, this.ids.size());
                _stringBuilder.append(")");
                String _sql = _stringBuilder.toString();
                RoomDatabase _db = (AppDatabase_Impl) this.dataSource.database;
                SupportSQLiteStatement _stmt = _db.compileStatement(_sql);
                int _argIndex = 1;
                for (Long _item : (List<Long>) this.ids) {
                    _stmt.bindLong(_argIndex, _item);
                    _argIndex++;
                }
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
                // endTransaction in finally rolls the delete back.
                _db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                }
                return Unit.INSTANCE;
            default:
                RoomDatabase _db3 = (AppDatabase_Impl) this.dataSource.database;
                _db3.beginTransaction();
                try {
                    ((EntityInsertAdapter) this.dataSource.valueVector).insert(this.ids);
                    _db3.setTransactionSuccessful();
                } finally {
                    _db3.endTransaction();
                }
                return Unit.INSTANCE;
        }
    }
}
