/*
 * Deletes EPG program rows either by a list of numeric ids or by a list of source strings, chosen
 * by kind. The DELETE is built and compiled fresh on each call with one placeholder per key, and
 * every key is bound in list order. The statement runs between beginTransaction and
 * endTransaction, so a failure leaves the rows untouched.
 */
package app.movies;

import androidx.room.util.StringUtil;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class EpgDeleteTask implements Callable {
  public final int kind;
  /**
   * Holds Long ids for kind 0 and String sources for any other kind. An element of the other type
   * throws ClassCastException while binding.
   */
  public final List keys;
  public final EpgDaoHolder dao;

  public EpgDeleteTask(EpgDaoHolder epgDaoHolder, List list, int kind) {
    this.kind = kind;
    this.dao = epgDaoHolder;
    this.keys = list;
  }

  // Kind 0 deletes by program id, any other kind by source and returns the deleted row count.
  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.kind) {
      case 0:
        // The SQL is rebuilt on every call because the number of IN parameters follows
        // keys.size(). appendPlaceholders is given that count.
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM epg_programs WHERE id IN (");
        StringUtil.appendPlaceholders(sb, this.keys.size());
        sb.append(")");
        String string = sb.toString();
        EpgDaoHolder epgDaoHolder = this.dao;
        RoomDatabase database = (AppDatabase_Impl) epgDaoHolder.database;
        SupportSQLiteStatement sqlStatementCompileStatement = database.compileStatement(string);
        Iterator it = this.keys.iterator();
        // SQLite parameters are 1-based. With keys [7, 9] the SQL ends in IN (?,?), and 7 is bound
        // at index 1 and 9 at index 2.
        int i = 1;
        while (it.hasNext()) {
            sqlStatementCompileStatement.bindLong(i, ((Long) it.next()).longValue());
            i++;
        }
        database.beginTransaction();
        try {
          sqlStatementCompileStatement.executeUpdateDelete();
          database.setTransactionSuccessful();
          // The id delete drops the affected row count; only the source delete returns it.
          return Unit.INSTANCE;
        } finally {
          // If setTransactionSuccessful was never reached, endTransaction rolls the delete back.
          database.endTransaction();
        }
      default:
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DELETE FROM epg_programs WHERE source IN (");
        StringUtil.appendPlaceholders(sb2, this.keys.size());
        sb2.append(")");
        String string2 = sb2.toString();
        EpgDaoHolder epgDaoHolder2 = this.dao;
        RoomDatabase database2 = (AppDatabase_Impl) epgDaoHolder2.database;
        SupportSQLiteStatement sqlStatementCompileStatement2 = database2.compileStatement(string2);
        Iterator it2 = this.keys.iterator();
        int i2 = 1;
        while (it2.hasNext()) {
            sqlStatementCompileStatement2.bindString(i2, (String) it2.next());
            i2++;
        }
        database2.beginTransaction();
        try {
          Integer numValueOf = Integer.valueOf(sqlStatementCompileStatement2.executeUpdateDelete());
          database2.setTransactionSuccessful();
          return numValueOf;
        } finally {
          database2.endTransaction();
        }
    }
  }
}
