package app.movies;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs a pooled statement that binds no parameters. Unlike the sibling callables, the constructor
 * takes classId first. classId 0 needs an EpgDaoHolder and any other id needs an
 * AppDatabaseHolder.
 */
public final class DeleteAllCallable implements Callable {
   // Selects which DAO statement this instance runs.
   public final int classId;
   public final Object dao;

   public DeleteAllCallable(int classId, Object dao) {
      this.classId = classId;
      this.dao = dao;
   }

   @Override
   public final Object call() {
      switch(this.classId) {
         case 0: {
            EpgDaoHolder holder = (EpgDaoHolder)this.dao;
            ag.v_2 pool = (StatementPool)holder.deleteAllStatement;
            p7.n_2 database = (AppDatabase_Impl)holder.database;
            w7.i statement = pool.a();

            // The statement returns to its pool even if c() throws, and k() runs whenever c() has
            // returned.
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
            AppDatabaseHolder holder = (AppDatabaseHolder)this.dao;
            ag.v_2 pool = holder.statementPool;
            p7.n_2 database = holder.database;
            w7.i statement = pool.a();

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
