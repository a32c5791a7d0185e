/*
 * Implements the channel DAO over Room. Each read builds a RoomSQLiteQuery, binds its arguments
 * and hands it with a type code to ChannelQueryTask. The result comes either as a Flow that Room
 * re-runs whenever the channels table changes, or as a one-shot cancellable suspend read. Each
 * write wraps a callable, built around this holder, in a Room write transaction. The adapters and
 * statement pools are created once in the constructor and shared by every call on this instance.
 */
package app.movies;

import com.dalridor.data.local.entity.ChannelEntity;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Channels DAO: the queries run through ChannelQueryTask, the writes through the shared statements
 * of StatementSql and the channel adapters.
 */
public final class AppDatabaseHolder implements CategoryDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteAdapter channelGroupDao;
    public final StatementSql statusPool;
    public final StatementSql statusUpdatePool;
    public final StatementSql deleteByPlaylistPool;
    public final StatementSql channelStatementPool;

    public AppDatabaseHolder(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, false, 2);
        // Kind 0 of EntityDeleteAdapter builds an UPDATE OR ABORT by id that sets every column of
        // its table, binding the id once more after all the column values.
        this.channelGroupDao = new EntityDeleteAdapter(database, 0);
        this.statusPool = new StatementSql(database, 4);
        this.statusUpdatePool = new StatementSql(database, 5);
        this.deleteByPlaylistPool = new StatementSql(database, 6);
        this.channelStatementPool = new StatementSql(database, 7);
    }

    /**
     * Room re-runs the task and emits a fresh result whenever a write invalidates the channels
     * table; the false flag keeps the query outside a transaction.
     */
    private Flow observe(RoomSQLiteQuery query, int type) {
        return CoroutinesRoom.createFlow(database, false, new String[]{"channels"}, new ChannelQueryTask(this, query, type));
    }

    /**
     * One-shot read on Room's query executor; the cancellation signal lets a cancelled coroutine
     * abort the running query.
     */
    private Object read(RoomSQLiteQuery query, int type, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new ChannelQueryTask(this, query, type), continuation);
    }

    /**
     * Shared by every query with a single long placeholder; loadChannelsMissingSearchText also
     * passes its int limit through here, widened to long.
     */
    private static RoomSQLiteQuery oneLong(String sql, long playlistId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, playlistId);
        return query;
    }

    public final Flow<Integer> getChannelCountForPlaylist(long playlistId) {
        return observe(oneLong("SELECT COUNT(*) FROM channels WHERE playlistId = ?", playlistId), 6);
    }

    public final Flow<List<CategoryCountRow>> observeCategories(long playlistId) {
        // Groups are ordered by their smallest row id. For example, rows 1 News, 2 Sports and 3
        // News give News with count 2, then Sports with count 1.
        return observe(oneLong("SELECT groupTitle AS groupTitle, COUNT(*) AS count FROM channels WHERE playlistId = ? GROUP BY groupTitle ORDER BY MIN(id)", playlistId), 10);
    }

    public final Flow<List<ChannelEntity>> observeChannels(long playlistId, String groupTitle) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE playlistId = ? AND groupTitle = ? ORDER BY id", 2);
        query.bindLong(1, playlistId);
        query.bindString(2, groupTitle);
        return observe(query, 0);
    }

    public final Flow<List<ChannelEntity>> channelsByIds(List<Long> ids) {
        // The placeholder count follows the list size, and the acquire count must equal it. For
        // example, ids [5, 9] build "IN (?,?)" and bind 5 at index 1 and 9 at index 2.
        StringBuilder sb = new StringBuilder("SELECT * FROM channels WHERE id IN (");
        StringUtil.appendPlaceholders(sb, ids.size());
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.append(")").toString(), ids.size());
        int index = 1;
        // Elements must be non-null, since each Long is unboxed for bindLong.
        for (Object id : ids) {
            query.bindLong(index++, (Long) id);
        }
        return observe(query, 1);
    }

    public final Object getById(long id, Continuation<? super ChannelEntity> continuation) {
        return read(oneLong("SELECT * FROM channels WHERE id = ?", id), 2, continuation);
    }

    public final Object getChannels(long playlistId, Continuation<? super List<ChannelEntity>> continuation) {
        return read(oneLong("SELECT * FROM channels WHERE playlistId = ?", playlistId), 5, continuation);
    }

    public final Object getChannelsByCategory(String groupTitle, long playlistId, Continuation<? super List<ChannelEntity>> continuation) {
        // Same filter as observeChannels, but groupTitle is bound first to match this SQL's
        // placeholder order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE groupTitle = ? AND playlistId = ? ORDER BY id", 2);
        query.bindString(1, groupTitle);
        query.bindLong(2, playlistId);
        return read(query, 7, continuation);
    }

    public final Object findVariants(String key, long playlistId, long excludeId, Continuation<? super List<ChannelEntity>> continuation) {
        // The same key is bound to both name and tvgId. The tvgId != '' guard stops channels with
        // a blank tvg id from matching through it, so a key of '' matches only a channel named ''.
        // excludeId drops the caller's own row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE playlistId = ? AND id != ? AND (name = ? OR (tvgId != '' AND tvgId = ?)) ORDER BY id", 4);
        query.bindLong(1, playlistId);
        query.bindLong(2, excludeId);
        query.bindString(3, key);
        query.bindString(4, key);
        return read(query, 7, continuation);
    }

    public final Object loadChannelsMissingSearchText(int limit, Continuation<? super List<ChannelEntity>> continuation) {
        // Returns at most limit rows whose searchText is still NULL, in no set order. Repeated
        // calls reach new rows only if the caller fills in searchText between them.
        return read(oneLong("SELECT * FROM channels WHERE searchText IS NULL LIMIT ?", limit), 9, continuation);
    }

    public final Object getStreamUrlsWithoutStreamId(long playlistId, Continuation<? super List<ChannelIdByUrl>> continuation) {
        // Only id and streamUrl are selected, for rows whose streamId is 0.
        return read(oneLong("SELECT id, streamUrl FROM channels WHERE playlistId = ? AND streamId = 0", playlistId), 4, continuation);
    }

    public final Object getStreamIdMappings(long playlistId, Continuation<? super List<ChannelIdMapping>> continuation) {
        return read(oneLong("SELECT id, streamId FROM channels WHERE playlistId = ?", playlistId), 3, continuation);
    }

    public final Object getCanonicalIdsWithReplayAccess(long playlistId, Continuation<? super List<String>> continuation) {
        // DISTINCT collapses channels that share a canonicalId, and NULL and empty ids are
        // dropped. In the tvgId query below, a NULL tvgId is dropped too, because NULL != '' is
        // not true in SQL.
        return read(oneLong("SELECT DISTINCT canonicalId FROM channels WHERE playlistId = ? AND tvArchive = 1 AND canonicalId IS NOT NULL AND canonicalId != ''", playlistId), 13, continuation);
    }

    public final Object getTvgIdsWithReplayAccess(long playlistId, Continuation<? super List<String>> continuation) {
        return read(oneLong("SELECT DISTINCT tvgId FROM channels WHERE playlistId = ? AND tvArchive = 1 AND tvgId != ''", playlistId), 15, continuation);
    }

    public final Object insertAll(List<ChannelEntity> channels, Continuation<? super Unit> continuation) {
        // The true flag runs each write in a Room transaction. Inserts go through DaoCallable in
        // mode 1; the update and delete below share ChannelDeleteCallable in modes 1 and 0.
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 1, channels), continuation);
    }

    public final Object updateAll(List<ChannelEntity> channels, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ChannelDeleteCallable(this, channels, 1), continuation);
    }

    public final Object deleteChannelsByIds(List<Long> ids, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ChannelDeleteCallable(this, ids, 0), continuation);
    }

    public final Object closeByPlaylist(long playlistId, Continuation<? super Unit> continuation) {
        // Uses LongArgWriteCallable in mode 1; CategoryDaoImpl and EpgDaoHolder use the same class
        // in modes 2, 0 and 3.
        return CoroutinesRoom.execute(database, true, new LongArgWriteCallable(this, playlistId, 1), continuation);
    }

    public final Object updateEpgAndCountry(String logoUrlFallback, String countryCode, long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ChannelTimestampUpdateCallable(this, logoUrlFallback, countryCode, id, 0), continuation);
    }

    public final Object updateServerChannelId(long id, String canonicalId, Continuation<? super Unit> continuation) {
        // updateServerChannelId and updateNameCasefold share ChannelStatusUpdateCallable and
        // differ only in its last argument; the string is passed before the id.
        return CoroutinesRoom.execute(database, true, new ChannelStatusUpdateCallable(this, canonicalId, id, 0), continuation);
    }

    public final Object updateNameCasefold(long rowId, String nameCasefold, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ChannelStatusUpdateCallable(this, nameCasefold, rowId, 1), continuation);
    }

    public final Flow<List<ChannelEntity>> observeArchivedChannels(long playlistId) {
        // Shares type code 0 with observeChannels, and both emit List<ChannelEntity>; only rows
        // with tvArchive = 1 are kept.
        return observe(oneLong("SELECT * FROM channels WHERE playlistId = ? AND tvArchive = 1 ORDER BY id", playlistId), 0);
    }
}
