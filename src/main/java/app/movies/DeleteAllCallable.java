/*
 * Runs one parameterless write statement on a DAO's database and returns Unit.INSTANCE, so it can
 * be handed to anything that executes Callables. Both branches follow the same order: acquire the
 * pooled statement, open a transaction, execute, mark success, end the transaction, then release
 * the statement back to its pool.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs a pooled statement that binds no parameters. Unlike the sibling callables, the constructor
 * takes classId first. classId 0 needs an EpgDaoHolder and any other id needs a
 * PlaylistDaoImpl.
 */
public final class DeleteAllCallable implements Callable {
   // Selects which DAO statement this instance runs.
   public final int classId;
   /**
    * Cast in call to the type its classId selects; a mismatched pair throws ClassCastException
    * before any statement is acquired.
    */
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
            SharedSQLiteStatement pool = holder.deleteAllStatement;
            RoomDatabase database = (AppDatabase_Impl)holder.database;
            SupportSQLiteStatement statement = pool.acquire();

            try {
               database.beginTransaction();

               try {
                  // setTransactionSuccessful is reached only when this returns normally, so a
                  // thrown error lets endTransaction roll the change back.
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               // Released in an outer finally so the pooled statement goes back even when the
               // transaction throws.
               pool.release(statement);
            }

            return Unit.INSTANCE;
         }
         default: {
            // Any classId other than 0 lands here, not only 1.
            PlaylistDaoImpl holder = (PlaylistDaoImpl)this.dao;
            SharedSQLiteStatement pool = holder.__preparedStmtOfClearActive;
            RoomDatabase database = holder.database;
            SupportSQLiteStatement statement = pool.acquire();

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
}
