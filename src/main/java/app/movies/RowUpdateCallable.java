package app.movies;

import com.dalridor.data.local.AppDatabase_Impl;

import app.playback.DatabaseHolder;

import java.util.concurrent.Callable;

/**
 * Runs one parameterised write on the DAO held in dao. classId must match the runtime type of dao,
 * or the cast in call() throws ClassCastException before any statement is taken from the pool.
 */
public final class RowUpdateCallable implements Callable {
   // Selects which DAO update this instance runs.
   public final int classId;
   public final Object dao;
   public final long longArg;
   public final String stringArg;

   public RowUpdateCallable(Object dao, String stringArg, long longArg, int classId) {
      this.classId = classId;
      this.dao = dao;
      this.stringArg = stringArg;
      this.longArg = longArg;
   }

   @Override
   public final Object call() {
      // Every branch has the same shape. The statement goes back to its pool in the outer finally
      // even when c() throws. k() runs whenever c() has returned, whether d() or p() fails, and
      // p() is reached only after d() completes.
      switch(this.classId) {
         case 0: {
            MultiTypeHolder holder = (MultiTypeHolder)this.dao;
            ag.v_2 pool = (StatementPool)holder.values;
            p7.n_2 database = (AppDatabase_Impl)holder.owner;
            w7.i statement = pool.a();
            // Case 0 binds the long to parameter 1 and the string to 2. The other cases bind them
            // the other way round.
            statement.s(1, this.longArg);
            statement.k(2, this.stringArg);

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
            DatabaseHolder holder = (DatabaseHolder)this.dao;
            ag.v_2 pool = (StatementPool)holder.pool;
            p7.n_2 database = (AppDatabase_Impl)holder.database;
            w7.i statement = pool.a();
            statement.k(1, this.stringArg);
            statement.s(2, this.longArg);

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
            SeriesDaoImpl seriesDao = (SeriesDaoImpl)this.dao;
            ag.v_2 pool = seriesDao.statementA;
            p7.n_2 database = seriesDao.database;
            w7.i statement = pool.a();
            statement.k(1, this.stringArg);
            statement.s(2, this.longArg);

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
         default: {
            PlaylistHolder holder = (PlaylistHolder)this.dao;
            ag.v_2 pool = (PlaylistStatement)holder.pool;
            p7.n_2 database = (AppDatabase_Impl)holder.database;
            w7.i statement = pool.a();
            statement.k(1, this.stringArg);
            statement.s(2, this.longArg);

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

   /**
    * Fixes classId to 0. Its argument order is (dao, long, string), unlike the general
    * constructor.
    */
   public RowUpdateCallable(MultiTypeHolder dao, long longArg, String stringArg) {
      this.classId = 0;
      this.dao = dao;
      this.longArg = longArg;
      this.stringArg = stringArg;
   }
}
