/*
 * Runs one of five pooled update or delete statements that each take a single long, choosing the
 * statement and DAO type by classId, and returns Unit.INSTANCE. Every branch binds value to the
 * first parameter, then runs the statement inside a transaction and releases it back to its pool.
 * Ids 0 and 3 use two different statements of the same EpgDaoHolder; any id above 3 uses a
 * DatabaseHolder.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.dalridor.data.local.AppDatabase_Impl;

import app.playback.DatabaseHolder;

import java.util.concurrent.Callable;

public final class LongArgWriteCallable implements Callable {
   // Selects which DAO statement this instance runs.
   public final int classId;
   /**
    * Must be of the type the classId expects: EpgDaoHolder for 0 and 3, AppDatabaseHolder for 1,
    * CategoryDaoImpl for 2, DatabaseHolder otherwise; any other pairing throws ClassCastException
    * in call.
    */
   public final Object dao;
   /**
    * Bound to parameter 1 of whichever statement is selected.
    */
   public final long value;

   /**
    * classId comes last here, unlike the DeleteAllCallable constructor.
    */
   public LongArgWriteCallable(Object dao, long value, int classId) {
      this.classId = classId;
      this.dao = dao;
      this.value = value;
   }

   @Override
   public final Object call() {
      switch(this.classId) {
         case 0: {
            EpgDaoHolder holder = (EpgDaoHolder)this.dao;
            SharedSQLiteStatement pool = holder.longArgStatement;
            RoomDatabase database = (AppDatabase_Impl)holder.database;
            SupportSQLiteStatement statement = pool.acquire();
            // The parameter is bound before the transaction opens, so only execution and the
            // success mark run inside it.
            statement.bindLong(1, this.value);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  // Marked only after executeUpdateDelete returns; if it throws, endTransaction
                  // below ends the transaction without this mark and the change is rolled back.
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               // The outer finally returns the statement to its pool whether or not the
               // transaction succeeded.
               pool.release(statement);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            AppDatabaseHolder holder = (AppDatabaseHolder)this.dao;
            SharedSQLiteStatement pool = holder.deleteByPlaylistPool;
            RoomDatabase database = (AppDatabase_Impl)holder.database;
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
               pool.release(statement);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            CategoryDaoImpl holder = (CategoryDaoImpl)this.dao;
            SharedSQLiteStatement pool = holder.longArgStatement;
            RoomDatabase database = (AppDatabase_Impl)holder.database;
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
               pool.release(statement);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            EpgDaoHolder holder = (EpgDaoHolder)this.dao;
            // Same holder as id 0 but a different pooled statement.
            SharedSQLiteStatement pool = holder.deleteEndedBeforeStatement;
            RoomDatabase database = (AppDatabase_Impl)holder.database;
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
               pool.release(statement);
            }

            return Unit.INSTANCE;
         }
         default: {
            // Ids 4 and above, and negative ids, all end here.
            DatabaseHolder holder = (DatabaseHolder)this.dao;
            SharedSQLiteStatement pool = holder.longArgStatement;
            RoomDatabase database = (AppDatabase_Impl)holder.database;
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
               pool.release(statement);
            }

            // Every branch returns Unit.INSTANCE as the Callable result; the affected-row count
            // from executeUpdateDelete is discarded.
            return Unit.INSTANCE;
         }
      }
   }
}
