/*
 * Room access to watch_progress. One-shot reads and writes go through CoroutinesRoom.execute, and
 * the two list queries become Flows through observe. Writes run in a transaction using the
 * adapters and statement holders built in the constructor. Reads bind their arguments into an
 * acquired RoomSQLiteQuery and hand it to WatchProgressCallable.
 */
package app.movies;

import kotlin.Unit;
import java.util.List;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.WatchProgressEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Watch progress DAO: the queries run through WatchProgressCallable.
 */
public final class WatchProgressDaoHolder implements WatchProgressDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final AppSqlStatements deletePool;
    public final AppSqlStatements markWatchedPool;

    public WatchProgressDaoHolder(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, false, 10);
        this.deletePool = new AppSqlStatements(database, 14);
        this.markWatchedPool = new AppSqlStatements(database, 15);
    }

    /**
     * createFlow watches the table named in the array and re-runs the query each time a write
     * invalidates watch_progress, so every list Flow stays current.
     */
    private Flow observe(RoomSQLiteQuery query, int type) {
        return CoroutinesRoom.createFlow(database, false, new String[]{"watch_progress"}, new WatchProgressCallable(this, query, type));
    }

    public final Object getProgress(String contentType, long contentId, Continuation<? super WatchProgressEntity> continuation) {
        // LIMIT 1 makes the read return at most the first row for the type and id pair.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM watch_progress WHERE contentType = ? AND contentId = ? LIMIT 1", 2);
        query.bindString(1, contentType);
        query.bindLong(2, contentId);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new WatchProgressCallable(this, query, 1), continuation);
    }

    public final Object insert(WatchProgressEntity progress, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 7, progress), continuation);
    }

    public final Object updateProgress(long updatedAt, String contentType, long contentId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new RowUpdateTask(this, updatedAt, contentType, contentId, 3), continuation);
    }

    public final Object deleteProgress(String contentType, long contentId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new RowUpdateCallable(this, contentType, contentId, 3), continuation);
    }

    public final Flow<List<WatchProgressEntity>> continueWatching() {
        // Keeps only rows that have started and are unfinished: watched 0 and a positive position.
        // A row at position 0, or one marked watched, drops out; the newest update comes first.
        return observe(RoomSQLiteQuery.acquire("SELECT * FROM watch_progress WHERE watched = 0 AND positionMs > 0 ORDER BY updatedAt DESC", 0), 0);
    }

    public final Flow<List<WatchProgressEntity>> observeByContentType(String contentType) {
        // Bound once when the Flow is built; every re-run reuses this contentType.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM watch_progress WHERE contentType = ? ORDER BY updatedAt DESC", 1);
        query.bindString(1, contentType);
        return observe(query, 3);
    }
}
