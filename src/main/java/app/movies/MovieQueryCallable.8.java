package app.movies;

import android.database.Cursor;

import app.data.DbUtil;
import app.data.RoomQuery;
import app.playback.DatabaseHolder;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.MovieEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Query helpers that read movie rows and id pairs from the database through a cursor.
public final class MovieQueryCallable implements Callable<Object> {
    public final DatabaseHolder dbHolder;
    public final RoomQuery query;

    /**
     * Reads rows of a long and a nullable long into one MovieCursorRecent per row. Column 0 is
     * read as is; column 1 becomes null when it is SQL NULL.
     */
    private final Object readIdPairs() {
        // The holder's database must be an AppDatabase_Impl; any other type fails this cast with
        // ClassCastException before any query runs.
        Cursor cursor = DbUtil.query((AppDatabase_Impl) dbHolder.database, query);
        try {
            // Sized from the row count so the list never has to grow. An empty result gives an
            // empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                // A NULL in the second column stays null instead of becoming a number, so callers
                // can tell a missing value from a stored one.
                Long valueOf = cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1));
                arrayList.add(new MovieCursorRecent(j, valueOf));
            }
            return arrayList;
        } finally {
            cursor.close();
            // This runs after the cursor is closed, and also when reading throws, so each call
            // releases the query exactly once whether or not reading succeeds.
            query.release();
        }
    }

    /**
     * Uses the same mapping as readIdPairs: column 0 as a long, column 1 as a nullable Long, one
     * MovieCursorRecent per row, then the cursor is closed and the query released.
     */
    private final Object readLongPairs() {
        AppDatabase_Impl appDatabase_impl = (AppDatabase_Impl) dbHolder.database;
        Cursor cursor = DbUtil.query(appDatabase_impl, query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                Long l = null;
                if (!cursor.isNull(1)) {
                    l = Long.valueOf(cursor.getLong(1));
                }
                arrayList.add(new MovieCursorRecent(j, l));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Uses the same mapping and cleanup as readIdPairs and readLongPairs.
     */
    private final Object readKeyPairs() {
        AppDatabase_Impl appDatabase_impl = (AppDatabase_Impl) dbHolder.database;
        Cursor cursor = DbUtil.query(appDatabase_impl, query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                Long l = null;
                if (!cursor.isNull(1)) {
                    l = Long.valueOf(cursor.getLong(1));
                }
                arrayList.add(new MovieCursorRecent(j, l));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads every row into a MovieEntity, keeping the cursor's row order.
     */
    private final Object readMovies() {
        AppDatabase_Impl appDatabase_impl = (AppDatabase_Impl) dbHolder.database;
        Cursor cursor = DbUtil.query(appDatabase_impl, query);
        try {
            // Columns are found by name rather than by position, so the query may list them in any
            // order, but these names must match the query's result column names.
            int columnIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "id");
            int columnIndex2 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "streamId");
            int columnIndex3 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "name");
            int columnIndex4 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rawName");
            int columnIndex5 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "localizedTitle");
            int columnIndex6 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "posterUrl");
            int columnIndex7 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "backdropUrl");
            int columnIndex8 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "groupTitle");
            int columnIndex9 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "categoryId");
            int columnIndex10 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "streamUrl");
            int columnIndex11 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "httpUserAgent");
            int columnIndex12 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "httpReferrer");
            int columnIndex13 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "containerExtension");
            int columnIndex14 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "language");
            int columnIndex15 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "quality");
            int columnIndex16 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "year");
            int columnIndex17 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rating");
            int columnIndex18 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "plot");
            int columnIndex19 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "cast");
            int columnIndex20 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "director");
            int columnIndex21 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "genre");
            int columnIndex22 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "duration");
            int columnIndex23 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "castJson");
            int columnIndex24 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "titleLogoUrl");
            int columnIndex25 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "trailerYoutubeKey");
            int columnIndex26 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "similarJson");
            int columnIndex27 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "imdbId");
            int columnIndex28 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "imdbRating");
            int columnIndex29 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rtRating");
            int columnIndex30 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "metacriticRating");
            int columnIndex31 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "lastEnrichedAt");
            int columnIndex32 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "lastDetailFetchedAt");
            int columnIndex33 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "metaLang");
            int columnIndex34 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "tmdbId");
            int columnIndex35 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "audioLangPref");
            int columnIndex36 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "subtitleLangPref");
            int columnIndex37 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "addedAt");
            int columnIndex38 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "searchText");
            int columnIndex39 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "playlistId");
            // Sized from the row count. An empty result still returns an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The arguments must stay in MovieEntity constructor order; moving one shifts
                // every later field. Columns checked with isNull become null, including the
                // nullable Integer and Long fields (year, tmdbId, lastEnrichedAt,
                // lastDetailFetchedAt, addedAt). The rest, such as streamId, categoryId and
                // playlistId, are read without a null check.
                arrayList.add(new MovieEntity(cursor.getLong(columnIndex), cursor.getInt(columnIndex2), cursor.getString(columnIndex3), cursor.getString(columnIndex4), cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5), cursor.getString(columnIndex6), cursor.getString(columnIndex7), cursor.getString(columnIndex8), cursor.getInt(columnIndex9), cursor.getString(columnIndex10), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12), cursor.getString(columnIndex13), cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15), cursor.isNull(columnIndex16) ? null : Integer.valueOf(cursor.getInt(columnIndex16)), cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17), cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18), cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19), cursor.isNull(columnIndex20) ? null : cursor.getString(columnIndex20), cursor.isNull(columnIndex21) ? null : cursor.getString(columnIndex21), cursor.isNull(columnIndex22) ? null : cursor.getString(columnIndex22), cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23), cursor.isNull(columnIndex24) ? null : cursor.getString(columnIndex24), cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25), cursor.isNull(columnIndex26) ? null : cursor.getString(columnIndex26), cursor.isNull(columnIndex27) ? null : cursor.getString(columnIndex27), cursor.isNull(columnIndex28) ? null : cursor.getString(columnIndex28), cursor.isNull(columnIndex29) ? null : cursor.getString(columnIndex29), cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30), cursor.isNull(columnIndex31) ? null : Long.valueOf(cursor.getLong(columnIndex31)), cursor.isNull(columnIndex32) ? null : Long.valueOf(cursor.getLong(columnIndex32)), cursor.isNull(columnIndex33) ? null : cursor.getString(columnIndex33), cursor.isNull(columnIndex34) ? null : Integer.valueOf(cursor.getInt(columnIndex34)), cursor.isNull(columnIndex35) ? null : cursor.getString(columnIndex35), cursor.isNull(columnIndex36) ? null : cursor.getString(columnIndex36), cursor.isNull(columnIndex37) ? null : Long.valueOf(cursor.getLong(columnIndex37)), cursor.isNull(columnIndex38) ? null : cursor.getString(columnIndex38), cursor.getLong(columnIndex39)));
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when building an entity throws partway
            // through the rows.
            cursor.close();
        }
    }
}
