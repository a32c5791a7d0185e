/*
 * Runs one of four pooled update statements that take a string and a long, picked by classId,
 * inside a transaction, and returns Unit.INSTANCE. Id 0 binds the long to parameter 1 and the
 * string to parameter 2; ids 1, 2 and any other id bind them the other way round. Two constructors
 * exist: the general one takes classId last, and the second fixes classId at 0 for a
 * MultiTypeHolder.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.dalridor.data.local.AppDatabase_Impl;

import app.playback.DatabaseHolder;

import java.util.concurrent.Callable;

public final class RowUpdateCallable implements Callable {
   // Selects which DAO update this instance runs.
   public final int classId;
   /**
    * MultiTypeHolder for id 0, DatabaseHolder for 1, SeriesDaoImpl for 2, WatchProgressDaoHolder
    * otherwise; a wrong type throws ClassCastException in call.
    */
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
      switch(this.classId) {
         case 0: {
            MultiTypeHolder holder = (MultiTypeHolder)this.dao;
            SharedSQLiteStatement pool = (StatementSql) holder.values;
            RoomDatabase database = (AppDatabase_Impl)holder.owner;
            SupportSQLiteStatement statement = pool.acquire();
            // Parameter order here is long then string, the reverse of the other branches.
            statement.bindLong(1, this.longArg);
            statement.bindString(2, this.stringArg);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  // Reached only if the update did not throw; otherwise endTransaction rolls it
                  // back.
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               // Released in the outer finally so the pool gets the statement back on failure too.
               pool.release(statement);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            DatabaseHolder holder = (DatabaseHolder)this.dao;
            SharedSQLiteStatement pool = holder.pool;
            RoomDatabase database = (AppDatabase_Impl)holder.database;
            SupportSQLiteStatement statement = pool.acquire();
            statement.bindString(1, this.stringArg);
            statement.bindLong(2, this.longArg);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               pool.release(statement);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            SeriesDaoImpl seriesDao = (SeriesDaoImpl)this.dao;
            SharedSQLiteStatement pool = seriesDao.searchTextPool;
            // SeriesDaoImpl exposes the database directly, so no cast to AppDatabase_Impl is made
            // here.
            RoomDatabase database = seriesDao.database;
            SupportSQLiteStatement statement = pool.acquire();
            statement.bindString(1, this.stringArg);
            statement.bindLong(2, this.longArg);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               pool.release(statement);
            }

            return Unit.INSTANCE;
         }
         // Any classId other than 0, 1 or 2 reaches this branch.
         default: {
            WatchProgressDaoHolder holder = (WatchProgressDaoHolder)this.dao;
            SharedSQLiteStatement pool = holder.deletePool;
            RoomDatabase database = (AppDatabase_Impl)holder.database;
            SupportSQLiteStatement statement = pool.acquire();
            statement.bindString(1, this.stringArg);
            statement.bindLong(2, this.longArg);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               pool.release(statement);
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Sets the same fields as the general constructor with classId fixed at 0, taking the long
    * before the string.
    */
   public RowUpdateCallable(MultiTypeHolder dao, long longArg, String stringArg) {
      this.classId = 0;
      this.dao = dao;
      this.longArg = longArg;
      this.stringArg = stringArg;
   }
}
