package app.movies;

import com.dalridor.data.local.entity.PlaylistEntity;

import java.util.concurrent.Callable;

/**
 * Runs one PlaylistEntity write: kind 0 upserts, kind 1 inserts and yields the new row id as a
 * Long, any other kind deletes.
 */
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
        p7.n_2 database = playlistDaoImpl.__db;
        database.c();
        try {
          playlistDaoImpl.__upsertAdapterOfPlaylistEntity.f(this.entity);
          database.p();
          Object unit = kd.r_2.a;
          return unit;
        } finally {
          database.k();
        }
      case 1:
        // Inserts the playlist and returns the new row id.
        final PlaylistDaoImpl playlistDaoImpl2 = this.dao;
        p7.n_2 database2 = playlistDaoImpl2.__db;
        database2.c();
        Long valueOf;
        try {
          hb.b_2 insertAdapter = playlistDaoImpl2.__insertAdapterOfPlaylistEntity;
          // The statement is handed back through d() in the inner finally, even when binding or
          // execution throws, and before p() is reached.
          w7.i statement = insertAdapter.a();
          long rowId;
          try {
            insertAdapter.e(statement, this.entity);
            rowId = statement.b();
          } finally {
            insertAdapter.d(statement);
          }
          // Returned only after k() has run; an exception thrown earlier propagates instead, so no
          // partial id is ever returned.
          valueOf = Long.valueOf(rowId);
          database2.p();
        } finally {
          database2.k();
        }
        return valueOf;
      default:
        final PlaylistDaoImpl playlistDaoImpl3 = this.dao;
        p7.n_2 database3 = playlistDaoImpl3.__db;
        database3.c();
        try {
          playlistDaoImpl3.__deleteAdapterOfPlaylistEntity.f(this.entity);
          database3.p();
          Object unit2 = kd.r_2.a;
          return unit2;
        } finally {
          database3.k();
        }
    }
  }
}
