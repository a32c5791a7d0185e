/*
 * Runs one of two shared playlist statements, set-active for kind 0 and set-inactive otherwise,
 * with the stored long as its only parameter. Each call acquires the statement, executes it inside
 * a transaction, then releases it.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PlaylistTimestampTask implements Callable {
  public final int kind;
  /**
   * Bound at parameter index 1 of whichever statement kind selects.
   */
  public final long infoRefreshedAt;
  public final PlaylistDaoImpl dao;

  public PlaylistTimestampTask(PlaylistDaoImpl playlistDaoImpl, long infoRefreshedAt, int kind) {
    this.kind = kind;
    this.dao = playlistDaoImpl;
    this.infoRefreshedAt = infoRefreshedAt;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.kind) {
      case 0:
        PlaylistDaoImpl playlistDaoImpl = this.dao;
        SharedSQLiteStatement statementSql = playlistDaoImpl.__preparedStmtOfSetActive;
        RoomDatabase database = playlistDaoImpl.database;
        // Acquired before the outer try, so the release in its finally runs whether execution or
        // the transaction throws.
        SupportSQLiteStatement statement = statementSql.acquire();
        statement.bindLong(1, this.infoRefreshedAt);
        try {
          database.beginTransaction();
          try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
          } finally {
            // The transaction ends before release, so a failed execute is rolled back before the
            // statement goes back to the shared slot.
            database.endTransaction();
          }
        } finally {
          statementSql.release(statement);
        }
        return Unit.INSTANCE;
      default:
        PlaylistDaoImpl playlistDaoImpl2 = this.dao;
        SharedSQLiteStatement statementSql2 = playlistDaoImpl2.__preparedStmtOfSetInactive;
        RoomDatabase database2 = playlistDaoImpl2.database;
        SupportSQLiteStatement statement2 = statementSql2.acquire();
        statement2.bindLong(1, this.infoRefreshedAt);
        try {
          database2.beginTransaction();
          try {
            statement2.executeUpdateDelete();
            database2.setTransactionSuccessful();
          } finally {
            database2.endTransaction();
          }
        } finally {
          statementSql2.release(statement2);
        }
        return Unit.INSTANCE;
    }
  }
}
