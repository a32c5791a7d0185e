/*
 * Writes refreshed account and server info for one playlist row. It binds fourteen values to the
 * DAO's shared update-info statement and executes it in a transaction. Nullable fields are bound
 * as SQL NULL when absent, and the two primitive longs are always bound. The statement is released
 * after the transaction ends.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SeriesUpsertTask implements Callable {
  public final PlaylistDaoImpl dao;
  public final String status;
  public final Boolean isTrial;
  public final Integer activeConnections;
  public final String expirationDate;
  public final Integer maxConnections;
  public final Long createdAt;
  public final String allowedFormats;
  public final String serverHost;
  public final Integer serverPort;
  public final Integer serverHttpsPort;
  public final String serverProtocol;
  public final String timezone;
  /**
   * Bound at index 13; id at index 14 selects the row.
   */
  public final long infoRefreshedAt;
  public final long id;

  public SeriesUpsertTask(PlaylistDaoImpl dao, String status, Boolean isTrial, Integer activeConnections,
      String expirationDate, Integer maxConnections, Long createdAt, String allowedFormats, String serverHost,
      Integer serverPort, Integer serverHttpsPort, String serverProtocol, String timezone, long infoRefreshedAt,
      long id) {
    this.dao = dao;
    this.status = status;
    this.isTrial = isTrial;
    this.activeConnections = activeConnections;
    this.expirationDate = expirationDate;
    this.maxConnections = maxConnections;
    this.createdAt = createdAt;
    this.allowedFormats = allowedFormats;
    this.serverHost = serverHost;
    this.serverPort = serverPort;
    this.serverHttpsPort = serverHttpsPort;
    this.serverProtocol = serverProtocol;
    this.timezone = timezone;
    this.infoRefreshedAt = infoRefreshedAt;
    this.id = id;
  }

  // Binds the 14 parameters of the playlist info update; null values are bound as SQL NULL.
  @Override // java.util.concurrent.Callable
  public final Object call() {
    PlaylistDaoImpl dao = this.dao;
    // The binding order below matches the columns of the playlists UPDATE that AppSqlStatements
    // returns for kind 0: status first, info_refreshed_at thirteenth and id last.
    SharedSQLiteStatement statementSql = dao.__preparedStmtOfUpdateInfo;
    RoomDatabase database = dao.database;
    SupportSQLiteStatement statement = statementSql.acquire();
    String status = this.status;
    // A null value binds SQL NULL rather than being skipped, so every index from 1 to 14 gets a
    // value.
    if (status == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, status);
    }
    // isTrial is unboxed with no null check, so it must be non-null. True binds 1 and false binds
    // 0.
    statement.bindLong(2, Integer.valueOf(isTrial.booleanValue() ? 1 : 0).intValue());
    Integer activeConnections = this.activeConnections;
    if (activeConnections == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, activeConnections.intValue());
    }
    String expirationDate = this.expirationDate;
    if (expirationDate == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, expirationDate);
    }
    Integer maxConnections = this.maxConnections;
    if (maxConnections == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, maxConnections.intValue());
    }
    Long createdAt = this.createdAt;
    if (createdAt == null) {
      statement.bindNull(6);
    } else {
      // Auto-unboxed only in this branch, after the null check.
      statement.bindLong(6, createdAt);
    }
    String allowedFormats = this.allowedFormats;
    if (allowedFormats == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, allowedFormats);
    }
    String serverHost = this.serverHost;
    if (serverHost == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, serverHost);
    }
    Integer serverPort = this.serverPort;
    if (serverPort == null) {
      statement.bindNull(9);
    } else {
      // Ports widen to long for binding, so 8080 is stored as the integer 8080; a null port binds
      // NULL.
      statement.bindLong(9, serverPort.intValue());
    }
    Integer serverHttpsPort = this.serverHttpsPort;
    if (serverHttpsPort == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, serverHttpsPort.intValue());
    }
    String serverProtocol = this.serverProtocol;
    if (serverProtocol == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, serverProtocol);
    }
    String timezone = this.timezone;
    if (timezone == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, timezone);
    }
    statement.bindLong(13, infoRefreshedAt);
    statement.bindLong(14, id);
    try {
      database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Runs after endTransaction even if executeUpdateDelete throws, which returns the shared
      // statement for the next caller.
      statementSql.release(statement);
    }
    return Unit.INSTANCE;
  }
}
