package app.movies;

import java.util.concurrent.Callable;

public final class TimestampWriteCallable implements Callable {
   // Selects which series statement this instance runs.
   public final int classId;
   public final SeriesDaoImpl dao;
   public final long value;

   public TimestampWriteCallable(SeriesDaoImpl dao, long value, int classId) {
      this.classId = classId;
      this.dao = dao;
      this.value = value;
   }

   @Override
   public final Object call() {
      switch(this.classId) {
         case 0: {
            SeriesDaoImpl seriesDao = this.dao;
            ag.v_2 pool = seriesDao.deleteAdapter;
            p7.n_2 database = seriesDao.database;
            w7.i statement = pool.a();
            long value = this.value;
            // The same value fills both parameters. For value 42, parameters 1 and 2 each receive
            // 42.
            statement.s(1, value);
            statement.s(2, value);

            try {
               database.c();

               try {
                  // Unlike every other branch in these callables, this one calls b() rather than
                  // d() on the statement.
                  statement.b();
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
            SeriesDaoImpl seriesDao = this.dao;
            // Any id other than 0 lands here and binds value once, at parameter 1.
            ag.v_2 pool = seriesDao.clearStatement;
            p7.n_2 database = seriesDao.database;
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
