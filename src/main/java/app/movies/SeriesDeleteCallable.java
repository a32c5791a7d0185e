/*
 * Writes a list of series in one transaction: id 0 inserts the items through the DAO's insert
 * adapter, and any other id deletes the series rows whose id is in the list. Both return
 * Unit.INSTANCE.
 */
package app.movies;

import androidx.room.util.StringUtil;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class SeriesDeleteCallable implements Callable {
   // Selects between inserting and deleting the listed series.
   public final int classId;
   public final SeriesDaoImpl dao;
   /**
    * Passed whole to insertAdapter for id 0; for other ids each element is read as a Long id.
    */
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
            RoomDatabase database = seriesDao.database;
            database.beginTransaction();

            try {
               seriesDao.insertAdapter.insert(this.items);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return Unit.INSTANCE;
         }
         default: {
            StringBuilder builder = new StringBuilder();
            builder.append("DELETE FROM series WHERE id IN (");
            List ids = this.items;
            // One placeholder per id, so three ids give "DELETE FROM series WHERE id IN (?,?,?)"
            // once the closing parenthesis is added.
            StringUtil.appendPlaceholders(builder, ids.size());
            String sql = builder.append(")").toString();
            RoomDatabase database = this.dao.database;
            // Compiled fresh on each call because the placeholder count varies with the list size.
            SupportSQLiteStatement statement = database.compileStatement(sql);
            int index = 1;

            for (Long id : (List<Long>)ids) {
               // Placeholders are numbered from 1; a null element fails when it is unboxed to
               // long.
               statement.bindLong(index, id);
               index++;
            }

            database.beginTransaction();

            try {
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
