/*
 * Implements EpisodeDao by building Room work and passing it to CoroutinesRoom.execute, which runs
 * the given Callable against the database and resumes the continuation with its result. Reads bind
 * their arguments into a RoomSQLiteQuery and pass it, with a cancellation signal, to an
 * EpisodeQueryCallable selected by a number. Writes run with the in-transaction flag set and
 * delegate to EpisodeDeleteCallable or StatementTask. The constructor builds the insert adapter
 * and three shared StatementSql statements on one database, and those tasks reach them through
 * this object's fields.
 */
package app.movies;

import com.dalridor.data.local.entity.EpisodeEntity;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Episodes DAO. The minifier merged this class with unrelated library code (emoji2 metadata,
 * Compose animation and kotlin-reflect internals); that code stays in EpisodeDataSource.lib.java,
 * out of the build, since the libraries serve it.
 */
public final class EpisodeDataSource implements EpisodeDao {

    /**
     * valueVector holds the EntityInsertAdapter, and velocityVector and endVelocityVector hold
     * StatementSql kinds 17 and 19; all are typed Object, so readers such as StatementTask cast
     * them back.
     */
    public Object valueVector;
    public Object velocityVector;
    public Object endVelocityVector;

    public final Object database;
    /**
     * The kind 18 text binds seriesInternalId first and playlistId second; DoubleIdStatementTask
     * reads this field and binds in that order.
     */
    public final StatementSql deleteBySeriesStatement;

    // Episode DAO: insertion adapter and shared statements
    public EpisodeDataSource(AppDatabase_Impl db) {
        super();
        this.database = db;
        this.valueVector = new EntityInsertAdapter(db, false, 5);
        this.velocityVector = new StatementSql(db, 17);
        this.deleteBySeriesStatement = new StatementSql(db, 18);
        this.endVelocityVector = new StatementSql(db, 19);
    }

    public Object getById(long id, Continuation<? super EpisodeEntity> continuation) {
        // The second argument to acquire is the placeholder count and must match the number of ?
        // marks in the text.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM episodes WHERE id = ?", 1);
        query.bindLong(1, id);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, signal, new EpisodeQueryCallable(this, query, 3), continuation);
    }

    public Object getBySeries(long seriesInternalId, long playlistId, Continuation<? super List<EpisodeEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM episodes WHERE seriesInternalId = ? AND playlistId = ? ORDER BY season, episode", 2);
        query.bindLong(1, seriesInternalId);
        query.bindLong(2, playlistId);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, signal, new EpisodeQueryCallable(this, query, 0), continuation);
    }

    public Object episodeIds(long playlistId, Continuation<? super List<Long>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM episodes WHERE playlistId = ?", 1);
        query.bindLong(1, playlistId);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new EpisodeQueryCallable(this, query, 4), continuation);
    }

    public Object insertAll(List<EpisodeEntity> episodes, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new EpisodeDeleteCallable(this, episodes, 1), continuation);
    }

    public Object deleteEpisodesByIds(List<Long> ids, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new EpisodeDeleteCallable(this, ids, 0), continuation);
    }

    public Object closeTracksByPlaylistId(long playlistId, Continuation<? super Unit> continuation) {
        // StatementTask kind 0 runs StatementSql kind 17, deleting every episode in the playlist.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new StatementTask(this, playlistId, 0), continuation);
    }

    public Object closeEpgItemsBufferByPlaylistId(long playlistId, Continuation<? super Unit> continuation) {
        // Kind 1 reaches StatementTask's default branch, which runs kind 19 with playlistId bound
        // to both placeholders.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new StatementTask(this, playlistId, 1), continuation);
    }
}
