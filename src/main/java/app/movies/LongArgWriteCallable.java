package app.movies;

import com.dalridor.data.local.AppDatabase_Impl;

import app.dao.DaoHolder;
import app.playback.DatabaseHolder;

import java.util.concurrent.Callable;

/**
 * Runs a statement that takes a single long at parameter 1. classId picks the DAO holder type and
 * which of its pooled statements is used. It must agree with the runtime type of dao, or the cast
 * throws before the pool is touched.
 */
public final class LongArgWriteCallable implements Callable {
   // Selects which DAO statement this instance runs.
   public final int classId;
   public final Object dao;
   public final long value;

   public LongArgWriteCallable(Object dao, long value, int classId) {
      this.classId = classId;
      this.dao = dao;
      this.value = value;
   }

   @Override
   public final Object call() {
      // In each branch the statement goes back to its pool in the outer finally, even if c()
      // throws. k() runs once c() has returned, whatever d() or p() does, and p() runs only after
      // d() finishes.
      switch(this.classId) {
         case 0: {
            EpgDaoHolder holder = (EpgDaoHolder)this.dao;
            ag.v_2 pool = (StatementPool)holder.longArgStatement;
            p7.n_2 database = (AppDatabase_Impl)holder.database;
            w7.i statement = pool.a();
            statement.s(1, this.value);

            try {
               database.c();

               try {
                  statement.d();
                  database.p();
               } finally {
                  database.k();
               }
            } finally {
               pool.d(statement);
            }

            return kd.r_2.a;
         }
         case 1: {
            ContentDaoHolder holder = (ContentDaoHolder)this.dao;
            ag.v_2 pool = (StatementPool)holder.pool;
            p7.n_2 database = (AppDatabase_Impl)holder.database;
            w7.i statement = pool.a();
            statement.s(1, this.value);

            try {
               database.c();

               try {
                  statement.d();
                  database.p();
               } finally {
                  database.k();
               }
            } finally {
               pool.d(statement);
            }

            return kd.r_2.a;
         }
         case 2: {
            DaoHolder holder = (DaoHolder)this.dao;
            ag.v_2 pool = (StatementPool)holder.longArgStatement;
            p7.n_2 database = (AppDatabase_Impl)holder.database;
            w7.i statement = pool.a();
            statement.s(1, this.value);

            try {
               database.c();

               try {
                  statement.d();
                  database.p();
               } finally {
                  database.k();
               }
            } finally {
               pool.d(statement);
            }

            return kd.r_2.a;
         }
         case 3: {
            // Same holder type as case 0 but a different pool, so ids 0 and 3 are not
            // interchangeable.
            EpgDaoHolder holder = (EpgDaoHolder)this.dao;
            ag.v_2 pool = (StatementPool)holder.deleteAllStatement;
            p7.n_2 database = (AppDatabase_Impl)holder.database;
            w7.i statement = pool.a();
            statement.s(1, this.value);

            try {
               database.c();

               try {
                  statement.d();
                  database.p();
               } finally {
                  database.k();
               }
            } finally {
               pool.d(statement);
            }

            return kd.r_2.a;
         }
         // Any classId other than 0 to 3 lands here and expects a DatabaseHolder.
         default: {
            DatabaseHolder holder = (DatabaseHolder)this.dao;
            ag.v_2 pool = (StatementPool)holder.longArgStatement;
            p7.n_2 database = (AppDatabase_Impl)holder.database;
            w7.i statement = pool.a();
            statement.s(1, this.value);

            try {
               database.c();

               try {
                  statement.d();
                  database.p();
               } finally {
                  database.k();
               }
            } finally {
               pool.d(statement);
            }

            return kd.r_2.a;
         }
      }
   }
}
