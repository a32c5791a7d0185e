/*
 * Runs one of two pooled series statements that take a single long, inside a transaction, and
 * returns Unit.INSTANCE. Id 0 binds the value to two parameters and executes an insert; any other
 * id binds it once and executes an update or delete.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class TimestampWriteCallable implements Callable {
   // Selects which series statement this instance runs.
   public final int classId;
   public final SeriesDaoImpl dao;
   /**
    * Bound to both parameters for id 0 and to parameter 1 otherwise.
    */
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
            SharedSQLiteStatement pool = seriesDao.groupFromEpisodesStatement;
            RoomDatabase database = seriesDao.database;
            SupportSQLiteStatement statement = pool.acquire();
            long value = this.value;
            // The same value fills parameters 1 and 2, so the statement sees one number in two
            // places.
            statement.bindLong(1, value);
            statement.bindLong(2, value);

            try {
               database.beginTransaction();

               try {
                  // executeInsert returns a row id, which is discarded here.
                  statement.executeInsert();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               pool.release(statement);
            }

            return Unit.INSTANCE;
         }
         default: {
            SeriesDaoImpl seriesDao = this.dao;
            SharedSQLiteStatement pool = seriesDao.clearStatement;
            RoomDatabase database = seriesDao.database;
            SupportSQLiteStatement statement = pool.acquire();
            statement.bindLong(1, this.value);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               // Released in the outer finally so the pool gets the statement back even if the
               // transaction throws.
               pool.release(statement);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
