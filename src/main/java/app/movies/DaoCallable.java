package app.movies;

import android.database.Cursor;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.EpgShareStateEntity;
import com.dalridor.data.local.entity.FavoriteEntity;
import com.dalridor.data.local.entity.SeriesEntity;
import com.dalridor.data.local.entity.WatchProgressEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The kind decides which types owner and value are cast to. A kind paired with the wrong objects
 * fails with ClassCastException only when call() runs.
 */
public final class DaoCallable implements Callable {
    public final Object owner;
    public final Object value;
    public final int kind;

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
                DatabaseHolder holder = (DatabaseHolder) owner;
                p7.n_2 db = (AppDatabase_Impl) holder.database;
                db.c();
                try {
                    ((ChannelGroupDao) holder.insertAdapter).g((ArrayList) value);
                    // Skipped if the insert throws; db.k() in the finally still runs.
                    db.p();
                } finally {
                    db.k();
                }
                return kd.r_2.a;
            }
            case 1: {
                ChannelStore owner = (ChannelStore) this.owner;
                p7.n_2 db = (AppDatabase_Impl) owner.database;
                db.c();
                try {
                    ((ChannelGroupDao) owner.insertAdapter).g((List) value);
                    db.p();
                } finally {
                    db.k();
                }
                return kd.r_2.a;
            }
            case 2: {
                DatabaseHolder holder = (DatabaseHolder) owner;
                p7.n_2 db = (AppDatabase_Impl) holder.database;
                db.c();
                try {
                    ((ChannelGroupDao) holder.insertAdapter).g((ArrayList) value);
                    db.p();
                } finally {
                    db.k();
                }
                return kd.r_2.a;
            }
            case 3: {
                o8.a_2 holder = (o8.a_2) owner;
                p7.n_2 db = (AppDatabase_Impl) holder.o;
                db.c();
                try {
                    ((ChannelGroupDao) holder.p).h((EpgShareStateEntity) value);
                    db.p();
                } finally {
                    db.k();
                }
                return kd.r_2.a;
            }
            case 4: {
                AppDatabase_Impl db = (AppDatabase_Impl) ((o8.a_2) owner).o;
                p7.o_2 stmt = (p7.o_2) value;
                // Reads only the first column of the first row. Returns null when there are no
                // rows or that column is SQL NULL.
                Cursor cursor = ee.f0_2.k0(db, stmt);
                try {
                    String result = null;
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = cursor.getString(0);
                    }
                    return result;
                } finally {
                    // The cursor is closed and then stmt.l() is called on every path, including
                    // when getString throws.
                    cursor.close();
                    stmt.l();
                }
            }
            case 5: {
                HomeViewModel holder = (HomeViewModel) owner;
                p7.n_2 db = (AppDatabase_Impl) holder.database;
                db.c();
                try {
                    ((ChannelGroupDao) holder.insertAdapter).h((FavoriteEntity) value);
                    db.p();
                } finally {
                    db.k();
                }
                return kd.r_2.a;
            }
            case 6: {
                SeriesDao owner = (SeriesDao) this.owner;
                p7.n_2 db = owner.database;
                db.c();
                try {
                    owner.seriesAdapter.f((SeriesEntity) value);
                    db.p();
                } finally {
                    db.k();
                }
                return kd.r_2.a;
            }
            // Covers every kind not handled above, including negative values.
            default: {
                WatchProgressDaoHolder holder = (WatchProgressDaoHolder) owner;
                p7.n_2 db = (AppDatabase_Impl) holder.first;
                db.c();
                try {
                    ((ChannelGroupDao) holder.second).h((WatchProgressEntity) value);
                    db.p();
                } finally {
                    db.k();
                }
                return kd.r_2.a;
            }
        }
    }
}
