/*
 * Runs a shared three-parameter statement from one of four DAO objects in its own transaction.
 * Every kind binds id as a long at index 1, the string at index 2 and the second long at index 3,
 * then executes and returns Unit. Kind 0 uses the EPG DAO's deleteServerFromStatement. Kinds 1 and
 * 2 use the unresolvedPool of a DatabaseHolder and of a SeriesDaoImpl. Any other kind uses the
 * watch progress DAO's markWatchedPool.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.dalridor.data.local.AppDatabase_Impl;
import app.playback.DatabaseHolder;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RowUpdateTask implements Callable {
  public final int kind;
  public final String enabled;
  public final long id;
  public final long inProgress;
  /**
   * Cast to a DAO type according to kind. An object of another type throws ClassCastException
   * before any statement is acquired.
   */
  public final Object owner;

  public RowUpdateTask(Object owner, long id, String enabled, long inProgress, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.id = id;
    this.enabled = enabled;
    this.inProgress = inProgress;
  }

  // Every kind binds (long, text, long) to a shared statement of a different DAO and runs it in a transaction.
  @Override // java.util.concurrent.Callable
  public final Object call() {
    Object obj;
    switch (this.kind) {
      case 0:
        EpgDaoHolder epgDaoHolder = (EpgDaoHolder) this.owner;
        SharedSQLiteStatement statementSql = epgDaoHolder.deleteServerFromStatement;
        RoomDatabase database = (AppDatabase_Impl) epgDaoHolder.database;
        // Parameters are bound before the transaction starts. The outer finally releases the
        // statement after endTransaction, whether execution succeeds or throws.
        SupportSQLiteStatement statement = statementSql.acquire();
        statement.bindLong(1, this.id);
        statement.bindString(2, this.enabled);
        statement.bindLong(3, this.inProgress);
        try {
          database.beginTransaction();
          try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            obj = Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
          // The return value is fixed before the outer finally runs, but the release still happens
          // before the caller receives Unit.
          return obj;
        } finally {
          statementSql.release(statement);
        }
      case 1:
        DatabaseHolder databaseHolder = (DatabaseHolder) this.owner;
        SharedSQLiteStatement statementSql2 = databaseHolder.unresolvedPool;
        RoomDatabase database2 = (AppDatabase_Impl) databaseHolder.database;
        SupportSQLiteStatement statement2 = statementSql2.acquire();
        statement2.bindLong(1, this.id);
        statement2.bindString(2, this.enabled);
        statement2.bindLong(3, this.inProgress);
        try {
          database2.beginTransaction();
          try {
            statement2.executeUpdateDelete();
            database2.setTransactionSuccessful();
            obj = Unit.INSTANCE;
          } finally {
            database2.endTransaction();
          }
          return obj;
        } finally {
          statementSql2.release(statement2);
        }
      case 2:
        SeriesDaoImpl statementDao = (SeriesDaoImpl) this.owner;
        SharedSQLiteStatement statementSql3 = statementDao.unresolvedPool;
        RoomDatabase database3 = statementDao.database;
        SupportSQLiteStatement statement3 = statementSql3.acquire();
        statement3.bindLong(1, this.id);
        statement3.bindString(2, this.enabled);
        statement3.bindLong(3, this.inProgress);
        try {
          database3.beginTransaction();
          try {
            statement3.executeUpdateDelete();
            database3.setTransactionSuccessful();
            obj = Unit.INSTANCE;
          } finally {
            database3.endTransaction();
          }
          return obj;
        } finally {
          statementSql3.release(statement3);
        }
      // Negative kinds and kinds above 2 all land here, so an unknown kind runs the mark-watched
      // statement rather than failing.
      default:
        WatchProgressDaoHolder watchProgressDaoHolder = (WatchProgressDaoHolder) this.owner;
        SharedSQLiteStatement statementSql4 = watchProgressDaoHolder.markWatchedPool;
        RoomDatabase database4 = (AppDatabase_Impl) watchProgressDaoHolder.database;
        SupportSQLiteStatement statementAcquire = statementSql4.acquire();
        statementAcquire.bindLong(1, this.id);
        statementAcquire.bindString(2, this.enabled);
        statementAcquire.bindLong(3, this.inProgress);
        try {
          database4.beginTransaction();
          try {
            statementAcquire.executeUpdateDelete();
            database4.setTransactionSuccessful();
            obj = Unit.INSTANCE;
          } finally {
            database4.endTransaction();
          }
          return obj;
        } finally {
          statementSql4.release(statementAcquire);
        }
    }
  }
}
