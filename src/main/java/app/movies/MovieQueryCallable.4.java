package app.movies;

import android.database.Cursor;

import data.RoomQuery;
import app.playback.DatabaseHolder;
import util.DbUtil;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.MovieEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Each call runs the stored query against the holder's database once and returns a fresh list.
 * Both methods below read the same 39 columns in the same order and build rows the same way.
 */
public final class MovieQueryCallable implements Callable<Object> {
    public final DatabaseHolder dbHolder;
    public final RoomQuery query;

    // Runs the query and maps every row to a MovieEntity.
    private final Object queryMovies() {
        // The cast requires the holder's database to be an AppDatabase_Impl, or a
        // ClassCastException is thrown here. The cursor is obtained outside the try, so a failure
        // at this point leaves nothing to close.
        Cursor cursor = DbUtil.query(
                (AppDatabase_Impl) this.dbHolder.database, this.query);
        try {
            // All column positions are resolved once, before the loop, so each row reads from
            // fixed indexes. Every name here must match a column the query returns, spelled
            // exactly as the query returns it.
            int idx = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "id");

            int idx2 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "streamId");

            int idx3 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "name");

            int idx4 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rawName");

            int idx5 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "localizedTitle");

            int idx6 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "posterUrl");

            int idx7 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "backdropUrl");

            int idx8 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "groupTitle");

            int idx9 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "categoryId");

            int idx10 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "streamUrl");

            int idx11 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "httpUserAgent");

            int idx12 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "httpReferrer");

            int idx13 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "containerExtension");

            int idx14 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "language");

            int idx15 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "quality");

            int idx16 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "year");

            int idx17 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rating");

            int idx18 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "plot");

            int idx19 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "cast");

            int idx20 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "director");

            int idx21 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "genre");

            int idx22 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "duration");

            int idx23 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "castJson");

            int idx24 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "titleLogoUrl");

            int idx25 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "trailerYoutubeKey");

            int idx26 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "similarJson");

            int idx27 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "imdbId");

            int idx28 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "imdbRating");

            int idx29 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rtRating");

            int idx30 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "metacriticRating");

            int idx31 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "lastEnrichedAt");

            int idx32 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "lastDetailFetchedAt");

            int idx33 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "metaLang");

            int idx34 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "tmdbId");

            int idx35 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "audioLangPref");

            int idx36 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "subtitleLangPref");

            int idx37 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "addedAt");

            int idx38 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "searchText");

            int idx39 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "playlistId");

            // Sizing the list to the row count avoids regrowth while rows are added. A query with
            // no rows yields an empty list, never null.
            ArrayList result = new ArrayList(cursor.getCount());
            // The first moveToNext steps from before the first row onto it, so every row is
            // visited once, and a query with no rows skips the loop entirely.
            while (cursor.moveToNext()) {
                // The columns read with no isNull check (id, streamId, name, rawName, posterUrl,
                // backdropUrl, groupTitle, categoryId, streamUrl, containerExtension, playlistId)
                // are taken as never NULL in stored data. Adding a check to one of them changes
                // what the entity can receive.
                long id = cursor.getLong(idx);

                int streamId = cursor.getInt(idx2);

                String name = cursor.getString(idx3);

                String rawName = cursor.getString(idx4);

                // The isNull guard keeps a SQL NULL as a Java null, so an absent value stays
                // distinct from an empty string.
                String localizedTitle = cursor.isNull(idx5) ? null : cursor.getString(idx5);

                String posterUrl = cursor.getString(idx6);

                String backdropUrl = cursor.getString(idx7);

                String groupTitle = cursor.getString(idx8);

                int categoryId = cursor.getInt(idx9);

                String streamUrl = cursor.getString(idx10);

                String httpUserAgent = cursor.isNull(idx11) ? null : cursor.getString(idx11);

                String httpReferrer = cursor.isNull(idx12) ? null : cursor.getString(idx12);

                String containerExtension = cursor.getString(idx13);

                String language = cursor.isNull(idx14) ? null : cursor.getString(idx14);

                String quality = cursor.isNull(idx15) ? null : cursor.getString(idx15);

                // year is boxed so that NULL stays null instead of collapsing to 0. The same holds
                // for tmdbId and the Long timestamps below.
                Integer year = cursor.isNull(idx16) ? null : Integer.valueOf(cursor.getInt(idx16));

                String rating = cursor.isNull(idx17) ? null : cursor.getString(idx17);

                String plot = cursor.isNull(idx18) ? null : cursor.getString(idx18);

                String cast = cursor.isNull(idx19) ? null : cursor.getString(idx19);

                String director = cursor.isNull(idx20) ? null : cursor.getString(idx20);

                String genre = cursor.isNull(idx21) ? null : cursor.getString(idx21);

                String duration = cursor.isNull(idx22) ? null : cursor.getString(idx22);

                String castJson = cursor.isNull(idx23) ? null : cursor.getString(idx23);

                String titleLogoUrl = cursor.isNull(idx24) ? null : cursor.getString(idx24);

                String trailerYoutubeKey = cursor.isNull(idx25) ? null : cursor.getString(idx25);

                String similarJson = cursor.isNull(idx26) ? null : cursor.getString(idx26);

                String imdbId = cursor.isNull(idx27) ? null : cursor.getString(idx27);

                String imdbRating = cursor.isNull(idx28) ? null : cursor.getString(idx28);

                String rtRating = cursor.isNull(idx29) ? null : cursor.getString(idx29);

                String metacriticRating = cursor.isNull(idx30) ? null : cursor.getString(idx30);

                // lastEnrichedAt, lastDetailFetchedAt and addedAt come back as null when the
                // column is NULL, so callers can tell an unset time from 0.
                Long lastEnrichedAt = cursor.isNull(idx31) ? null : Long.valueOf(cursor.getLong(idx31));

                Long lastDetailFetchedAt = cursor.isNull(idx32) ? null : Long.valueOf(cursor.getLong(idx32));

                String metaLang = cursor.isNull(idx33) ? null : cursor.getString(idx33);

                Integer tmdbId = cursor.isNull(idx34) ? null : Integer.valueOf(cursor.getInt(idx34));

                String audioLangPref = cursor.isNull(idx35) ? null : cursor.getString(idx35);

                String subtitleLangPref = cursor.isNull(idx36) ? null : cursor.getString(idx36);

                Long addedAt = cursor.isNull(idx37) ? null : Long.valueOf(cursor.getLong(idx37));

                // Arguments are positional and must follow the MovieEntity constructor order
                // exactly. Most neighbours are Strings, so swapping two of them compiles and
                // silently puts values in the wrong fields. searchText and playlistId are read
                // inline here, with searchText nullable and playlistId not.
                MovieEntity item = new MovieEntity(id, streamId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, streamUrl, httpUserAgent, httpReferrer, containerExtension, language, quality, year, rating, plot, cast, director, genre, duration, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, cursor.isNull(idx38) ? null : cursor.getString(idx38), cursor.getLong(idx39));
                result.add(item);
            }
            // The list is fully built before the cursor is closed, so closing here does not affect
            // the returned entities.
            cursor.close();
            return result;
        } catch (Throwable th) {
            // Any failure while mapping, including a bad cast or a column read, still releases the
            // cursor before the same throwable propagates unchanged.
            cursor.close();
            throw th;
        }
    }

    // Runs the query and maps every row to a MovieEntity.
    private final Object queryAllMovies() {
        // The cast requires the holder's database to be an AppDatabase_Impl. The cursor is
        // obtained before the try, so a failure here leaves nothing open.
        Cursor cursor = DbUtil.query(
                (AppDatabase_Impl) this.dbHolder.database, this.query);
        try {
            // Column positions are resolved once, before the loop. Names must match the query's
            // result columns exactly.
            int idx = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "id");

            int idx2 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "streamId");

            int idx3 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "name");

            int idx4 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rawName");

            int idx5 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "localizedTitle");

            int idx6 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "posterUrl");

            int idx7 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "backdropUrl");

            int idx8 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "groupTitle");

            int idx9 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "categoryId");

            int idx10 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "streamUrl");

            int idx11 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "httpUserAgent");

            int idx12 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "httpReferrer");

            int idx13 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "containerExtension");

            int idx14 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "language");

            int idx15 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "quality");

            int idx16 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "year");

            int idx17 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rating");

            int idx18 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "plot");

            int idx19 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "cast");

            int idx20 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "director");

            int idx21 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "genre");

            int idx22 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "duration");

            int idx23 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "castJson");

            int idx24 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "titleLogoUrl");

            int idx25 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "trailerYoutubeKey");

            int idx26 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "similarJson");

            int idx27 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "imdbId");

            int idx28 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "imdbRating");

            int idx29 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rtRating");

            int idx30 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "metacriticRating");

            int idx31 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "lastEnrichedAt");

            int idx32 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "lastDetailFetchedAt");

            int idx33 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "metaLang");

            int idx34 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "tmdbId");

            int idx35 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "audioLangPref");

            int idx36 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "subtitleLangPref");

            int idx37 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "addedAt");

            int idx38 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "searchText");

            int idx39 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "playlistId");

            // Capacity comes from the row count. No rows gives an empty list, not null.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The columns read without an isNull check are taken as never NULL. The others
                // keep NULL as Java null.
                long id = cursor.getLong(idx);

                int streamId = cursor.getInt(idx2);

                String name = cursor.getString(idx3);

                String rawName = cursor.getString(idx4);

                String localizedTitle = cursor.isNull(idx5) ? null : cursor.getString(idx5);

                String posterUrl = cursor.getString(idx6);

                String backdropUrl = cursor.getString(idx7);

                String groupTitle = cursor.getString(idx8);

                int categoryId = cursor.getInt(idx9);

                String streamUrl = cursor.getString(idx10);

                String httpUserAgent = cursor.isNull(idx11) ? null : cursor.getString(idx11);

                String httpReferrer = cursor.isNull(idx12) ? null : cursor.getString(idx12);

                String containerExtension = cursor.getString(idx13);

                String language = cursor.isNull(idx14) ? null : cursor.getString(idx14);

                String quality = cursor.isNull(idx15) ? null : cursor.getString(idx15);

                Integer year = cursor.isNull(idx16) ? null : Integer.valueOf(cursor.getInt(idx16));

                String rating = cursor.isNull(idx17) ? null : cursor.getString(idx17);

                String plot = cursor.isNull(idx18) ? null : cursor.getString(idx18);

                String cast = cursor.isNull(idx19) ? null : cursor.getString(idx19);

                String director = cursor.isNull(idx20) ? null : cursor.getString(idx20);

                String genre = cursor.isNull(idx21) ? null : cursor.getString(idx21);

                String duration = cursor.isNull(idx22) ? null : cursor.getString(idx22);

                String castJson = cursor.isNull(idx23) ? null : cursor.getString(idx23);

                String titleLogoUrl = cursor.isNull(idx24) ? null : cursor.getString(idx24);

                String trailerYoutubeKey = cursor.isNull(idx25) ? null : cursor.getString(idx25);

                String similarJson = cursor.isNull(idx26) ? null : cursor.getString(idx26);

                String imdbId = cursor.isNull(idx27) ? null : cursor.getString(idx27);

                String imdbRating = cursor.isNull(idx28) ? null : cursor.getString(idx28);

                String rtRating = cursor.isNull(idx29) ? null : cursor.getString(idx29);

                String metacriticRating = cursor.isNull(idx30) ? null : cursor.getString(idx30);

                Long lastEnrichedAt = cursor.isNull(idx31) ? null : Long.valueOf(cursor.getLong(idx31));

                Long lastDetailFetchedAt = cursor.isNull(idx32) ? null : Long.valueOf(cursor.getLong(idx32));

                String metaLang = cursor.isNull(idx33) ? null : cursor.getString(idx33);

                Integer tmdbId = cursor.isNull(idx34) ? null : Integer.valueOf(cursor.getInt(idx34));

                String audioLangPref = cursor.isNull(idx35) ? null : cursor.getString(idx35);

                String subtitleLangPref = cursor.isNull(idx36) ? null : cursor.getString(idx36);

                Long addedAt = cursor.isNull(idx37) ? null : Long.valueOf(cursor.getLong(idx37));

                // The constructor arguments are positional and must stay in MovieEntity's
                // parameter order. Adjacent String arguments can be swapped without a compile
                // error.
                MovieEntity item = new MovieEntity(id, streamId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, streamUrl, httpUserAgent, httpReferrer, containerExtension, language, quality, year, rating, plot, cast, director, genre, duration, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, cursor.isNull(idx38) ? null : cursor.getString(idx38), cursor.getLong(idx39));
                result.add(item);
            }
            // The cursor is closed only after every row has been copied into the list.
            cursor.close();
            return result;
        } catch (Throwable th) {
            // The cursor is closed on failure as well, and the original throwable is rethrown.
            cursor.close();
            throw th;
        }
    }
}
