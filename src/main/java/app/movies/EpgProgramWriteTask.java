/*
 * Writes one EPG program entity through the DAO's insert or update adapter inside a transaction
 * and returns Unit.
 */
package app.movies;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.EpgProgramEntity;

import java.util.concurrent.Callable;

// ── EpgDao ────────────────────────────────────────────────────────────────────

@SuppressWarnings("unchecked")
public final class EpgProgramWriteTask implements Callable {
  /**
   * 0 selects the insert adapter; every other value, negative ones included, selects the update
   * adapter.
   */
  public final int kind;
  public final EpgProgramEntity entity;
  public final EpgDaoHolder dao;

  public EpgProgramWriteTask(EpgDaoHolder epgDao, EpgProgramEntity entity, int kind) {
    this.kind = kind;
    this.dao = epgDao;
    this.entity = entity;
  }

  // Kind 0 inserts the program, any other kind hands it to the update adapter.
  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.kind) {
      case 0:
        EpgDaoHolder epgDaoHolder = this.dao;
        RoomDatabase __db = (AppDatabase_Impl) epgDaoHolder.database;
        __db.beginTransaction();
        try {
          epgDaoHolder.__insertAdapterOfEpgProgramEntity.insert(this.entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful was reached. An adapter
          // exception rolls the write back and propagates out of call.
          __db.endTransaction();
        }
      default:
        EpgDaoHolder epgDaoHolder2 = this.dao;
        RoomDatabase __db2 = (AppDatabase_Impl) epgDaoHolder2.database;
        __db2.beginTransaction();
        try {
          epgDaoHolder2.__updateAdapterOfEpgProgramEntity.handle(this.entity);
          __db2.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db2.endTransaction();
        }
    }
  }
}
