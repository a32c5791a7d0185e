package app.movies;

import java.util.List;
import java.util.concurrent.Callable;

public final class SeriesDeleteCallable implements Callable {
   // Selects between inserting and deleting the listed series.
   public final int classId;
   public final SeriesDaoImpl dao;
   public final List items;

   public SeriesDeleteCallable(SeriesDaoImpl dao, List items, int classId) {
      this.classId = classId;
      this.dao = dao;
      this.items = items;
   }

   @Override
   public final Object call() {
      switch(this.classId) {
         case 0: {
            SeriesDaoImpl seriesDao = this.dao;
            p7.n_2 database = seriesDao.database;
            database.c();

            try {
               seriesDao.insertAdapter.g(this.items);
               database.p();
            } finally {
               database.k();
            }

            return kd.r_2.a;
         }
         default: {
            // Builds one placeholder per id, then binds the ids at 1-based positions in list
            // order. For three ids the values go to parameters 1, 2 and 3.
            StringBuilder builder = new StringBuilder();
            builder.append("DELETE FROM series WHERE id IN (");
            List ids = this.items;
            f8.a0_2.n(ids.size(), builder);
            String sql = builder.append(")").toString();
            p7.n_2 database = this.dao.database;
            w7.i statement = database.d(sql);
            int index = 1;

            // Each element must be a Long or the implicit cast throws ClassCastException. Binding
            // happens before c(), so such a failure leaves c() uncalled.
            for (Long id : (List<Long>)ids) {
               statement.s(index, id);
               index++;
            }

            database.c();

            try {
               statement.d();
               database.p();
            } finally {
               database.k();
            }

            return kd.r_2.a;
         }
      }
   }
}
