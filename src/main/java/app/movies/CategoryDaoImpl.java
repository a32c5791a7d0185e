/*
 * Writes categories inside Room transactions: insertAll hands the whole list to the insert
 * adapter, and closeCreatedAtByPlaylistId runs LongArgWriteCallable in mode 2 with the playlist
 * id.
 */
package app.movies;

import com.dalridor.data.local.entity.CategoryEntity;
import androidx.room.CoroutinesRoom;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Categories DAO.
 */
public final class CategoryDaoImpl implements SeriesSource {
    /**
     * Set by whoever creates the holder. Both methods read database, and insertAll also reads
     * insertAdapter.
     */
    public AppDatabase_Impl database;
    public EntityInsertAdapter insertAdapter;
    public StatementSql longArgStatement;

    public final Object insertAll(List<CategoryEntity> categories, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            insertAdapter.insert(categories);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object closeCreatedAtByPlaylistId(long playlistId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new LongArgWriteCallable(this, playlistId, 2), continuation);
    }
}
