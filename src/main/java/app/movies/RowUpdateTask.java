package app.movies;

import com.dalridor.data.local.AppDatabase_Impl;
import app.playback.DatabaseHolder;

import java.util.concurrent.Callable;

/**
 * Shared (id, text, long) update for four owners. The kind must match the owner's type, since a
 * mismatched owner throws ClassCastException at the cast.
 */
@SuppressWarnings("unchecked")
public final class RowUpdateTask implements Callable {
  public final int kind;
  public final String enabled;
  public final long id;
  public final long inProgress;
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
        ag.v_2 statementSql = (DaoSqlStatements) epgDaoHolder.__preparedStmtOfMarkReminderFired;
        p7.n_2 database = (AppDatabase_Impl) epgDaoHolder.__db;
        w7.i statement = statementSql.a();
        // Positions are fixed: 1 takes id, 2 takes enabled and 3 takes inProgress. The owner's
        // statement must declare exactly these three parameters in this order.
        statement.s(1, this.id);
        statement.k(2, this.enabled);
        statement.s(3, this.inProgress);
        try {
          // Parameters are bound before c(). The outer finally hands the statement back through
          // d() after k() has run, whether execution succeeded or threw.
          database.c();
          try {
            statement.d();
            database.p();
            obj = kd.r_2.a;
          } finally {
            database.k();
          }
          return obj;
        } finally {
          statementSql.d(statement);
        }
      case 1:
        DatabaseHolder databaseHolder = (DatabaseHolder) this.owner;
        ag.v_2 statementSql2 = (DaoSqlStatements) databaseHolder.__preparedStmtOfSetEnabled;
        p7.n_2 database2 = (AppDatabase_Impl) databaseHolder.__db;
        w7.i statement2 = statementSql2.a();
        statement2.s(1, this.id);
        statement2.k(2, this.enabled);
        statement2.s(3, this.inProgress);
        try {
          database2.c();
          try {
            statement2.d();
            database2.p();
            obj = kd.r_2.a;
          } finally {
            database2.k();
          }
          return obj;
        } finally {
          statementSql2.d(statement2);
        }
      case 2:
        StatementDao statementDao = (StatementDao) this.owner;
        ag.v_2 statementSql3 = statementDao.__preparedStmtOfUpdate;
        p7.n_2 database3 = statementDao.__db;
        w7.i statement3 = statementSql3.a();
        statement3.s(1, this.id);
        statement3.k(2, this.enabled);
        statement3.s(3, this.inProgress);
        try {
          database3.c();
          try {
            statement3.d();
            database3.p();
            obj = kd.r_2.a;
          } finally {
            database3.k();
          }
          return obj;
        } finally {
          statementSql3.d(statement3);
        }
      // Every kind above 2, and any negative kind, lands here and needs a WatchProgressDaoHolder
      // owner.
      default:
        WatchProgressDaoHolder watchProgressDaoHolder = (WatchProgressDaoHolder) this.owner;
        ag.v_2 statementSql4 = (AppSqlStatements) watchProgressDaoHolder.__preparedStmtOfClearProgress;
        p7.n_2 database4 = (AppDatabase_Impl) watchProgressDaoHolder.__db;
        w7.i statementAcquire = statementSql4.a();
        statementAcquire.s(1, this.id);
        statementAcquire.k(2, this.enabled);
        statementAcquire.s(3, this.inProgress);
        try {
          database4.c();
          try {
            statementAcquire.d();
            database4.p();
            obj = kd.r_2.a;
          } finally {
            database4.k();
          }
          return obj;
        } finally {
          statementSql4.d(statementAcquire);
        }
    }
  }
}
