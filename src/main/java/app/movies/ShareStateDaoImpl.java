/*
 * Reads and writes the per-channel rows of epg_share_state through Room. Each call hands a
 * callable to CoroutinesRoom.execute, which runs it off the caller's thread and resumes the
 * continuation with its result.
 */
package app.movies;

import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.EpgShareStateEntity;

import kotlin.coroutines.Continuation;

/**
 * EPG share state DAO: what was last sent for each channel.
 */
public final class ShareStateDaoImpl implements ShareStateDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter upsertAdapter;

    public ShareStateDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.upsertAdapter = new EntityInsertAdapter(database, false, 4);
    }

    public final Object getLastSentHash(long channelId, Continuation<? super String> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT lastSentHash FROM epg_share_state WHERE channelId = ?", 1);
        query.bindLong(1, channelId);
        // Runs outside a transaction, with a cancellation signal so that cancelling the coroutine
        // can stop the query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DaoCallable(this, 4, query), continuation);
    }

    public final Object upsert(EpgShareStateEntity state, Continuation<? super Unit> continuation) {
        // The write runs inside a transaction.
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 3, state), continuation);
    }
}
