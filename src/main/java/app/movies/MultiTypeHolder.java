/*
 * Gives Room access to the favorites table. Each read acquires and binds a fresh query and hands
 * it to a callable, which either feeds a Flow that reruns whenever favorites changes or runs once
 * inside a coroutine. Writes go through CoroutinesRoom.execute with inTransaction true, so each
 * one commits or rolls back as a unit.
 */
package app.movies;

import kotlin.Unit;
import java.util.List;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.FavoriteEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Favorites DAO. The minifier merged this class with unrelated library code (RecyclerView child
 * helper, navigation deep-link request, datatransport encoders and others); that code stays in
 * MultiTypeHolder.lib.java, out of the build, since the libraries serve it.
 */
public final class MultiTypeHolder implements FavoriteDao {
    public final int kind;
    /**
     * Public and mutable, yet every query method casts it to AppDatabase_Impl, so it must keep the
     * database the constructor stored or those calls throw ClassCastException.
     */
    public Object owner;
    public Object helper;
    public final Object values;

    public MultiTypeHolder(AppDatabase_Impl database) {
        this.kind = 0;
        this.owner = database;
        this.helper = new EntityInsertAdapter(database, false, 6);
        this.values = new StatementSql(database, 20);
    }

    /**
     * Builds the existence check shared by isFavorite and checkIsFavorite. EXISTS yields 1 when at
     * least one row matches both contentId and contentType and 0 otherwise, so duplicate rows
     * don't change the answer.
     */
    private static RoomSQLiteQuery byContent(long contentId, String contentType) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM favorites WHERE contentId = ? AND contentType = ?)", 2);
        query.bindLong(1, contentId);
        query.bindString(2, contentType);
        return query;
    }

    public final Flow<List<FavoriteEntity>> getFavoritesByType(String contentType) {
        // Newest favorites come first; rows with equal addedAt have no defined order among
        // themselves.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE contentType = ? ORDER BY addedAt DESC", 1);
        query.bindString(1, contentType);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) owner, false, new String[]{"favorites"}, new FavoriteQueryCallable(this, query, 2));
    }

    public final Flow<Boolean> isFavorite(long contentId, String contentType) {
        // Unlike checkIsFavorite, which answers once, this emits again after every change to the
        // favorites table, so additions and removals show up without a new request.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) owner, false, new String[]{"favorites"}, new FavoriteQueryCallable(this, byContent(contentId, contentType), 0));
    }

    public final Object checkIsFavorite(long contentId, String contentType, Continuation<? super Boolean> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) owner, false, DBUtil.createCancellationSignal(), new FavoriteQueryCallable(this, byContent(contentId, contentType), 1), continuation);
    }

    public final Object addFavorite(FavoriteEntity favorite, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) owner, true, new DaoCallable(this, 5, favorite), continuation);
    }

    /**
     * Takes the same contentId and contentType pair as the existence checks, rather than the
     * entity that addFavorite takes.
     */
    public final Object removeFavorite(long contentId, String contentType, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) owner, true, new RowUpdateCallable(this, contentId, contentType), continuation);
    }
}
