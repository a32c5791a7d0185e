/*
 * Runs one Room database operation chosen by kind, using the object in owner and the argument in
 * value, so a DAO can hand it to Room as a Callable. Kinds 0–3, 5, 6 and every other value write
 * inside a transaction: they begin it, call the owner's adapter, mark success, and end it in a
 * finally, which commits only if nothing threw first; each returns Unit.INSTANCE. Kind 4 instead
 * runs the RoomSQLiteQuery in value and returns the first column of the first row as a String, or
 * null.
 */
package app.movies;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.playback.DatabaseHolder;
import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.EpgShareStateEntity;
import com.dalridor.data.local.entity.FavoriteEntity;
import com.dalridor.data.local.entity.SeriesEntity;
import com.dalridor.data.local.entity.WatchProgressEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoCallable implements Callable {
    /**
     * owner and value are untyped, and each kind casts them to the types its branch expects, so a
     * kind paired with the wrong objects fails with ClassCastException only when call() runs, not
     * at construction.
     */
    public final Object owner;
    public final Object value;
    public final int kind;

    /**
     * Parameters come in the order owner, kind, value, which differs from the field order; callers
     * must pass the kind number second.
     */
    public DaoCallable(Object owner, int kind, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object call() {
        switch (kind) {
            case 0: {
                // The owner cast runs before beginTransaction, so a wrong owner type throws with
                // no transaction open; a wrong value type throws inside the try, and the
                // transaction ends without being marked successful, so nothing is kept.
                DatabaseHolder holder = (DatabaseHolder) owner;
                RoomDatabase db = (AppDatabase_Impl) holder.database;
                db.beginTransaction();
                try {
                    holder.insertAdapter.insert((ArrayList) value);
                    // Skipped if the insert throws; db.endTransaction() in the finally still runs.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, but the owner is an AppDatabaseHolder and value only needs to
            // be a List rather than an ArrayList.
            case 1: {
                AppDatabaseHolder owner = (AppDatabaseHolder) this.owner;
                RoomDatabase db = (AppDatabase_Impl) owner.database;
                db.beginTransaction();
                try {
                    owner.insertAdapter.insert((List) value);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DatabaseHolder holder = (DatabaseHolder) owner;
                RoomDatabase db = (AppDatabase_Impl) holder.database;
                db.beginTransaction();
                try {
                    holder.insertAdapter.insert((ArrayList) value);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ShareStateDaoImpl holder = (ShareStateDaoImpl) owner;
                RoomDatabase db = (AppDatabase_Impl) holder.database;
                db.beginTransaction();
                try {
                    holder.upsertAdapter.insert((EpgShareStateEntity) value);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            // This read opens no transaction; DBUtil.query gets false for the sort flag and null
            // for the cancellation signal.
            case 4: {
                AppDatabase_Impl db = (AppDatabase_Impl) ((ShareStateDaoImpl) owner).database;
                RoomSQLiteQuery stmt = (RoomSQLiteQuery) value;
                Cursor cursor = DBUtil.query(db, stmt, false, null);
                try {
                    String result = null;
                    // An empty result makes moveToFirst false, and a SQL NULL in column 0 is
                    // checked before reading, so both cases return null; with several rows only
                    // the first is read.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = cursor.getString(0);
                    }
                    return result;
                } finally {
                    // The cursor is closed and then stmt.release() is called on every path, including
                    // when getString throws.
                    cursor.close();
                    stmt.release();
                }
            }
            case 5: {
                MultiTypeHolder holder = (MultiTypeHolder) owner;
                // The database comes from holder.owner and the adapter from holder.helper, cast to
                // EntityInsertAdapter, to insert one FavoriteEntity.
                RoomDatabase db = (AppDatabase_Impl) holder.owner;
                db.beginTransaction();
                try {
                    ((EntityInsertAdapter) holder.helper).insert((FavoriteEntity) value);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SeriesDaoImpl owner = (SeriesDaoImpl) this.owner;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    owner.updateAdapter.handle((SeriesEntity) value);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0–6, negatives included, lands here and inserts one
            // WatchProgressEntity.
            default: {
                WatchProgressDaoHolder holder = (WatchProgressDaoHolder) owner;
                RoomDatabase db = (AppDatabase_Impl) holder.database;
                db.beginTransaction();
                try {
                    holder.insertAdapter.insert((WatchProgressEntity) value);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
