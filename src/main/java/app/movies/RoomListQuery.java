/*
 * Runs a prepared Room query on the holder's database and turns the resulting cursor into a list,
 * with the int branch chosen at construction deciding both the row shape and who releases the
 * query. Branches 0 and 1 map every row to a MovieEntity by reading 39 named columns, while any
 * other branch value collects the first column of each row as an Integer. Branch 1 and the default
 * branch release the query in the same finally block that closes the cursor. Branch 0 only closes
 * the cursor and leaves the release to finalize.
 */
package app.movies;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.MovieEntity;

import app.playback.DatabaseHolder;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * One Callable type whose behavior is fixed by branch; call returns either a List of MovieEntity
 * or a List of Integer as a plain Object, so callers cast the result according to the branch they
 * built it with.
 */
public final class RoomListQuery implements Callable {
    /**
     * 0 and 1 select the MovieEntity mapping; every other value, including negatives, selects the
     * first-column Integer list.
     */
    public final int branch;
    /**
     * Its database field is cast to AppDatabase_Impl on every call rather than once in the
     * constructor.
     */
    public final DatabaseHolder database;
    /**
     * Released by this object: branch 1 and the default branch release it at the end of each call,
     * and branch 0 releases it in finalize.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores its arguments with no checks; a null database surfaces as an exception only when call
     * dereferences it.
     */
    public RoomListQuery(DatabaseHolder database, RoomSQLiteQuery roomQuery, int branch) {
        this.branch = branch;
        this.database = database;
        this.query = roomQuery;
    }

