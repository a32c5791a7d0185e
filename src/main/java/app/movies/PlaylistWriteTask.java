/*
 * Performs one write of a playlist entity inside a transaction. Kind 0 upserts through the upsert
 * adapter and returns Unit. Kind 1 inserts and returns the new row id. Any other kind deletes
 * through the delete adapter and returns Unit.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.dalridor.data.local.entity.PlaylistEntity;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PlaylistWriteTask implements Callable {
  public final int kind;
  public final PlaylistEntity entity;
  public final PlaylistDaoImpl dao;

  public PlaylistWriteTask(PlaylistDaoImpl playlistDaoImpl, PlaylistEntity playlistEntity, int kind) {
    this.kind = kind;
    this.dao = playlistDaoImpl;
    this.entity = playlistEntity;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.kind) {
      case 0:
        final PlaylistDaoImpl playlistDaoImpl = this.dao;
        RoomDatabase database = playlistDaoImpl.database;
        database.beginTransaction();
        try {
          playlistDaoImpl.__upsertAdapterOfPlaylistEntity.handle(this.entity);
          database.setTransactionSuccessful();
          Object unit = Unit.INSTANCE;
          return unit;
        } finally {
          database.endTransaction();
        }
      case 1:
        // Inserts the playlist and returns the new row id.
        final PlaylistDaoImpl playlistDaoImpl2 = this.dao;
        RoomDatabase database2 = playlistDaoImpl2.database;
        database2.beginTransaction();
        Long valueOf;
        try {
          // The adapter's statement is acquired, bound from the entity and released in the inner
          // finally, so it goes back to the adapter even when executeInsert throws.
          EntityInsertAdapter insertAdapter = playlistDaoImpl2.__insertAdapterOfPlaylistEntity;
          SupportSQLiteStatement statement = insertAdapter.acquire();
          long rowId;
          try {
            insertAdapter.bind(statement, this.entity);
            rowId = statement.executeInsert();
          } finally {
            insertAdapter.release(statement);
          }
          // setTransactionSuccessful runs only after the insert returned. If the insert threw,
          // valueOf stays unassigned and endTransaction rolls back.
          valueOf = Long.valueOf(rowId);
          database2.setTransactionSuccessful();
        } finally {
          database2.endTransaction();
        }
        return valueOf;
      default:
        final PlaylistDaoImpl playlistDaoImpl3 = this.dao;
        RoomDatabase database3 = playlistDaoImpl3.database;
        database3.beginTransaction();
        try {
          playlistDaoImpl3.__deleteAdapterOfPlaylistEntity.handle(this.entity);
          database3.setTransactionSuccessful();
          Object unit2 = Unit.INSTANCE;
          return unit2;
        } finally {
          database3.endTransaction();
        }
    }
  }
}
