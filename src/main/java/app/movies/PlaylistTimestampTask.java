package app.movies;

import java.util.concurrent.Callable;

/**
 * Runs one of two single-parameter statements of the dao: kind 0 the info-refreshed touch, any
 * other kind the delete-all one. Both bind infoRefreshedAt at position 1.
 */
@SuppressWarnings("unchecked")
public final class PlaylistTimestampTask implements Callable {
  public final int kind;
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
        ag.v_2 statementSql = playlistDaoImpl.__preparedStmtOfTouchInfoRefreshed;
        p7.n_2 database = playlistDaoImpl.__db;
        w7.i statement = statementSql.a();
        statement.s(1, this.infoRefreshedAt);
        try {
          database.c();
          try {
            statement.d();
            database.p();
          } finally {
            database.k();
          }
        } finally {
          // d() gets the statement back even if execution throws; the exception still propagates
          // after k().
          statementSql.d(statement);
        }
        return kd.r_2.a;
      default:
        PlaylistDaoImpl playlistDaoImpl2 = this.dao;
        ag.v_2 statementSql2 = playlistDaoImpl2.__preparedStmtOfDeleteAll;
        p7.n_2 database2 = playlistDaoImpl2.__db;
        w7.i statement2 = statementSql2.a();
        statement2.s(1, this.infoRefreshedAt);
        try {
          database2.c();
          try {
            statement2.d();
            database2.p();
          } finally {
            database2.k();
          }
        } finally {
          statementSql2.d(statement2);
        }
        return kd.r_2.a;
    }
  }
}