    /**
     * Runs when the garbage collector finalizes the object; for branches other than 0 it defers to
     * Object.finalize, which does nothing.
     */
    @Override
    public void finalize() throws Throwable {
        // Other branches skip the release here, since their call already releases the query in its
        // finally block.
        switch (branch) {
            case 0:
                // Branch 0 keeps its query alive across calls and releases it only here.
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Dispatches on branch; each case opens its own cursor, builds a presized ArrayList and closes
     * the cursor in finally, so the cursor is closed even if a column read or the entity
     * constructor throws.
     */
    @Override
    public final Object call() {
        switch (branch) {
            // Branch 0 maps full MovieEntity rows, closes the cursor at the end and does not
            // release the query here.
            case 0:
                {
                    // The cast throws ClassCastException if database.database holds another type. The
                    // cursor is opened outside try, so if opening fails there is no cursor to
                    // close.
                    Cursor cursor = DBUtil.query((AppDatabase_Impl) database.database, this.query, false, null);
                    // Declared before try because it is returned after the finally block; the try
                    // either assigns it or throws.
                    ArrayList list;
                    try {
                        // Each column position is obtained once from e1_2.C with the column's name
                        // before any row is read, and the resulting ints are reused as the index
                        // argument for every row, so the per-row work is only the typed getters.
                        int idIndex = e1_2.C(cursor, "id");
                        int streamIdIndex = e1_2.C(cursor, "streamId");
                        int nameIndex = e1_2.C(cursor, "name");
                        int rawNameIndex = e1_2.C(cursor, "rawName");
                        int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
                        int posterUrlIndex = e1_2.C(cursor, "posterUrl");
                        int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
                        int groupTitleIndex = e1_2.C(cursor, "groupTitle");
                        int categoryIdIndex = e1_2.C(cursor, "categoryId");
                        int streamUrlIndex = e1_2.C(cursor, "streamUrl");
                        int httpUserAgentIndex = e1_2.C(cursor, "httpUserAgent");
                        int httpReferrerIndex = e1_2.C(cursor, "httpReferrer");
                        int containerExtensionIndex = e1_2.C(cursor, "containerExtension");
                        int languageIndex = e1_2.C(cursor, "language");
                        int qualityIndex = e1_2.C(cursor, "quality");
                        int yearIndex = e1_2.C(cursor, "year");
                        int ratingIndex = e1_2.C(cursor, "rating");
                        int plotIndex = e1_2.C(cursor, "plot");
                        int castIndex = e1_2.C(cursor, "cast");
                        int directorIndex = e1_2.C(cursor, "director");
                        int genreIndex = e1_2.C(cursor, "genre");
                        int durationIndex = e1_2.C(cursor, "duration");
                        int castJsonIndex = e1_2.C(cursor, "castJson");
                        int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
                        int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
                        int similarJsonIndex = e1_2.C(cursor, "similarJson");
                        int imdbIdIndex = e1_2.C(cursor, "imdbId");
                        int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
                        int rtRatingIndex = e1_2.C(cursor, "rtRating");
                        int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
                        int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
                        int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
                        int metaLangIndex = e1_2.C(cursor, "metaLang");
                        int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
                        int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
                        int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
                        int addedAtIndex = e1_2.C(cursor, "addedAt");
                        int searchTextIndex = e1_2.C(cursor, "searchText");
                        int playlistIdIndex = e1_2.C(cursor, "playlistId");
                        // Presized to the row count, so adding never regrows the list; a query
                        // that matches no rows gives an empty list, not null. For 3 rows the
                        // capacity is 3 and the loop adds exactly 3 entities.
                        list = new ArrayList<>(cursor.getCount());
                        // moveToNext starts before the first row and returns false after the last,
                        // so each row is visited once, in cursor order, which becomes the order of
                        // the returned list.
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            int streamId = cursor.getInt(streamIdIndex);
                            // name, rawName, posterUrl, backdropUrl, groupTitle, streamUrl and
                            // containerExtension are read with no isNull test, so a SQL NULL there
                            // reaches MovieEntity as whatever getString returns for it.
                            String name = cursor.getString(nameIndex);
                            String rawName = cursor.getString(rawNameIndex);
                            // Nullable text columns test isNull first, so a SQL NULL becomes an
                            // explicit Java null instead of depending on getString's behavior for
                            // NULL.
                            String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                            String posterUrl = cursor.getString(posterUrlIndex);
                            String backdropUrl = cursor.getString(backdropUrlIndex);
                            String groupTitle = cursor.getString(groupTitleIndex);
                            // categoryId, like streamId, is read as a primitive int with no NULL
                            // test, so the entity always receives a number here.
                            int categoryId = cursor.getInt(categoryIdIndex);
                            String streamUrl = cursor.getString(streamUrlIndex);
                            String httpUserAgent = cursor.isNull(httpUserAgentIndex) ? null : cursor.getString(httpUserAgentIndex);
                            String httpReferrer = cursor.isNull(httpReferrerIndex) ? null : cursor.getString(httpReferrerIndex);
                            String containerExtension = cursor.getString(containerExtensionIndex);
                            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                            String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                            // Boxed Integer so absence is kept: a primitive getter cannot express
                            // NULL, so NULL maps to null and 2019 maps to Integer 2019, which
                            // keeps a missing year distinct from year 0.
                            Integer year;
                            if (cursor.isNull(yearIndex)) {
                                year = null;
                            } else {
                                year = cursor.getInt(yearIndex);
                            }
                            String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                            String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                            String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                            String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                            String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                            String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                            String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                            String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                            String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                            String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                            String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                            String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                            String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                            String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                            // The timestamp columns lastEnrichedAt, lastDetailFetchedAt and
                            // addedAt follow the same isNull-then-getLong pattern into a boxed
                            // Long.
                            Long lastEnrichedAt;
                            if (cursor.isNull(lastEnrichedAtIndex)) {
                                lastEnrichedAt = null;
                            } else {
                                lastEnrichedAt = cursor.getLong(lastEnrichedAtIndex);
                            }
                            Long lastDetailFetchedAt;
                            if (cursor.isNull(lastDetailFetchedAtIndex)) {
                                lastDetailFetchedAt = null;
                            } else {
                                lastDetailFetchedAt = cursor.getLong(lastDetailFetchedAtIndex);
                            }
                            String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                            // tmdbId is boxed the same way, so a movie with no stored tmdbId gets
                            // null rather than 0.
                            Integer tmdbId;
                            if (cursor.isNull(tmdbIdIndex)) {
                                tmdbId = null;
                            } else {
                                tmdbId = cursor.getInt(tmdbIdIndex);
                            }
                            String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                            String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                            Long addedAt;
                            if (cursor.isNull(addedAtIndex)) {
                                addedAt = null;
                            } else {
                                addedAt = cursor.getLong(addedAtIndex);
                            }
                            String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                            // playlistId is read as a primitive long with no NULL test, unlike the
                            // nullable columns above it.
                            long playlistId = cursor.getLong(playlistIdIndex);
                            // Arguments are positional, 39 of them in column order; a change to
                            // MovieEntity's parameters needs the matching lookup, read and
                            // argument here, and mismatched positions of the same type still
                            // compile.
                            list.add(new MovieEntity(id, streamId, name, rawName, localizedTitle, posterUrl, backdropUrl,
                                    groupTitle, categoryId, streamUrl, httpUserAgent, httpReferrer, containerExtension,
                                    language, quality, year, rating, plot, cast, director, genre, duration, castJson,
                                    titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating,
                                    metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId,
                                    audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
                        }
                    } finally {
                        // Closes only the cursor; the query is left unreleased and is released
                        // later by finalize, unlike in branch 1.
                        cursor.close();
                    }
                    // Returned as Object; the caller receives a List of MovieEntity.
                    return list;
                }
            // Same column lookups and row mapping as branch 0; the difference is in finally, where
            // the query is released together with the cursor.
            case 1:
                {
                    AppDatabase_Impl roomDatabase = (AppDatabase_Impl) database.database;
                    RoomSQLiteQuery roomQuery = query;
                    // false tells Room's DBUtil.query to hand back the cursor without copying it
                    // into memory, and null passes no cancellation signal; all three branches call
                    // it the same way.
                    Cursor cursor = DBUtil.query(roomDatabase, roomQuery, false, null);
                    ArrayList list;
                    try {
                        // Lookups are identical to branch 0, so a column rename must be made in
                        // both lists.
                        int idIndex = e1_2.C(cursor, "id");
                        int streamIdIndex = e1_2.C(cursor, "streamId");
                        int nameIndex = e1_2.C(cursor, "name");
                        int rawNameIndex = e1_2.C(cursor, "rawName");
                        int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
                        int posterUrlIndex = e1_2.C(cursor, "posterUrl");
                        int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
                        int groupTitleIndex = e1_2.C(cursor, "groupTitle");
                        int categoryIdIndex = e1_2.C(cursor, "categoryId");
                        int streamUrlIndex = e1_2.C(cursor, "streamUrl");
                        int httpUserAgentIndex = e1_2.C(cursor, "httpUserAgent");
                        int httpReferrerIndex = e1_2.C(cursor, "httpReferrer");
                        int containerExtensionIndex = e1_2.C(cursor, "containerExtension");
                        int languageIndex = e1_2.C(cursor, "language");
                        int qualityIndex = e1_2.C(cursor, "quality");
                        int yearIndex = e1_2.C(cursor, "year");
                        int ratingIndex = e1_2.C(cursor, "rating");
                        int plotIndex = e1_2.C(cursor, "plot");
                        int castIndex = e1_2.C(cursor, "cast");
                        int directorIndex = e1_2.C(cursor, "director");
                        int genreIndex = e1_2.C(cursor, "genre");
                        int durationIndex = e1_2.C(cursor, "duration");
                        int castJsonIndex = e1_2.C(cursor, "castJson");
                        int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
                        int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
                        int similarJsonIndex = e1_2.C(cursor, "similarJson");
                        int imdbIdIndex = e1_2.C(cursor, "imdbId");
                        int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
                        int rtRatingIndex = e1_2.C(cursor, "rtRating");
                        int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
                        int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
                        int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
                        int metaLangIndex = e1_2.C(cursor, "metaLang");
                        int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
                        int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
                        int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
                        int addedAtIndex = e1_2.C(cursor, "addedAt");
                        int searchTextIndex = e1_2.C(cursor, "searchText");
                        int playlistIdIndex = e1_2.C(cursor, "playlistId");
                        // Presized from getCount as in branch 0; zero rows give an empty list.
                        list = new ArrayList<>(cursor.getCount());
                        // The row loop and per-column reads match branch 0 one for one, including
                        // which columns get an isNull test.
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            int streamId = cursor.getInt(streamIdIndex);
                            String name = cursor.getString(nameIndex);
                            String rawName = cursor.getString(rawNameIndex);
                            String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                            String posterUrl = cursor.getString(posterUrlIndex);
                            String backdropUrl = cursor.getString(backdropUrlIndex);
                            String groupTitle = cursor.getString(groupTitleIndex);
                            int categoryId = cursor.getInt(categoryIdIndex);
                            String streamUrl = cursor.getString(streamUrlIndex);
                            String httpUserAgent = cursor.isNull(httpUserAgentIndex) ? null : cursor.getString(httpUserAgentIndex);
                            String httpReferrer = cursor.isNull(httpReferrerIndex) ? null : cursor.getString(httpReferrerIndex);
                            String containerExtension = cursor.getString(containerExtensionIndex);
                            String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                            String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                            Integer year;
                            if (cursor.isNull(yearIndex)) {
                                year = null;
                            } else {
                                year = cursor.getInt(yearIndex);
                            }
                            String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                            String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                            String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                            String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                            String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                            String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                            String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                            String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                            String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                            String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                            String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                            String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                            String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                            String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                            Long lastEnrichedAt;
                            if (cursor.isNull(lastEnrichedAtIndex)) {
                                lastEnrichedAt = null;
                            } else {
                                lastEnrichedAt = cursor.getLong(lastEnrichedAtIndex);
                            }
                            Long lastDetailFetchedAt;
                            if (cursor.isNull(lastDetailFetchedAtIndex)) {
                                lastDetailFetchedAt = null;
                            } else {
                                lastDetailFetchedAt = cursor.getLong(lastDetailFetchedAtIndex);
                            }
                            String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                            Integer tmdbId;
                            if (cursor.isNull(tmdbIdIndex)) {
                                tmdbId = null;
                            } else {
                                tmdbId = cursor.getInt(tmdbIdIndex);
                            }
                            String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                            String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                            Long addedAt;
                            if (cursor.isNull(addedAtIndex)) {
                                addedAt = null;
                            } else {
                                addedAt = cursor.getLong(addedAtIndex);
                            }
                            String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                            long playlistId = cursor.getLong(playlistIdIndex);
                            // Same 39-argument construction as branch 0; keep both in step when
                            // MovieEntity changes.
                            list.add(new MovieEntity(id, streamId, name, rawName, localizedTitle, posterUrl, backdropUrl,
                                    groupTitle, categoryId, streamUrl, httpUserAgent, httpReferrer, containerExtension,
                                    language, quality, year, rating, plot, cast, director, genre, duration, castJson,
                                    titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating,
                                    metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId,
                                    audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
                        }
                    } finally {
                        cursor.close();
                        // Released after the cursor closes, on both normal return and exception,
                        // so once call has run, this branch leaves nothing for finalize to
                        // release.
                        roomQuery.release();
                    }
                    return list;
                }
            // Any branch other than 0 or 1 reads a single int per row instead of a full entity.
            default:
                {
                    AppDatabase_Impl roomDatabase = (AppDatabase_Impl) database.database;
                    RoomSQLiteQuery roomQuery = query;
                    Cursor cursor = DBUtil.query(roomDatabase, roomQuery, false, null);
                    ArrayList list;
                    try {
                        // Presized from getCount; rows holding 5 and 9 in their first column give
                        // the list [5, 9], and no rows give an empty list.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Reads column 0 by position, not by name, so the query must put the
                            // wanted value first; any other columns are ignored, and valueOf boxes
                            // the int for the list.
                            list.add(Integer.valueOf(cursor.getInt(0)));
                        }
                    } finally {
                        // The cursor is closed before the query is released, the same order as in
                        // branch 1.
                        cursor.close();
                        roomQuery.release();
                    }
                    // Returned as Object holding Integer elements, so callers cast accordingly.
                    return list;
                }
        }
    }
}
