/*
 * Serves both the EPG programme table and the admin message inbox from one Room database.
 * Programme reads bind their arguments into a RoomSQLiteQuery and pass it with a query id to
 * MovieMatchContinuation, returned either as a Flow that re-emits when epg_programs changes or as
 * a one-shot cancellable suspend read. Inbox reads do the same through RoomQueryCallable against
 * admin_message_inbox. Writes run as callables inside Room write transactions, using adapters and
 * statements built in the constructor, or statements created per call for the two mark-read
 * updates. Many programme queries leave out rows whose source is 'primary_hidden'.
 */
package app.movies;

import com.dalridor.data.local.entity.AdminMessageInboxEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.epg2.AdminMessageDao;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.EpgProgramEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * EPG programmes DAO and admin inbox DAO: the programme queries run through MovieMatchContinuation,
 * the inbox queries through RoomQueryCallable.
 */
public final class EpgDaoHolder implements CatchupStreamSource, AdminMessageDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter __insertAdapterOfEpgProgramEntity;
    /**
     * Kind 1 of EntityDeleteAdapter builds an UPDATE OR ABORT by id that sets every column of its
     * table, with the id bound after the column values.
     */
    public final EntityDeleteAdapter __updateAdapterOfEpgProgramEntity;
    public final EntityInsertAdapter inboxInsertAdapter;
    public final StatementSql deleteAllStatement;
    public final StatementSql deleteServerFromStatement;
    public final StatementSql longArgStatement;
    public final StatementSql deleteEndedBeforeStatement;
    public final StatementSql deleteBySourceStatement;

    /**
     * The integers choose each adapter's and statement's variant. Among the statements built here,
     * only deleteBySourceStatement is bound in this file, by deleteBySource.
     */
    public EpgDaoHolder(AppDatabase_Impl database) {
        this.database = database;
        this.__insertAdapterOfEpgProgramEntity = new EntityInsertAdapter(database, false, 3);
        this.__updateAdapterOfEpgProgramEntity = new EntityDeleteAdapter(database, 1);
        this.inboxInsertAdapter = new EntityInsertAdapter(database, false, 0);
        this.deleteAllStatement = new StatementSql(database, 2);
        this.deleteServerFromStatement = new StatementSql(database, 11);
        this.longArgStatement = new StatementSql(database, 12);
        this.deleteEndedBeforeStatement = new StatementSql(database, 14);
        this.deleteBySourceStatement = new StatementSql(database, 9);
    }

    /**
     * Programme flows listen on epg_programs only, so inbox writes never re-trigger them.
     */
    private Flow observe(RoomSQLiteQuery query, int queryId) {
        return CoroutinesRoom.createFlow(database, false, new String[]{"epg_programs"}, new MovieMatchContinuation(this, query, queryId));
    }

    /**
     * One-shot read on Room's query executor; the cancellation signal lets a cancelled coroutine
     * abort the running query.
     */
    private Object read(RoomSQLiteQuery query, int queryId, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new MovieMatchContinuation(this, query, queryId), continuation);
    }

    /**
     * Binds channel, playlist and time to placeholders 1 to 3 in that order; the SQL passed in may
     * reuse the time as ?3.
     */
    private static RoomSQLiteQuery channelAt(String sql, String channelId, long playlistId, long time) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 3);
        query.bindString(1, channelId);
        query.bindLong(2, playlistId);
        query.bindLong(3, time);
        return query;
    }

    /**
     * Binds playlist to placeholder 1 and time to placeholder 2.
     */
    private static RoomSQLiteQuery playlistAt(String sql, long playlistId, long now) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, playlistId);
        query.bindLong(2, now);
        return query;
    }

    public final Flow<List<EpgProgramEntity>> observeCurrentPrograms(long playlistId, long now) {
        // now is bound twice because the SQL uses plain placeholders, and the end time is
        // exclusive. For example, a programme from 10:00 to 11:00 matches at 10:00 but not at
        // 11:00.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM epg_programs WHERE playlistId = ? AND startTime <= ? AND endTime > ? AND source != 'primary_hidden'", 3);
        query.bindLong(1, playlistId);
        query.bindLong(2, now);
        query.bindLong(3, now);
        return observe(query, 1);
    }

    public final Flow<List<EpgProgramEntity>> observeNextPrograms(long playlistId, long now) {
        // The correlated subquery finds each channel's earliest start after now, so only that
        // start survives. Placeholders 3 and 4 repeat playlist and now for the subquery. For
        // example, at 10:30 with programmes at 11:00 and 12:00, only the 11:00 one is returned;
        // two rows of one channel sharing that start would both come back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT p.* FROM epg_programs p WHERE p.playlistId = ? AND p.startTime > ? AND p.source != 'primary_hidden' AND p.startTime = (SELECT MIN(startTime) FROM epg_programs WHERE playlistId = ? AND channelId = p.channelId AND startTime > ? AND source != 'primary_hidden') ORDER BY p.channelId", 4);
        query.bindLong(1, playlistId);
        query.bindLong(2, now);
        query.bindLong(3, playlistId);
        query.bindLong(4, now);
        return observe(query, 2);
    }

    public final Flow<List<String>> observeChannelIdsWithPrograms(long playlistId, long now) {
        // A programme qualifies while endTime > now, so on-air and future programmes both count;
        // hidden rows are not filtered here.
        return observe(playlistAt("SELECT DISTINCT channelId FROM epg_programs WHERE playlistId = ? AND endTime > ?", playlistId, now), 6);
    }

    public final Flow<List<String>> observeChannelIdsWithReplay(long playlistId, long now) {
        // The row-level complement of the query above (endTime <= now), so a channel with both
        // past and future programmes appears in both lists.
        return observe(playlistAt("SELECT DISTINCT channelId FROM epg_programs WHERE playlistId = ? AND endTime <= ?", playlistId, now), 5);
    }

    public final Flow<List<EpgProgramEntity>> observePrograms(String channelId, long playlistId, long from, long to) {
        // Overlap test for the half-open window [from, to). With from at 10:00, a programme from
        // 09:30 to 10:15 is included; one ending exactly at from, or starting exactly at to, is
        // not.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM epg_programs WHERE channelId = ? AND playlistId = ? AND endTime > ? AND startTime < ? AND source != 'primary_hidden' ORDER BY startTime", 4);
        query.bindString(1, channelId);
        query.bindLong(2, playlistId);
        query.bindLong(3, from);
        query.bindLong(4, to);
        return observe(query, 3);
    }

    public final Flow<EpgProgramEntity> observeProgramAt(long playlistId, long time, String channelId) {
        // ?3 reuses the third bound value, so the single time argument feeds both startTime <= and
        // endTime >. If rows overlap, the latest-starting one wins.
        RoomSQLiteQuery query = channelAt("SELECT * FROM epg_programs WHERE channelId = ? AND playlistId = ? AND startTime <= ? AND endTime > ?3 AND source != 'primary_hidden' ORDER BY startTime DESC LIMIT 1", channelId, playlistId, time);
        return observe(query, 0);
    }

    public final Object findProgramAt(String channelId, long playlistId, long time, Continuation<? super EpgProgramEntity> continuation) {
        // Same SQL as observeProgramAt, read once. findNextProgram in CatchupStreamSource passes a
        // programme's end time here, so for a programme ending at 11:00 it gets the one running
        // from 11:00 to 12:00, since 11:00 <= 11:00 < 12:00.
        return read(channelAt("SELECT * FROM epg_programs WHERE channelId = ? AND playlistId = ? AND startTime <= ? AND endTime > ?3 AND source != 'primary_hidden' ORDER BY startTime DESC LIMIT 1", channelId, playlistId, time), 4, continuation);
    }

    public final Object findLatestStartedBefore(String channelId, long playlistId, long time, Continuation<? super EpgProgramEntity> continuation) {
        // Needs a strictly earlier start; the descending order with LIMIT 1 keeps the latest such
        // programme.
        return read(channelAt("SELECT * FROM epg_programs WHERE channelId = ? AND playlistId = ? AND startTime < ? AND source != 'primary_hidden' ORDER BY startTime DESC LIMIT 1", channelId, playlistId, time), 9, continuation);
    }

    public final Object getLastProgramEndingBefore(String channelId, long playlistId, long time, Continuation<? super EpgProgramEntity> continuation) {
        // Ordered by endTime rather than startTime, so the programme that ended last wins; one
        // ending exactly at time counts.
        return read(channelAt("SELECT * FROM epg_programs WHERE channelId = ? AND playlistId = ? AND endTime <= ? AND source != 'primary_hidden' ORDER BY endTime DESC LIMIT 1", channelId, playlistId, time), 10, continuation);
    }

    public final Object getProgramById(long id, Continuation<? super EpgProgramEntity> continuation) {
        // No source filter here, so hidden rows can also be returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM epg_programs WHERE id = ?", 1);
        query.bindLong(1, id);
        return read(query, 11, continuation);
    }

    public final Object getProgramsForChannel(long playlistId, String channelId, long from, long to, Continuation<? super List<EpgProgramEntity>> continuation) {
        // Same overlap test as observePrograms, with playlist bound before channel to match this
        // SQL's placeholder order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM epg_programs WHERE playlistId = ? AND channelId = ? AND endTime > ? AND startTime < ? AND source != 'primary_hidden' ORDER BY startTime", 4);
        query.bindLong(1, playlistId);
        query.bindString(2, channelId);
        query.bindLong(3, from);
        query.bindLong(4, to);
        return read(query, 8, continuation);
    }

    public final Object findProgram(long playlistId, String channelId, long startTime, Continuation<? super EpgProgramEntity> continuation) {
        // Exact start-time match with no source filter; LIMIT 1 keeps a single row when several
        // sources share that start.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM epg_programs WHERE playlistId = ? AND channelId = ? AND startTime = ? LIMIT 1", 3);
        query.bindLong(1, playlistId);
        query.bindString(2, channelId);
        query.bindLong(3, startTime);
        return read(query, 16, continuation);
    }

    public final Object getServerProgramChannels(Continuation<? super List<EpgChannelKey>> continuation) {
        // The query takes no arguments, so acquire gets a count of 0; it covers every playlist.
        return read(RoomSQLiteQuery.acquire("SELECT DISTINCT playlistId, channelId FROM epg_programs WHERE source = 'server'", 0), 13, continuation);
    }

    public final Object getServerProgramTimes(long playlistId, String channelId, Continuation<? super List<EpgProgramSpan>> continuation) {
        // Only source = 'server' rows, in start order, selecting just the id and the two times.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, startTime, endTime FROM epg_programs WHERE playlistId = ? AND channelId = ? AND source = 'server' ORDER BY startTime", 2);
        query.bindLong(1, playlistId);
        query.bindString(2, channelId);
        return read(query, 14, continuation);
    }

    public final Object insertProgram(EpgProgramEntity program, Continuation<? super Unit> continuation) {
        // insertProgram and updateProgram share EpgProgramWriteTask, in modes 0 and 1.
        return CoroutinesRoom.execute(database, true, new EpgProgramWriteTask(this, program, 0), continuation);
    }

    public final Object insertAll(List<EpgProgramEntity> programs, Continuation<? super Unit> continuation) {
        // The whole list goes through the insert adapter in one transaction, so an exception
        // part-way rolls back the batch.
        return CoroutinesRoom.execute(database, true, () -> {
            __insertAdapterOfEpgProgramEntity.insert(programs);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object updateProgram(EpgProgramEntity program, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new EpgProgramWriteTask(this, program, 1), continuation);
    }

    public final Object deleteServerProgramsFrom(long playlistId, String channelId, long from, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new RowUpdateTask(this, playlistId, channelId, from, 0), continuation);
    }

    public final Object deleteProgramsByIds(List<Long> ids, Continuation<? super Unit> continuation) {
        // EpgDeleteTask serves both deletes, mode 0 by id and mode 1 by source; only the source
        // variant yields a count.
        return CoroutinesRoom.execute(database, true, new EpgDeleteTask(this, ids, 0), continuation);
    }

    public final Object deleteBySources(List<String> sources, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new EpgDeleteTask(this, sources, 1), continuation);
    }

    public final Object removeByPlaylist(long playlistId, Continuation<? super Unit> continuation) {
        // LongArgWriteCallable in mode 0 takes the playlist id; deleteEndedBefore uses mode 3 with
        // the cutoff time.
        return CoroutinesRoom.execute(database, true, new LongArgWriteCallable(this, playlistId, 0), continuation);
    }

    public final Object deleteEndedBefore(long time, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new LongArgWriteCallable(this, time, 3), continuation);
    }

    public final Object deleteBySource(long playlistId, String source, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // The pooled statement is released in finally, so it goes back to the pool even when
            // the delete throws.
            SupportSQLiteStatement statement = deleteBySourceStatement.acquire();
            statement.bindLong(1, playlistId);
            statement.bindString(2, source);
            try {
                statement.executeUpdateDelete();
            } finally {
                deleteBySourceStatement.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    // Admin message inbox

    public final Flow<Integer> observeUnreadCount() {
        // A message is unread while readAtMs is NULL; the flow re-emits on any write to the inbox
        // table.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM admin_message_inbox WHERE readAtMs IS NULL", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"admin_message_inbox"}, new RoomQueryCallable(this, query, 0));
    }

    public final Flow<List<AdminMessageInboxEntity>> getAll() {
        // Newest first, by createdAtMs.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM admin_message_inbox ORDER BY createdAtMs DESC", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"admin_message_inbox"}, new RoomQueryCallable(this, query, 2));
    }

    public final Object getUnreadIds(Continuation<? super List<Long>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM admin_message_inbox WHERE readAtMs IS NULL", 0);
        // Same unread test as observeUnreadCount, read once and returning only ids.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new RoomQueryCallable(this, query, 1), continuation);
    }

    public final Object upsertAll(List<AdminMessageInboxEntity> messages, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // The whole list goes to the inbox insert adapter in one transaction.
            inboxInsertAdapter.insert(messages);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object trimInbox(Continuation<? super Unit> continuation) {
        // DeleteAllCallable takes its mode before the holder, unlike the other callables here.
        return CoroutinesRoom.execute(database, true, new DeleteAllCallable(0, this), continuation);
    }

    public final Object markAllRead(long nowMs, Continuation<? super Unit> continuation) {
        // Built with kind 1 on each call; inside the transaction nowMs fills placeholder 1, and
        // the statement is released in finally.
        StatementSql markAllReadStatement = new StatementSql(database, 1);
        return CoroutinesRoom.execute(database, true, () -> {
            SupportSQLiteStatement statement = markAllReadStatement.acquire();
            statement.bindLong(1, nowMs);
            try {
                statement.executeUpdateDelete();
            } finally {
                markAllReadStatement.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object markDelivered(long nowMs, long id, Continuation<? super Unit> continuation) {
        // Built with kind 0 on each call; nowMs is bound before id, so the statement's first
        // placeholder takes the time and the second the message id.
        StatementSql markDeliveredStatement = new StatementSql(database, 0);
        return CoroutinesRoom.execute(database, true, () -> {
            SupportSQLiteStatement statement = markDeliveredStatement.acquire();
            statement.bindLong(1, nowMs);
            statement.bindLong(2, id);
            try {
                statement.executeUpdateDelete();
            } finally {
                markDeliveredStatement.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
