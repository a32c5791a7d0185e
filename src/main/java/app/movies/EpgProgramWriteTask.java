package app.movies;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.EpgProgramEntity;

import java.util.concurrent.Callable;

// ── EpgDao ────────────────────────────────────────────────────────────────────

@SuppressWarnings("unchecked")
public final class EpgProgramWriteTask implements Callable {
  /**
   * Any value other than 0 selects the delete branch, so callers must pass exactly 0 to insert.
   */
  public final int kind;
  public final EpgProgramEntity entity;
  public final EpgDaoHolder dao;

  public EpgProgramWriteTask(EpgDaoHolder epgDao, EpgProgramEntity entity, int kind) {
    this.kind = kind;
    this.dao = epgDao;
    this.entity = entity;
  }

  // Kind 0 inserts the program, any other kind hands it to the delete adapter.
  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.kind) {
      case 0:
        EpgDaoHolder epgDaoHolder = this.dao;
        p7.n_2 __db = (AppDatabase_Impl) epgDaoHolder.__db;
        // p() runs only after the adapter call returns, while the finally always reaches k(); a
        // throwing write skips p() but still reaches k() before propagating.
        __db.c();
        try {
          ((hb.b_2) epgDaoHolder.__insertAdapterOfEpgProgramEntity).h(this.entity);
          __db.p();
          return kd.r_2.a;
        } finally {
          __db.k();
        }
      default:
        EpgDaoHolder epgDaoHolder2 = this.dao;
        p7.n_2 __db2 = (AppDatabase_Impl) epgDaoHolder2.__db;
        __db2.c();
        try {
          ((hb.x_2) epgDaoHolder2.__deleteAdapterOfEpgProgramEntity).f(this.entity);
          __db2.p();
          return kd.r_2.a;
        } finally {
          __db2.k();
        }
    }
  }
}
