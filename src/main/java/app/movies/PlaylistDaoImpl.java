/*
 * Exposes the playlists table of AppDatabase_Impl as coroutine and Flow methods. Each read
 * acquires a RoomSQLiteQuery, binds any id, and hands it to a PlaylistQueryCallable whose kind
 * number says how that query is handled. CoroutinesRoom.execute runs the callable once, while
 * createFlow re-runs it whenever the playlists table is written. Writes go through execute with
 * the write flag set and a PlaylistWriteTask, PlaylistTimestampTask or SeriesUpsertTask, each
 * given this DAO and its adapters and statements built once in the constructor. activate chains
 * two writes inside one transaction through the resumable state machine in perform.
 */
package app.movies;

import java.util.List;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.DBUtil;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.PlaylistEntity;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class PlaylistDaoImpl implements PlaylistStore {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter __insertAdapterOfPlaylistEntity;
    public final EntityDeleteAdapter __upsertAdapterOfPlaylistEntity;
    public final EntityDeleteAdapter __deleteAdapterOfPlaylistEntity;
    /**
     * These wrappers are built once per DAO and shared by every call on it; fields of the same
     * class differ only by the trailing int passed to their constructor.
     */
    public final AppSqlStatements __preparedStmtOfUpdateInfo;
    public final AppSqlStatements __preparedStmtOfClearActive;
    public final AppSqlStatements __preparedStmtOfSetActive;
    public final AppSqlStatements __preparedStmtOfSetInactive;

    public PlaylistDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.__insertAdapterOfPlaylistEntity = new EntityInsertAdapter(database, false, 8);
        this.__upsertAdapterOfPlaylistEntity = new EntityDeleteAdapter(database, 2);
        this.__deleteAdapterOfPlaylistEntity = new EntityDeleteAdapter(database, 3);
        this.__preparedStmtOfUpdateInfo = new AppSqlStatements(database, 0);
        this.__preparedStmtOfClearActive = new AppSqlStatements(database, 1);
        this.__preparedStmtOfSetActive = new AppSqlStatements(database, 2);
        this.__preparedStmtOfSetInactive = new AppSqlStatements(database, 3);
    }

    public final Flow<List<PlaylistEntity>> observePlaylists() {
        // The second argument is the number of ? placeholders, 0 here; the by-id queries pass 1
        // and bind index 1, as SQLite parameters are 1-based.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM playlists ORDER BY name", 0);
        // Room's invalidation tracker watches the named tables, so any write to playlists makes
        // the Flow re-run the callable and emit a fresh list; false means the query runs outside a
        // transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"playlists"}, (Callable) new PlaylistQueryCallable(this, sql, 0));
    }

    public final Object getPlaylists(Continuation<? super List<PlaylistEntity>> continuation) {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM playlists ORDER BY name", 0);
        // Same SQL as observePlaylists but run once, with kind 1 instead of 0; the signal lets
        // cancelling the calling coroutine cancel the query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), (Callable) new PlaylistQueryCallable(this, sql, 1), continuation);
    }

    public final Object getPlaylistById(long id, Continuation<? super PlaylistEntity> continuation) {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM playlists WHERE id = ?", 1);
        sql.bindLong(1, id);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, (Callable) new PlaylistQueryCallable(this, sql, 4), continuation);
    }

    public final Flow<PlaylistEntity> getPlaylistByIdFlow(long id) {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM playlists WHERE id = ?", 1);
        sql.bindLong(1, id);
        // The id is bound once, so this Flow always follows the same playlist, yet a write to any
        // row of playlists re-runs it.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"playlists"}, (Callable) new PlaylistQueryCallable(this, sql, 3));
    }

    public final Flow<PlaylistEntity> getActivePlaylist() {
        // LIMIT 1 returns at most one row even if several rows have isActive = 1, and with no
        // ORDER BY which of them comes back is up to SQLite.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM playlists WHERE isActive = 1 LIMIT 1", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"playlists"}, (Callable) new PlaylistQueryCallable(this, sql, 5));
    }

    public final Object getActivePlaylistOnce(Continuation<? super PlaylistEntity> continuation) {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM playlists WHERE isActive = 1 LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), (Callable) new PlaylistQueryCallable(this, sql, 2), continuation);
    }

    public final Object upsert(PlaylistEntity playlist, Continuation<? super Long> continuation) {
        // true makes the task run as a write on Room's transaction path; the Long the continuation
        // expects is whatever the task's call returns.
        return CoroutinesRoom.execute(this.database, true, new PlaylistWriteTask(this, playlist, 1), continuation);
    }

    public final Object upsertAdapter(PlaylistEntity playlist, Continuation<? super Unit> continuation) {
        // upsert, upsertAdapter and delete build the same task class with the same arguments and
        // differ only in the kind number: 1, 0 and 2.
        return CoroutinesRoom.execute(this.database, true, new PlaylistWriteTask(this, playlist, 0), continuation);
    }

    public final Object delete(PlaylistEntity playlist, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaylistWriteTask(this, playlist, 2), continuation);
    }

    /** Clears the playlist's active flag (PlaylistTimestampTask's other kind, the statement UPDATE ... SET isActive = 0 WHERE id = ?). */
    public final Object deactivate(long id, Continuation<? super Unit> continuation) {
        // Runs as one write in its own transaction, unlike activate, which needs two.
        return CoroutinesRoom.execute(this.database, true, new PlaylistTimestampTask(this, id, 1), continuation);
    }

    public final Object activate(long id, Continuation<? super Unit> continuation) {
        // Every playlist is cleared first, then the chosen one is set, in one transaction.
        return RoomDatabaseKt.withTransaction(this.database, (Function1) cont -> perform(this, id, (Continuation) cont), continuation);
    }

    /**
     * The two steps of activate as a suspend function: when a step suspends, SuspendContinuation
     * keeps the DAO and the id, and its resumption re-enters here with them.
     */
    static Object perform(PlaylistDaoImpl dao, long id, Continuation completion) {
        SuspendContinuation state;
        // A SuspendContinuation whose state has the Integer.MIN_VALUE bit set is taken as a
        // resumption, so the bit is subtracted and that object reused; any other completion gets a
        // new SuspendContinuation wrapping it.
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            state = (SuspendContinuation) completion;
            state.state -= Integer.MIN_VALUE;
        } else {
            state = new SuspendContinuation(completion);
        }
        // A suspending call returns this marker when it will finish later through the continuation
        // instead of now.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.state) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                // owner and offset keep the DAO and id across a suspension, since the locals are
                // gone once this method returns the marker.
                state.owner = dao;
                state.offset = id;
                // The state is advanced before the call so that a resumption lands in case 1, not
                // back in case 0.
                state.state = 1;
                // If the clearing write finishes without suspending, the break goes straight on to
                // the second write within this same call.
                if (CoroutinesRoom.execute(dao.database, true, new DeleteAllCallable(1, dao), state) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the clearing write: its failure, if any, is rethrown, which ends
                // the transaction before the second write.
                ResultKt.throwOnFailure(state.result);
                break;
            case 2:
                ResultKt.throwOnFailure(state.result);
                return Unit.INSTANCE;
            default:
                // Any other state means the continuation was resumed out of order.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths to this point read the DAO and id back from state, so case 1 works without
        // relying on the arguments of the resumed call.
        dao = (PlaylistDaoImpl) state.owner;
        state.state = 2;
        // Setting state to 2 first means a suspended second write resumes into case 2, which
        // returns Unit; otherwise Unit is returned here at once.
        if (CoroutinesRoom.execute(dao.database, true, new PlaylistTimestampTask(dao, state.offset, 0), state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object updateServerInfo(String status, Boolean isTrial, Integer activeConnections, String expDate, Integer maxConnections, Long createdAt, String allowedOutputFormats, String serverUrl, Integer serverPort, Integer serverHttpsPort, String serverProtocol, String serverTimezone, long lastTestAt, long playlistId, Continuation<? super Unit> continuation) {
        // All column values and the target playlistId go to one SeriesUpsertTask run as a single
        // write; the boxed parameters may be null, while lastTestAt and playlistId are primitives
        // and always present.
        return CoroutinesRoom.execute(this.database, true, new SeriesUpsertTask(this, status, isTrial, activeConnections,
                expDate, maxConnections, createdAt, allowedOutputFormats, serverUrl, serverPort, serverHttpsPort,
                serverProtocol, serverTimezone, lastTestAt, playlistId), continuation);
    }
}
