/*
 * Runs one prepared Room statement against the holder's database and turns the cursor it returns
 * into plain Java values, with caseIndex picking the row shape: 39-column movie entities, a single
 * first entity or null, two-column pairs, group-and-count rows, lists of longs, or one int. The
 * constructor fixes the holder, the statement and the case. call() switches on the case and either
 * maps rows inline or hands off to a private reader. Every path opens its own cursor and closes it
 * before returning. For cases 0 to 29 the statement's release is done either by that path or by
 * finalize, never by both.
 */
package app.movies;

import android.database.Cursor;

import app.playback.DatabaseHolder;
import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.MovieEntity;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The two suppressed warning kinds match what the class contains: several readers add to raw,
 * untyped ArrayList objects, and the class overrides finalize. Neither suppression changes
 * behaviour. The class is final, so no subclass can alter call() or finalize, and the pairing
 * between the two switches further down stays inside this file.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieQueryCallable implements Callable<Object> {
    // Chooses both the query shape read in call() and whether finalize releases the statement.
    // call() names 0 through 28 and sends every other value, negative ones included, to its
    // default movie-entity mapping; finalize also names 29. Because the field is final and set
    // once, the call() branch and the finalize branch for one instance always belong to the same
    // number. For example, 11 reads movies and releases at once, so finalize then falls through to
    // its default branch.
    public final int caseIndex;
    // Only its database field is used. It is read afresh on every query and cast to
    // AppDatabase_Impl, so whatever the holder refers to at call time is what gets queried. A
    // holder whose database is of another type fails with ClassCastException before any cursor is
    // opened. A null holder fails with NullPointerException at that same point.
    public final DatabaseHolder dbHolder;
    // The one statement that every branch runs; nothing in this class binds or changes its
    // arguments, so it must arrive fully bound. Some branches release it right after reading, and
    // finalize releases it for the rest. Release hands the object back to Room's shared query
    // pool, so an instance on a releasing branch is good for a single call() and must not run the
    // statement again afterwards.
    public final RoomSQLiteQuery query;

    // Stores the three values with no checks, so null or out-of-range arguments are accepted here
    // and can only fail later, inside call(). The parameter order differs from the field order:
    // the case number comes last, after the holder and the statement, so a caller swapping
    // arguments gets a compile error only for the int.
    public MovieQueryCallable(DatabaseHolder dbHolder, RoomSQLiteQuery query, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dbHolder = dbHolder;
        this.query = query;
    }

    // Serves case 2. Maps every row to a MovieEntity and returns them as a raw ArrayList, typed
    // only as Object, in cursor order and empty when nothing matches. It is one of the paths that
    // releases the statement itself, which is why finalize has no branch for case 2.
    private final Object readMovies() {
        // The cast fixes the database type the query runs on. A holder carrying any other database
        // type throws ClassCastException here, before a cursor is opened, and the exception leaves
        // call() unchanged.
        AppDatabase_Impl typedUnsafe = (AppDatabase_Impl) dbHolder.database;
        // Copying the field into a local gives the finally block the very object that was run, so
        // the release below acts on the statement this call used.
        RoomSQLiteQuery roomQuery = query;
        // The two trailing arguments are Room's copy flag and cancellation signal: false leaves
        // the cursor as the database returned it, and null attaches no signal. The cursor is
        // opened outside the try, so the finally block only ever sees a cursor that was actually
        // created.
        Cursor queryResult = DBUtil.query(typedUnsafe, roomQuery, false, null);
        try {
            // All 39 column arguments are computed once, before the first row, and reused for
            // every row, so the per-row work is only the getter calls. Each int is used solely as
            // the column argument of the getter with the matching variable name below, so the
            // string on each line and the getter it feeds have to stay paired when a column is
            // added or renamed.
            int idIndex = e1_2.C(queryResult, "id");
            int streamIdIndex = e1_2.C(queryResult, "streamId");
            int nameIndex = e1_2.C(queryResult, "name");
            int rawNameIndex = e1_2.C(queryResult, "rawName");
            int localizedTitleIndex = e1_2.C(queryResult, "localizedTitle");
            int posterUrlIndex = e1_2.C(queryResult, "posterUrl");
            int backdropUrlIndex = e1_2.C(queryResult, "backdropUrl");
            int groupTitleIndex = e1_2.C(queryResult, "groupTitle");
            int categoryIdIndex = e1_2.C(queryResult, "categoryId");
            int streamUrlIndex = e1_2.C(queryResult, "streamUrl");
            int httpUserAgentIndex = e1_2.C(queryResult, "httpUserAgent");
            int httpReferrerIndex = e1_2.C(queryResult, "httpReferrer");
            int containerExtensionIndex = e1_2.C(queryResult, "containerExtension");
            int languageIndex = e1_2.C(queryResult, "language");
            int qualityIndex = e1_2.C(queryResult, "quality");
            int yearIndex = e1_2.C(queryResult, "year");
            int ratingIndex = e1_2.C(queryResult, "rating");
            int plotIndex = e1_2.C(queryResult, "plot");
            int castIndex = e1_2.C(queryResult, "cast");
            int directorIndex = e1_2.C(queryResult, "director");
            int genreIndex = e1_2.C(queryResult, "genre");
            int durationIndex = e1_2.C(queryResult, "duration");
            int castJsonIndex = e1_2.C(queryResult, "castJson");
            int titleLogoUrlIndex = e1_2.C(queryResult, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(queryResult, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(queryResult, "similarJson");
            int imdbIdIndex = e1_2.C(queryResult, "imdbId");
            int imdbRatingIndex = e1_2.C(queryResult, "imdbRating");
            int rtRatingIndex = e1_2.C(queryResult, "rtRating");
            int metacriticRatingIndex = e1_2.C(queryResult, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(queryResult, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(queryResult, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(queryResult, "metaLang");
            int tmdbIdIndex = e1_2.C(queryResult, "tmdbId");
            int audioLangPrefIndex = e1_2.C(queryResult, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(queryResult, "subtitleLangPref");
            int addedAtIndex = e1_2.C(queryResult, "addedAt");
            int searchTextIndex = e1_2.C(queryResult, "searchText");
            int playlistIdIndex = e1_2.C(queryResult, "playlistId");
            // Sizing the list to the row count avoids regrowth while adding. When the statement
            // matches nothing, the list starts with capacity 0 and is returned empty, not null, so
            // callers can iterate it without a null test.
            ArrayList entityListResult = new ArrayList(queryResult.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row one,
            // and the loop stops once moveToNext returns false after the last row. One entity is
            // appended per row, so the list keeps the order the statement produced, duplicates
            // included.
            while (queryResult.moveToNext()) {
                // Eleven columns are read straight from the cursor with no isNull check: both ids,
                // name, rawName, the poster and backdrop URLs, groupTitle, categoryId, streamUrl,
                // containerExtension and playlistId. Whatever the cursor yields for one of them is
                // passed to the entity unchanged.
                long idValue = queryResult.getLong(idIndex);
                int streamIdValue = queryResult.getInt(streamIdIndex);
                String nameValue = queryResult.getString(nameIndex);
                String rawNameValue = queryResult.getString(rawNameIndex);
                // Each nullable text column is tested with isNull before reading, so a SQL NULL
                // becomes a Java null instead of depending on what getString does with NULL. The
                // same test-then-read shape repeats for the other 27 nullable columns of this
                // mapping.
                String localizedTitleValue = queryResult.isNull(localizedTitleIndex) ? null : queryResult.getString(localizedTitleIndex);
                String posterUrlValue = queryResult.getString(posterUrlIndex);
                String backdropUrlValue = queryResult.getString(backdropUrlIndex);
                String groupTitleValue = queryResult.getString(groupTitleIndex);
                int categoryIdValue = queryResult.getInt(categoryIdIndex);
                String streamUrlValue = queryResult.getString(streamUrlIndex);
                String httpUserAgentValue = queryResult.isNull(httpUserAgentIndex) ? null : queryResult.getString(httpUserAgentIndex);
                String httpReferrerValue = queryResult.isNull(httpReferrerIndex) ? null : queryResult.getString(httpReferrerIndex);
                String containerExtensionValue = queryResult.getString(containerExtensionIndex);
                String languageValue = queryResult.isNull(languageIndex) ? null : queryResult.getString(languageIndex);
                String qualityValue = queryResult.isNull(qualityIndex) ? null : queryResult.getString(qualityIndex);
                // Nullable numeric columns use boxed types so that absence stays distinct from
                // zero. A row whose year is NULL yields a null Integer, and a row holding 1999
                // yields Integer 1999 through autoboxing. Reading with getInt alone would give a
                // primitive and lose that difference.
                Integer yearValue = queryResult.isNull(yearIndex) ? null : queryResult.getInt(yearIndex);
                String ratingValue = queryResult.isNull(ratingIndex) ? null : queryResult.getString(ratingIndex);
                String plotValue = queryResult.isNull(plotIndex) ? null : queryResult.getString(plotIndex);
                String castValue = queryResult.isNull(castIndex) ? null : queryResult.getString(castIndex);
                String directorValue = queryResult.isNull(directorIndex) ? null : queryResult.getString(directorIndex);
                String genreValue = queryResult.isNull(genreIndex) ? null : queryResult.getString(genreIndex);
                String durationValue = queryResult.isNull(durationIndex) ? null : queryResult.getString(durationIndex);
                String castJsonValue = queryResult.isNull(castJsonIndex) ? null : queryResult.getString(castJsonIndex);
                String titleLogoUrlValue = queryResult.isNull(titleLogoUrlIndex) ? null : queryResult.getString(titleLogoUrlIndex);
                String trailerYoutubeKeyValue = queryResult.isNull(trailerYoutubeKeyIndex) ? null : queryResult.getString(trailerYoutubeKeyIndex);
                String similarJsonValue = queryResult.isNull(similarJsonIndex) ? null : queryResult.getString(similarJsonIndex);
                String imdbIdValue = queryResult.isNull(imdbIdIndex) ? null : queryResult.getString(imdbIdIndex);
                String imdbRatingValue = queryResult.isNull(imdbRatingIndex) ? null : queryResult.getString(imdbRatingIndex);
                String rtRatingValue = queryResult.isNull(rtRatingIndex) ? null : queryResult.getString(rtRatingIndex);
                String metacriticRatingValue = queryResult.isNull(metacriticRatingIndex) ? null : queryResult.getString(metacriticRatingIndex);
                // Both timestamps, like addedAt further down, are boxed Long values. A NULL column
                // yields null, and a stored value such as 5000 yields Long 5000, so callers can
                // tell an unset time from a time of zero.
                Long lastEnrichedAtValue = queryResult.isNull(lastEnrichedAtIndex) ? null : queryResult.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAtValue = queryResult.isNull(lastDetailFetchedAtIndex) ? null : queryResult.getLong(lastDetailFetchedAtIndex);
                String metaLangValue = queryResult.isNull(metaLangIndex) ? null : queryResult.getString(metaLangIndex);
                Integer tmdbIdValue = queryResult.isNull(tmdbIdIndex) ? null : queryResult.getInt(tmdbIdIndex);
                String audioLangPrefValue = queryResult.isNull(audioLangPrefIndex) ? null : queryResult.getString(audioLangPrefIndex);
                String subtitleLangPrefValue = queryResult.isNull(subtitleLangPrefIndex) ? null : queryResult.getString(subtitleLangPrefIndex);
                Long addedAtValue = queryResult.isNull(addedAtIndex) ? null : queryResult.getLong(addedAtIndex);
                String searchTextValue = queryResult.isNull(searchTextIndex) ? null : queryResult.getString(searchTextIndex);
                // The last column is read as a primitive long with no null test, so every entity
                // built here carries a playlist id value.
                long playlistIdValue = queryResult.getLong(playlistIdIndex);
                // The order of this call is the only link between each read above and the entity
                // field it fills. The local variable names are not checked against the
                // constructor's parameter names, so the position in this list is what counts.
                entityListResult.add(new MovieEntity(idValue, streamIdValue, nameValue, rawNameValue, localizedTitleValue, posterUrlValue, backdropUrlValue, groupTitleValue, categoryIdValue, streamUrlValue, httpUserAgentValue, httpReferrerValue, containerExtensionValue, languageValue, qualityValue, yearValue, ratingValue, plotValue, castValue, directorValue, genreValue, durationValue, castJsonValue, titleLogoUrlValue, trailerYoutubeKeyValue, similarJsonValue, imdbIdValue, imdbRatingValue, rtRatingValue, metacriticRatingValue, lastEnrichedAtValue, lastDetailFetchedAtValue, metaLangValue, tmdbIdValue, audioLangPrefValue, subtitleLangPrefValue, addedAtValue, searchTextValue, playlistIdValue));
            }
            // Returning from inside the try still runs the finally block first, so the caller gets
            // the list only after the cursor is closed and the statement released.
            return entityListResult;
        } finally {
            // The cursor is closed before the statement is released, so the statement goes back
            // only once nothing reads from it any more.
            queryResult.close();
            // After this line the statement belongs to Room's pool again. finalize has no case 2
            // branch, so for this case the release happens here and only here.
            roomQuery.release();
        }
    }

    // Serves case 3 and has the same body as readMovies, column for column, including closing the
    // cursor and releasing the statement in finally; finalize therefore also skips case 3. Nothing
    // ties the two bodies together, so an edit to one is not picked up by the other.
    private final Object readMoviesAgain() {
        AppDatabase_Impl typedUnsafe = (AppDatabase_Impl) dbHolder.database;
        RoomSQLiteQuery roomQuery = query;
        // Same copy flag and empty cancellation signal as in readMovies. An exception from the
        // query itself leaves this method before the try, so the finally block does not run for
        // it.
        Cursor queryResult = DBUtil.query(typedUnsafe, roomQuery, false, null);
        try {
            // As in readMovies, the 39 column arguments are fixed once per call before any row is
            // read. They are the only place the column names appear in this method, so a renamed
            // column has to change on the matching line here.
            int idIndex = e1_2.C(queryResult, "id");
            int streamIdIndex = e1_2.C(queryResult, "streamId");
            int nameIndex = e1_2.C(queryResult, "name");
            int rawNameIndex = e1_2.C(queryResult, "rawName");
            int localizedTitleIndex = e1_2.C(queryResult, "localizedTitle");
            int posterUrlIndex = e1_2.C(queryResult, "posterUrl");
            int backdropUrlIndex = e1_2.C(queryResult, "backdropUrl");
            int groupTitleIndex = e1_2.C(queryResult, "groupTitle");
            int categoryIdIndex = e1_2.C(queryResult, "categoryId");
            int streamUrlIndex = e1_2.C(queryResult, "streamUrl");
            int httpUserAgentIndex = e1_2.C(queryResult, "httpUserAgent");
            int httpReferrerIndex = e1_2.C(queryResult, "httpReferrer");
            int containerExtensionIndex = e1_2.C(queryResult, "containerExtension");
            int languageIndex = e1_2.C(queryResult, "language");
            int qualityIndex = e1_2.C(queryResult, "quality");
            int yearIndex = e1_2.C(queryResult, "year");
            int ratingIndex = e1_2.C(queryResult, "rating");
            int plotIndex = e1_2.C(queryResult, "plot");
            int castIndex = e1_2.C(queryResult, "cast");
            int directorIndex = e1_2.C(queryResult, "director");
            int genreIndex = e1_2.C(queryResult, "genre");
            int durationIndex = e1_2.C(queryResult, "duration");
            int castJsonIndex = e1_2.C(queryResult, "castJson");
            int titleLogoUrlIndex = e1_2.C(queryResult, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(queryResult, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(queryResult, "similarJson");
            int imdbIdIndex = e1_2.C(queryResult, "imdbId");
            int imdbRatingIndex = e1_2.C(queryResult, "imdbRating");
            int rtRatingIndex = e1_2.C(queryResult, "rtRating");
            int metacriticRatingIndex = e1_2.C(queryResult, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(queryResult, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(queryResult, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(queryResult, "metaLang");
            int tmdbIdIndex = e1_2.C(queryResult, "tmdbId");
            int audioLangPrefIndex = e1_2.C(queryResult, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(queryResult, "subtitleLangPref");
            int addedAtIndex = e1_2.C(queryResult, "addedAt");
            int searchTextIndex = e1_2.C(queryResult, "searchText");
            int playlistIdIndex = e1_2.C(queryResult, "playlistId");
            // The list is sized from the row count. Zero rows give an empty list, which is what
            // the caller receives, not null.
            ArrayList entityListResult = new ArrayList(queryResult.getCount());
            while (queryResult.moveToNext()) {
                long idValue = queryResult.getLong(idIndex);
                int streamIdValue = queryResult.getInt(streamIdIndex);
                String nameValue = queryResult.getString(nameIndex);
                String rawNameValue = queryResult.getString(rawNameIndex);
                String localizedTitleValue = queryResult.isNull(localizedTitleIndex) ? null : queryResult.getString(localizedTitleIndex);
                // posterUrl, backdropUrl and groupTitle are read without an isNull test, unlike
                // localizedTitle just above. Whatever the cursor returns for them is stored as is.
                String posterUrlValue = queryResult.getString(posterUrlIndex);
                String backdropUrlValue = queryResult.getString(backdropUrlIndex);
                String groupTitleValue = queryResult.getString(groupTitleIndex);
                int categoryIdValue = queryResult.getInt(categoryIdIndex);
                String streamUrlValue = queryResult.getString(streamUrlIndex);
                String httpUserAgentValue = queryResult.isNull(httpUserAgentIndex) ? null : queryResult.getString(httpUserAgentIndex);
                String httpReferrerValue = queryResult.isNull(httpReferrerIndex) ? null : queryResult.getString(httpReferrerIndex);
                String containerExtensionValue = queryResult.getString(containerExtensionIndex);
                String languageValue = queryResult.isNull(languageIndex) ? null : queryResult.getString(languageIndex);
                String qualityValue = queryResult.isNull(qualityIndex) ? null : queryResult.getString(qualityIndex);
                // year stays null for a NULL column and is boxed otherwise; a stored 2004 becomes
                // Integer 2004. The entity therefore cannot mix up a missing year with zero.
                Integer yearValue = queryResult.isNull(yearIndex) ? null : queryResult.getInt(yearIndex);
                String ratingValue = queryResult.isNull(ratingIndex) ? null : queryResult.getString(ratingIndex);
                String plotValue = queryResult.isNull(plotIndex) ? null : queryResult.getString(plotIndex);
                String castValue = queryResult.isNull(castIndex) ? null : queryResult.getString(castIndex);
                String directorValue = queryResult.isNull(directorIndex) ? null : queryResult.getString(directorIndex);
                String genreValue = queryResult.isNull(genreIndex) ? null : queryResult.getString(genreIndex);
                String durationValue = queryResult.isNull(durationIndex) ? null : queryResult.getString(durationIndex);
                String castJsonValue = queryResult.isNull(castJsonIndex) ? null : queryResult.getString(castJsonIndex);
                String titleLogoUrlValue = queryResult.isNull(titleLogoUrlIndex) ? null : queryResult.getString(titleLogoUrlIndex);
                String trailerYoutubeKeyValue = queryResult.isNull(trailerYoutubeKeyIndex) ? null : queryResult.getString(trailerYoutubeKeyIndex);
                String similarJsonValue = queryResult.isNull(similarJsonIndex) ? null : queryResult.getString(similarJsonIndex);
                String imdbIdValue = queryResult.isNull(imdbIdIndex) ? null : queryResult.getString(imdbIdIndex);
                String imdbRatingValue = queryResult.isNull(imdbRatingIndex) ? null : queryResult.getString(imdbRatingIndex);
                String rtRatingValue = queryResult.isNull(rtRatingIndex) ? null : queryResult.getString(rtRatingIndex);
                String metacriticRatingValue = queryResult.isNull(metacriticRatingIndex) ? null : queryResult.getString(metacriticRatingIndex);
                // The enrichment time is read with getLong only after the isNull test fails. A
                // NULL gives null, and a stored 900 gives Long 900.
                Long lastEnrichedAtValue = queryResult.isNull(lastEnrichedAtIndex) ? null : queryResult.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAtValue = queryResult.isNull(lastDetailFetchedAtIndex) ? null : queryResult.getLong(lastDetailFetchedAtIndex);
                String metaLangValue = queryResult.isNull(metaLangIndex) ? null : queryResult.getString(metaLangIndex);
                Integer tmdbIdValue = queryResult.isNull(tmdbIdIndex) ? null : queryResult.getInt(tmdbIdIndex);
                String audioLangPrefValue = queryResult.isNull(audioLangPrefIndex) ? null : queryResult.getString(audioLangPrefIndex);
                String subtitleLangPrefValue = queryResult.isNull(subtitleLangPrefIndex) ? null : queryResult.getString(subtitleLangPrefIndex);
                Long addedAtValue = queryResult.isNull(addedAtIndex) ? null : queryResult.getLong(addedAtIndex);
                String searchTextValue = queryResult.isNull(searchTextIndex) ? null : queryResult.getString(searchTextIndex);
                // playlistId is the one trailing numeric column read without an isNull test, and
                // it is passed on as a primitive long.
                long playlistIdValue = queryResult.getLong(playlistIdIndex);
                // Same argument order as readMovies. A new column has to be added to both bodies,
                // in the same position, because nothing shares code between them.
                entityListResult.add(new MovieEntity(idValue, streamIdValue, nameValue, rawNameValue, localizedTitleValue, posterUrlValue, backdropUrlValue, groupTitleValue, categoryIdValue, streamUrlValue, httpUserAgentValue, httpReferrerValue, containerExtensionValue, languageValue, qualityValue, yearValue, ratingValue, plotValue, castValue, directorValue, genreValue, durationValue, castJsonValue, titleLogoUrlValue, trailerYoutubeKeyValue, similarJsonValue, imdbIdValue, imdbRatingValue, rtRatingValue, metacriticRatingValue, lastEnrichedAtValue, lastDetailFetchedAtValue, metaLangValue, tmdbIdValue, audioLangPrefValue, subtitleLangPrefValue, addedAtValue, searchTextValue, playlistIdValue));
            }
            return entityListResult;
        } finally {
            // Close first, then release: the same order and the same ownership as readMovies,
            // which is why finalize leaves case 3 alone.
            queryResult.close();
            roomQuery.release();
        }
    }


    /*
    * Runs a movie query against the local database and turns each returned row into a movie entity.
    */
    private final Object loadMovies() {
        // Serves case 4. The holder's database is cast inline and the cursor opened in one step.
        // Unlike readMovies, this method only closes the cursor; the statement is left for
        // finalize, whose case 4 branch releases it. The statement therefore stays out of Room's
        // pool from this call until the instance is finalized.
        Cursor cursor = DBUtil.query((AppDatabase_Impl) dbHolder.database, query, false, null);
        try {
            // The 39 column arguments are fixed here once per call, listed in the same order as
            // the constructor arguments at the bottom of the loop. Keeping that one order makes it
            // easier to check each read against its target field.
            int _cursorIndexOfId = e1_2.C(cursor, "id");
            int _cursorIndexOfStreamId = e1_2.C(cursor, "streamId");
            int _cursorIndexOfName = e1_2.C(cursor, "name");
            int _cursorIndexOfRawName = e1_2.C(cursor, "rawName");
            int _cursorIndexOfLocalizedTitle = e1_2.C(cursor, "localizedTitle");
            int _cursorIndexOfPosterUrl = e1_2.C(cursor, "posterUrl");
            int _cursorIndexOfBackdropUrl = e1_2.C(cursor, "backdropUrl");
            int _cursorIndexOfGroupTitle = e1_2.C(cursor, "groupTitle");
            int _cursorIndexOfCategoryId = e1_2.C(cursor, "categoryId");
            int _cursorIndexOfStreamUrl = e1_2.C(cursor, "streamUrl");
            int _cursorIndexOfHttpUserAgent = e1_2.C(cursor, "httpUserAgent");
            int _cursorIndexOfHttpReferrer = e1_2.C(cursor, "httpReferrer");
            int _cursorIndexOfContainerExtension = e1_2.C(cursor, "containerExtension");
            int _cursorIndexOfLanguage = e1_2.C(cursor, "language");
            int _cursorIndexOfQuality = e1_2.C(cursor, "quality");
            int _cursorIndexOfYear = e1_2.C(cursor, "year");
            int _cursorIndexOfRating = e1_2.C(cursor, "rating");
            int _cursorIndexOfPlot = e1_2.C(cursor, "plot");
            int _cursorIndexOfCast = e1_2.C(cursor, "cast");
            int _cursorIndexOfDirector = e1_2.C(cursor, "director");
            int _cursorIndexOfGenre = e1_2.C(cursor, "genre");
            int _cursorIndexOfDuration = e1_2.C(cursor, "duration");
            int _cursorIndexOfCastJson = e1_2.C(cursor, "castJson");
            int _cursorIndexOfTitleLogoUrl = e1_2.C(cursor, "titleLogoUrl");
            int _cursorIndexOfTrailerYoutubeKey = e1_2.C(cursor, "trailerYoutubeKey");
            int _cursorIndexOfSimilarJson = e1_2.C(cursor, "similarJson");
            int _cursorIndexOfImdbId = e1_2.C(cursor, "imdbId");
            int _cursorIndexOfImdbRating = e1_2.C(cursor, "imdbRating");
            int _cursorIndexOfRtRating = e1_2.C(cursor, "rtRating");
            int _cursorIndexOfMetacriticRating = e1_2.C(cursor, "metacriticRating");
            int _cursorIndexOfLastEnrichedAt = e1_2.C(cursor, "lastEnrichedAt");
            int _cursorIndexOfLastDetailFetchedAt = e1_2.C(cursor, "lastDetailFetchedAt");
            int _cursorIndexOfMetaLang = e1_2.C(cursor, "metaLang");
            int _cursorIndexOfTmdbId = e1_2.C(cursor, "tmdbId");
            int _cursorIndexOfAudioLangPref = e1_2.C(cursor, "audioLangPref");
            int _cursorIndexOfSubtitleLangPref = e1_2.C(cursor, "subtitleLangPref");
            int _cursorIndexOfAddedAt = e1_2.C(cursor, "addedAt");
            int _cursorIndexOfSearchText = e1_2.C(cursor, "searchText");
            int _cursorIndexOfPlaylistId = e1_2.C(cursor, "playlistId");
            // Pre-sized from the row count; an empty result gives an empty, non-null list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Each pass reads one row and appends one entity, so list position n holds row n of
            // the cursor.
            while (cursor.moveToNext()) {
                // The 22 locals from year through addedAt are declared without a value and filled
                // by the if/else blocks below. Each is assigned on both branches. Because all of
                // them are used in the constructor call, a block missing a branch would fail the
                // language's definite-assignment check and not compile.
                Integer year;
                String rating;
                String plot;
                String cast;
                String director;
                String genre;
                String duration;
                String castJson;
                String titleLogoUrl;
                String trailerYoutubeKey;
                String similarJson;
                String imdbId;
                String imdbRating;
                String rtRating;
                String metacriticRating;
                Long lastEnrichedAt;
                Long lastDetailFetchedAt;
                String metaLang;
                Integer tmdbId;
                String audioLangPref;
                String subtitleLangPref;
                Long addedAt;
                // id is read as a long and streamId as an int, matching the types of the first two
                // constructor parameters.
                long id = cursor.getLong(_cursorIndexOfId);
                int streamId = cursor.getInt(_cursorIndexOfStreamId);
                String name = cursor.getString(_cursorIndexOfName);
                String rawName = cursor.getString(_cursorIndexOfRawName);
                // localizedTitle is the first nullable column. Its isNull test keeps a missing
                // title as null, while name and rawName just above are passed straight through.
                String localizedTitle = cursor.isNull(_cursorIndexOfLocalizedTitle) ? null : cursor.getString(_cursorIndexOfLocalizedTitle);
                String posterUrl = cursor.getString(_cursorIndexOfPosterUrl);
                String backdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
                String groupTitle = cursor.getString(_cursorIndexOfGroupTitle);
                int categoryId = cursor.getInt(_cursorIndexOfCategoryId);
                String streamUrl = cursor.getString(_cursorIndexOfStreamUrl);
                String httpUserAgent = cursor.isNull(_cursorIndexOfHttpUserAgent) ? null : cursor.getString(_cursorIndexOfHttpUserAgent);
                String httpReferrer = cursor.isNull(_cursorIndexOfHttpReferrer) ? null : cursor.getString(_cursorIndexOfHttpReferrer);
                String containerExtension = cursor.getString(_cursorIndexOfContainerExtension);
                String language = cursor.isNull(_cursorIndexOfLanguage) ? null : cursor.getString(_cursorIndexOfLanguage);
                String quality = cursor.isNull(_cursorIndexOfQuality) ? null : cursor.getString(_cursorIndexOfQuality);
                // From here on the nullable columns use if/else instead of the conditional
                // operator; the effect is the same. A NULL year gives null, and a stored 1987
                // gives Integer.valueOf(1987).
                if (cursor.isNull(_cursorIndexOfYear)) {
                    year = null;
                } else {
                    year = Integer.valueOf(cursor.getInt(_cursorIndexOfYear));
                }
                if (cursor.isNull(_cursorIndexOfRating)) {
                    rating = null;
                } else {
                    rating = cursor.getString(_cursorIndexOfRating);
                }
                if (cursor.isNull(_cursorIndexOfPlot)) {
                    plot = null;
                } else {
                    plot = cursor.getString(_cursorIndexOfPlot);
                }
                if (cursor.isNull(_cursorIndexOfCast)) {
                    cast = null;
                } else {
                    cast = cursor.getString(_cursorIndexOfCast);
                }
                if (cursor.isNull(_cursorIndexOfDirector)) {
                    director = null;
                } else {
                    director = cursor.getString(_cursorIndexOfDirector);
                }
                if (cursor.isNull(_cursorIndexOfGenre)) {
                    genre = null;
                } else {
                    genre = cursor.getString(_cursorIndexOfGenre);
                }
                if (cursor.isNull(_cursorIndexOfDuration)) {
                    duration = null;
                } else {
                    duration = cursor.getString(_cursorIndexOfDuration);
                }
                if (cursor.isNull(_cursorIndexOfCastJson)) {
                    castJson = null;
                } else {
                    castJson = cursor.getString(_cursorIndexOfCastJson);
                }
                if (cursor.isNull(_cursorIndexOfTitleLogoUrl)) {
                    titleLogoUrl = null;
                } else {
                    titleLogoUrl = cursor.getString(_cursorIndexOfTitleLogoUrl);
                }
                if (cursor.isNull(_cursorIndexOfTrailerYoutubeKey)) {
                    trailerYoutubeKey = null;
                } else {
                    trailerYoutubeKey = cursor.getString(_cursorIndexOfTrailerYoutubeKey);
                }
                if (cursor.isNull(_cursorIndexOfSimilarJson)) {
                    similarJson = null;
                } else {
                    similarJson = cursor.getString(_cursorIndexOfSimilarJson);
                }
                if (cursor.isNull(_cursorIndexOfImdbId)) {
                    imdbId = null;
                } else {
                    imdbId = cursor.getString(_cursorIndexOfImdbId);
                }
                if (cursor.isNull(_cursorIndexOfImdbRating)) {
                    imdbRating = null;
                } else {
                    imdbRating = cursor.getString(_cursorIndexOfImdbRating);
                }
                if (cursor.isNull(_cursorIndexOfRtRating)) {
                    rtRating = null;
                } else {
                    rtRating = cursor.getString(_cursorIndexOfRtRating);
                }
                if (cursor.isNull(_cursorIndexOfMetacriticRating)) {
                    metacriticRating = null;
                } else {
                    metacriticRating = cursor.getString(_cursorIndexOfMetacriticRating);
                }
                // lastEnrichedAt and lastDetailFetchedAt are boxed with Long.valueOf only after
                // isNull has returned false, so an unset time reaches the entity as null, not as
                // 0.
                if (cursor.isNull(_cursorIndexOfLastEnrichedAt)) {
                    lastEnrichedAt = null;
                } else {
                    lastEnrichedAt = Long.valueOf(cursor.getLong(_cursorIndexOfLastEnrichedAt));
                }
                if (cursor.isNull(_cursorIndexOfLastDetailFetchedAt)) {
                    lastDetailFetchedAt = null;
                } else {
                    lastDetailFetchedAt = Long.valueOf(cursor.getLong(_cursorIndexOfLastDetailFetchedAt));
                }
                if (cursor.isNull(_cursorIndexOfMetaLang)) {
                    metaLang = null;
                } else {
                    metaLang = cursor.getString(_cursorIndexOfMetaLang);
                }
                // tmdbId is the second nullable Integer after year. A NULL gives null, and a
                // stored 12 gives Integer 12.
                if (cursor.isNull(_cursorIndexOfTmdbId)) {
                    tmdbId = null;
                } else {
                    tmdbId = Integer.valueOf(cursor.getInt(_cursorIndexOfTmdbId));
                }
                if (cursor.isNull(_cursorIndexOfAudioLangPref)) {
                    audioLangPref = null;
                } else {
                    audioLangPref = cursor.getString(_cursorIndexOfAudioLangPref);
                }
                if (cursor.isNull(_cursorIndexOfSubtitleLangPref)) {
                    subtitleLangPref = null;
                } else {
                    subtitleLangPref = cursor.getString(_cursorIndexOfSubtitleLangPref);
                }
                // addedAt is the last value assigned before the constructor call. The two
                // remaining columns are read inside the argument list itself.
                if (cursor.isNull(_cursorIndexOfAddedAt)) {
                    addedAt = null;
                } else {
                    addedAt = Long.valueOf(cursor.getLong(_cursorIndexOfAddedAt));
                }
                // Java evaluates arguments left to right, so searchText and playlistId are read
                // after all the locals above and from the same current row. Moving those two reads
                // into locals would not change the result, as long as the cursor is not advanced
                // in between.
                arrayList.add(new MovieEntity(id, streamId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, streamUrl, httpUserAgent, httpReferrer, containerExtension, language, quality, year, rating, plot, cast, director, genre, duration, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, cursor.isNull(_cursorIndexOfSearchText) ? null : cursor.getString(_cursorIndexOfSearchText), cursor.getLong(_cursorIndexOfPlaylistId)));
            }
            // Returned from within the try. The finally block closes the cursor before the caller
            // receives the list.
            return arrayList;
        } finally {
            // Only the cursor is closed here. The release of the statement for case 4 happens in
            // finalize.
            cursor.close();
        }
    }

    // Serves case 5 with the same body as loadMovies: the same columns, null handling and cleanup.
    // The statement is left bound after the call and is released by finalize's case 5 branch when
    // the instance is collected.
    private final Object loadMovieList() {
        // Opening the cursor before the try means a failing query throws straight out of call(),
        // with no cursor to close.
        Cursor cursor = DBUtil.query((AppDatabase_Impl) dbHolder.database, query, false, null);
        try {
            int _cursorIndexOfId = e1_2.C(cursor, "id");
            int _cursorIndexOfStreamId = e1_2.C(cursor, "streamId");
            int _cursorIndexOfName = e1_2.C(cursor, "name");
            int _cursorIndexOfRawName = e1_2.C(cursor, "rawName");
            int _cursorIndexOfLocalizedTitle = e1_2.C(cursor, "localizedTitle");
            int _cursorIndexOfPosterUrl = e1_2.C(cursor, "posterUrl");
            int _cursorIndexOfBackdropUrl = e1_2.C(cursor, "backdropUrl");
            int _cursorIndexOfGroupTitle = e1_2.C(cursor, "groupTitle");
            int _cursorIndexOfCategoryId = e1_2.C(cursor, "categoryId");
            int _cursorIndexOfStreamUrl = e1_2.C(cursor, "streamUrl");
            int _cursorIndexOfHttpUserAgent = e1_2.C(cursor, "httpUserAgent");
            int _cursorIndexOfHttpReferrer = e1_2.C(cursor, "httpReferrer");
            int _cursorIndexOfContainerExtension = e1_2.C(cursor, "containerExtension");
            int _cursorIndexOfLanguage = e1_2.C(cursor, "language");
            int _cursorIndexOfQuality = e1_2.C(cursor, "quality");
            int _cursorIndexOfYear = e1_2.C(cursor, "year");
            int _cursorIndexOfRating = e1_2.C(cursor, "rating");
            int _cursorIndexOfPlot = e1_2.C(cursor, "plot");
            int _cursorIndexOfCast = e1_2.C(cursor, "cast");
            int _cursorIndexOfDirector = e1_2.C(cursor, "director");
            int _cursorIndexOfGenre = e1_2.C(cursor, "genre");
            int _cursorIndexOfDuration = e1_2.C(cursor, "duration");
            int _cursorIndexOfCastJson = e1_2.C(cursor, "castJson");
            int _cursorIndexOfTitleLogoUrl = e1_2.C(cursor, "titleLogoUrl");
            int _cursorIndexOfTrailerYoutubeKey = e1_2.C(cursor, "trailerYoutubeKey");
            int _cursorIndexOfSimilarJson = e1_2.C(cursor, "similarJson");
            int _cursorIndexOfImdbId = e1_2.C(cursor, "imdbId");
            int _cursorIndexOfImdbRating = e1_2.C(cursor, "imdbRating");
            int _cursorIndexOfRtRating = e1_2.C(cursor, "rtRating");
            int _cursorIndexOfMetacriticRating = e1_2.C(cursor, "metacriticRating");
            int _cursorIndexOfLastEnrichedAt = e1_2.C(cursor, "lastEnrichedAt");
            int _cursorIndexOfLastDetailFetchedAt = e1_2.C(cursor, "lastDetailFetchedAt");
            int _cursorIndexOfMetaLang = e1_2.C(cursor, "metaLang");
            int _cursorIndexOfTmdbId = e1_2.C(cursor, "tmdbId");
            int _cursorIndexOfAudioLangPref = e1_2.C(cursor, "audioLangPref");
            int _cursorIndexOfSubtitleLangPref = e1_2.C(cursor, "subtitleLangPref");
            int _cursorIndexOfAddedAt = e1_2.C(cursor, "addedAt");
            int _cursorIndexOfSearchText = e1_2.C(cursor, "searchText");
            int _cursorIndexOfPlaylistId = e1_2.C(cursor, "playlistId");
            // Sized to the row count; with no matching rows the method returns this empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The loop reads rows in cursor order, and each iteration declares its own locals, so
            // no value leaks from one row into the next.
            while (cursor.moveToNext()) {
                Integer year;
                String rating;
                String plot;
                String cast;
                String director;
                String genre;
                String duration;
                String castJson;
                String titleLogoUrl;
                String trailerYoutubeKey;
                String similarJson;
                String imdbId;
                String imdbRating;
                String rtRating;
                String metacriticRating;
                Long lastEnrichedAt;
                Long lastDetailFetchedAt;
                String metaLang;
                Integer tmdbId;
                String audioLangPref;
                String subtitleLangPref;
                Long addedAt;
                long id = cursor.getLong(_cursorIndexOfId);
                int streamId = cursor.getInt(_cursorIndexOfStreamId);
                String name = cursor.getString(_cursorIndexOfName);
                String rawName = cursor.getString(_cursorIndexOfRawName);
                String localizedTitle = cursor.isNull(_cursorIndexOfLocalizedTitle) ? null : cursor.getString(_cursorIndexOfLocalizedTitle);
                String posterUrl = cursor.getString(_cursorIndexOfPosterUrl);
                String backdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
                String groupTitle = cursor.getString(_cursorIndexOfGroupTitle);
                int categoryId = cursor.getInt(_cursorIndexOfCategoryId);
                String streamUrl = cursor.getString(_cursorIndexOfStreamUrl);
                String httpUserAgent = cursor.isNull(_cursorIndexOfHttpUserAgent) ? null : cursor.getString(_cursorIndexOfHttpUserAgent);
                String httpReferrer = cursor.isNull(_cursorIndexOfHttpReferrer) ? null : cursor.getString(_cursorIndexOfHttpReferrer);
                String containerExtension = cursor.getString(_cursorIndexOfContainerExtension);
                String language = cursor.isNull(_cursorIndexOfLanguage) ? null : cursor.getString(_cursorIndexOfLanguage);
                String quality = cursor.isNull(_cursorIndexOfQuality) ? null : cursor.getString(_cursorIndexOfQuality);
                // Same null-to-null rule as in loadMovies. A stored year is boxed with
                // Integer.valueOf; a NULL year leaves the Integer null.
                if (cursor.isNull(_cursorIndexOfYear)) {
                    year = null;
                } else {
                    year = Integer.valueOf(cursor.getInt(_cursorIndexOfYear));
                }
                if (cursor.isNull(_cursorIndexOfRating)) {
                    rating = null;
                } else {
                    rating = cursor.getString(_cursorIndexOfRating);
                }
                if (cursor.isNull(_cursorIndexOfPlot)) {
                    plot = null;
                } else {
                    plot = cursor.getString(_cursorIndexOfPlot);
                }
                if (cursor.isNull(_cursorIndexOfCast)) {
                    cast = null;
                } else {
                    cast = cursor.getString(_cursorIndexOfCast);
                }
                if (cursor.isNull(_cursorIndexOfDirector)) {
                    director = null;
                } else {
                    director = cursor.getString(_cursorIndexOfDirector);
                }
                if (cursor.isNull(_cursorIndexOfGenre)) {
                    genre = null;
                } else {
                    genre = cursor.getString(_cursorIndexOfGenre);
                }
                if (cursor.isNull(_cursorIndexOfDuration)) {
                    duration = null;
                } else {
                    duration = cursor.getString(_cursorIndexOfDuration);
                }
                if (cursor.isNull(_cursorIndexOfCastJson)) {
                    castJson = null;
                } else {
                    castJson = cursor.getString(_cursorIndexOfCastJson);
                }
                if (cursor.isNull(_cursorIndexOfTitleLogoUrl)) {
                    titleLogoUrl = null;
                } else {
                    titleLogoUrl = cursor.getString(_cursorIndexOfTitleLogoUrl);
                }
                if (cursor.isNull(_cursorIndexOfTrailerYoutubeKey)) {
                    trailerYoutubeKey = null;
                } else {
                    trailerYoutubeKey = cursor.getString(_cursorIndexOfTrailerYoutubeKey);
                }
                if (cursor.isNull(_cursorIndexOfSimilarJson)) {
                    similarJson = null;
                } else {
                    similarJson = cursor.getString(_cursorIndexOfSimilarJson);
                }
                if (cursor.isNull(_cursorIndexOfImdbId)) {
                    imdbId = null;
                } else {
                    imdbId = cursor.getString(_cursorIndexOfImdbId);
                }
                if (cursor.isNull(_cursorIndexOfImdbRating)) {
                    imdbRating = null;
                } else {
                    imdbRating = cursor.getString(_cursorIndexOfImdbRating);
                }
                if (cursor.isNull(_cursorIndexOfRtRating)) {
                    rtRating = null;
                } else {
                    rtRating = cursor.getString(_cursorIndexOfRtRating);
                }
                if (cursor.isNull(_cursorIndexOfMetacriticRating)) {
                    metacriticRating = null;
                } else {
                    metacriticRating = cursor.getString(_cursorIndexOfMetacriticRating);
                }
                // The two time columns keep NULL as null. A stored 300 arrives as Long 300.
                if (cursor.isNull(_cursorIndexOfLastEnrichedAt)) {
                    lastEnrichedAt = null;
                } else {
                    lastEnrichedAt = Long.valueOf(cursor.getLong(_cursorIndexOfLastEnrichedAt));
                }
                if (cursor.isNull(_cursorIndexOfLastDetailFetchedAt)) {
                    lastDetailFetchedAt = null;
                } else {
                    lastDetailFetchedAt = Long.valueOf(cursor.getLong(_cursorIndexOfLastDetailFetchedAt));
                }
                if (cursor.isNull(_cursorIndexOfMetaLang)) {
                    metaLang = null;
                } else {
                    metaLang = cursor.getString(_cursorIndexOfMetaLang);
                }
                if (cursor.isNull(_cursorIndexOfTmdbId)) {
                    tmdbId = null;
                } else {
                    tmdbId = Integer.valueOf(cursor.getInt(_cursorIndexOfTmdbId));
                }
                if (cursor.isNull(_cursorIndexOfAudioLangPref)) {
                    audioLangPref = null;
                } else {
                    audioLangPref = cursor.getString(_cursorIndexOfAudioLangPref);
                }
                if (cursor.isNull(_cursorIndexOfSubtitleLangPref)) {
                    subtitleLangPref = null;
                } else {
                    subtitleLangPref = cursor.getString(_cursorIndexOfSubtitleLangPref);
                }
                if (cursor.isNull(_cursorIndexOfAddedAt)) {
                    addedAt = null;
                } else {
                    addedAt = Long.valueOf(cursor.getLong(_cursorIndexOfAddedAt));
                }
                // searchText is null-checked inline and playlistId read as a primitive long, both
                // after every other column of the row.
                arrayList.add(new MovieEntity(id, streamId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, streamUrl, httpUserAgent, httpReferrer, containerExtension, language, quality, year, rating, plot, cast, director, genre, duration, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, cursor.isNull(_cursorIndexOfSearchText) ? null : cursor.getString(_cursorIndexOfSearchText), cursor.getLong(_cursorIndexOfPlaylistId)));
            }
            return arrayList;
        } finally {
            // Cursor only; finalize releases the statement for case 5.
            cursor.close();
        }
    }

    // Runs a movie query against the database and maps each returned row to a MovieEntity.
  /**
   * Builds one MovieEntity per row of query, in cursor order. It is declared as Object, but
   * the value is always a List<MovieEntity>, possibly empty.
   */
  private final Object readMoviePage() {
    // The cursor is opened before the try, so if the query itself fails there is nothing to close;
    // from here on the finally block owns it. The cast requires dbHolder.database to be an
    // AppDatabase_Impl and throws ClassCastException otherwise.
    final Cursor _cursor = DBUtil.query((AppDatabase_Impl) dbHolder.database, query, false, null);
    // Everything that can fail after the cursor exists sits inside this try, so the finally block
    // closes it on success, on a getter failure and on a constructor failure alike. The statement
    // is not released anywhere in this method; finalize's case 6 branch does that.
    try {
      // Column arguments are fixed once per call. Each final int is named after its column and
      // feeds exactly one getter below.
      final int _cursorId = e1_2.C(_cursor, "id");
      final int _cursorStreamId = e1_2.C(_cursor, "streamId");
      final int _cursorName = e1_2.C(_cursor, "name");
      final int _cursorRawName = e1_2.C(_cursor, "rawName");
      final int _cursorLocalizedTitle = e1_2.C(_cursor, "localizedTitle");
      final int _cursorPosterUrl = e1_2.C(_cursor, "posterUrl");
      final int _cursorBackdropUrl = e1_2.C(_cursor, "backdropUrl");
      final int _cursorGroupTitle = e1_2.C(_cursor, "groupTitle");
      final int _cursorCategoryId = e1_2.C(_cursor, "categoryId");
      final int _cursorStreamUrl = e1_2.C(_cursor, "streamUrl");
      final int _cursorHttpUserAgent = e1_2.C(_cursor, "httpUserAgent");
      final int _cursorHttpReferrer = e1_2.C(_cursor, "httpReferrer");
      final int _cursorContainerExtension = e1_2.C(_cursor, "containerExtension");
      final int _cursorLanguage = e1_2.C(_cursor, "language");
      final int _cursorQuality = e1_2.C(_cursor, "quality");
      final int _cursorYear = e1_2.C(_cursor, "year");
      final int _cursorRating = e1_2.C(_cursor, "rating");
      final int _cursorPlot = e1_2.C(_cursor, "plot");
      final int _cursorCast = e1_2.C(_cursor, "cast");
      final int _cursorDirector = e1_2.C(_cursor, "director");
      final int _cursorGenre = e1_2.C(_cursor, "genre");
      final int _cursorDuration = e1_2.C(_cursor, "duration");
      final int _cursorCastJson = e1_2.C(_cursor, "castJson");
      final int _cursorTitleLogoUrl = e1_2.C(_cursor, "titleLogoUrl");
      final int _cursorTrailerYoutubeKey = e1_2.C(_cursor, "trailerYoutubeKey");
      final int _cursorSimilarJson = e1_2.C(_cursor, "similarJson");
      final int _cursorImdbId = e1_2.C(_cursor, "imdbId");
      final int _cursorImdbRating = e1_2.C(_cursor, "imdbRating");
      final int _cursorRtRating = e1_2.C(_cursor, "rtRating");
      final int _cursorMetacriticRating = e1_2.C(_cursor, "metacriticRating");
      final int _cursorLastEnrichedAt = e1_2.C(_cursor, "lastEnrichedAt");
      final int _cursorLastDetailFetchedAt = e1_2.C(_cursor, "lastDetailFetchedAt");
      final int _cursorMetaLang = e1_2.C(_cursor, "metaLang");
      final int _cursorTmdbId = e1_2.C(_cursor, "tmdbId");
      final int _cursorAudioLangPref = e1_2.C(_cursor, "audioLangPref");
      final int _cursorSubtitleLangPref = e1_2.C(_cursor, "subtitleLangPref");
      final int _cursorAddedAt = e1_2.C(_cursor, "addedAt");
      final int _cursorSearchText = e1_2.C(_cursor, "searchText");
      final int _cursorPlaylistId = e1_2.C(_cursor, "playlistId");
      // A typed List<MovieEntity>, unlike the raw lists in readMovies and loadMovies. The elements
      // are the same, and the method still hands the list out as Object, so callers cast it
      // themselves.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
      // One MovieEntity per row, appended in cursor order. Rows are never skipped, so the list
      // length equals the row count.
      while (_cursor.moveToNext()) {
        final MovieEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorId);
        final int _tmpStreamId;
        _tmpStreamId = _cursor.getInt(_cursorStreamId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorName);
        final String _tmpRawName;
        _tmpRawName = _cursor.getString(_cursorRawName);
        final String _tmpLocalizedTitle;
        // A NULL localizedTitle leaves the final local null; any stored text, including an empty
        // string, takes the else branch.
        if (_cursor.isNull(_cursorLocalizedTitle)) {
          _tmpLocalizedTitle = null;
        } else {
          _tmpLocalizedTitle = _cursor.getString(_cursorLocalizedTitle);
        }
        final String _tmpPosterUrl;
        _tmpPosterUrl = _cursor.getString(_cursorPosterUrl);
        final String _tmpBackdropUrl;
        _tmpBackdropUrl = _cursor.getString(_cursorBackdropUrl);
        final String _tmpGroupTitle;
        _tmpGroupTitle = _cursor.getString(_cursorGroupTitle);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorCategoryId);
        final String _tmpStreamUrl;
        _tmpStreamUrl = _cursor.getString(_cursorStreamUrl);
        final String _tmpHttpUserAgent;
        if (_cursor.isNull(_cursorHttpUserAgent)) {
          _tmpHttpUserAgent = null;
        } else {
          _tmpHttpUserAgent = _cursor.getString(_cursorHttpUserAgent);
        }
        final String _tmpHttpReferrer;
        if (_cursor.isNull(_cursorHttpReferrer)) {
          _tmpHttpReferrer = null;
        } else {
          _tmpHttpReferrer = _cursor.getString(_cursorHttpReferrer);
        }
        final String _tmpContainerExtension;
        _tmpContainerExtension = _cursor.getString(_cursorContainerExtension);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorLanguage);
        }
        final String _tmpQuality;
        if (_cursor.isNull(_cursorQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getString(_cursorQuality);
        }
        // _tmpYear is an Integer, so the int from getInt is autoboxed on assignment, and a NULL
        // year takes the other branch and stays null. For a row holding 2010 the entity gets
        // Integer 2010.
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorYear);
        }
        final String _tmpRating;
        if (_cursor.isNull(_cursorRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorRating);
        }
        final String _tmpPlot;
        if (_cursor.isNull(_cursorPlot)) {
          _tmpPlot = null;
        } else {
          _tmpPlot = _cursor.getString(_cursorPlot);
        }
        final String _tmpCast;
        if (_cursor.isNull(_cursorCast)) {
          _tmpCast = null;
        } else {
          _tmpCast = _cursor.getString(_cursorCast);
        }
        final String _tmpDirector;
        if (_cursor.isNull(_cursorDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = _cursor.getString(_cursorDirector);
        }
        final String _tmpGenre;
        if (_cursor.isNull(_cursorGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorGenre);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorDuration);
        }
        final String _tmpCastJson;
        if (_cursor.isNull(_cursorCastJson)) {
          _tmpCastJson = null;
        } else {
          _tmpCastJson = _cursor.getString(_cursorCastJson);
        }
        final String _tmpTitleLogoUrl;
        if (_cursor.isNull(_cursorTitleLogoUrl)) {
          _tmpTitleLogoUrl = null;
        } else {
          _tmpTitleLogoUrl = _cursor.getString(_cursorTitleLogoUrl);
        }
        final String _tmpTrailerYoutubeKey;
        if (_cursor.isNull(_cursorTrailerYoutubeKey)) {
          _tmpTrailerYoutubeKey = null;
        } else {
          _tmpTrailerYoutubeKey = _cursor.getString(_cursorTrailerYoutubeKey);
        }
        final String _tmpSimilarJson;
        if (_cursor.isNull(_cursorSimilarJson)) {
          _tmpSimilarJson = null;
        } else {
          _tmpSimilarJson = _cursor.getString(_cursorSimilarJson);
        }
        final String _tmpImdbId;
        if (_cursor.isNull(_cursorImdbId)) {
          _tmpImdbId = null;
        } else {
          _tmpImdbId = _cursor.getString(_cursorImdbId);
        }
        final String _tmpImdbRating;
        if (_cursor.isNull(_cursorImdbRating)) {
          _tmpImdbRating = null;
        } else {
          _tmpImdbRating = _cursor.getString(_cursorImdbRating);
        }
        final String _tmpRtRating;
        if (_cursor.isNull(_cursorRtRating)) {
          _tmpRtRating = null;
        } else {
          _tmpRtRating = _cursor.getString(_cursorRtRating);
        }
        final String _tmpMetacriticRating;
        if (_cursor.isNull(_cursorMetacriticRating)) {
          _tmpMetacriticRating = null;
        } else {
          _tmpMetacriticRating = _cursor.getString(_cursorMetacriticRating);
        }
        // Timestamps follow the same rule: a NULL yields null, and a stored 77 yields Long 77
        // through autoboxing.
        final Long _tmpLastEnrichedAt;
        if (_cursor.isNull(_cursorLastEnrichedAt)) {
          _tmpLastEnrichedAt = null;
        } else {
          _tmpLastEnrichedAt = _cursor.getLong(_cursorLastEnrichedAt);
        }
        final Long _tmpLastDetailFetchedAt;
        if (_cursor.isNull(_cursorLastDetailFetchedAt)) {
          _tmpLastDetailFetchedAt = null;
        } else {
          _tmpLastDetailFetchedAt = _cursor.getLong(_cursorLastDetailFetchedAt);
        }
        final String _tmpMetaLang;
        if (_cursor.isNull(_cursorMetaLang)) {
          _tmpMetaLang = null;
        } else {
          _tmpMetaLang = _cursor.getString(_cursorMetaLang);
        }
        final Integer _tmpTmdbId;
        if (_cursor.isNull(_cursorTmdbId)) {
          _tmpTmdbId = null;
        } else {
          _tmpTmdbId = _cursor.getInt(_cursorTmdbId);
        }
        final String _tmpAudioLangPref;
        if (_cursor.isNull(_cursorAudioLangPref)) {
          _tmpAudioLangPref = null;
        } else {
          _tmpAudioLangPref = _cursor.getString(_cursorAudioLangPref);
        }
        final String _tmpSubtitleLangPref;
        if (_cursor.isNull(_cursorSubtitleLangPref)) {
          _tmpSubtitleLangPref = null;
        } else {
          _tmpSubtitleLangPref = _cursor.getString(_cursorSubtitleLangPref);
        }
        final Long _tmpAddedAt;
        if (_cursor.isNull(_cursorAddedAt)) {
          _tmpAddedAt = null;
        } else {
          _tmpAddedAt = _cursor.getLong(_cursorAddedAt);
        }
        final String _tmpSearchText;
        if (_cursor.isNull(_cursorSearchText)) {
          _tmpSearchText = null;
        } else {
          _tmpSearchText = _cursor.getString(_cursorSearchText);
        }
        final long _tmpPlaylistId;
        // The final column is read without a null check, as a primitive long.
        _tmpPlaylistId = _cursor.getLong(_cursorPlaylistId);
        // Arguments are passed by position, in the order of the MovieEntity constructor. Many
        // neighbours are Strings, so swapping two of them still compiles and silently stores a
        // value in the wrong field. A column added or moved here must also change in the index
        // block above and in readMoviesAlt.
        _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
        // Adding after construction means a constructor exception leaves the list with only the
        // earlier rows. That partial list is never returned, because the exception leaves the
        // method through finally.
        _result.add(_item);
      }
      // Returned inside the try, so the cursor is already closed when the caller gets the list.
      return _result;
    } finally {
      // Cursor only. The statement stays bound until finalize's case 6 branch.
      _cursor.close();
    }
  }

  /**
   * Same mapping as readMoviePage over the same statement and database, returning a
   * List<MovieEntity> as Object. Each call runs the query afresh, so two calls can see different
   * rows.
   */
  private final Object readMoviesAlt() {
    // Opened before the try for the same reason as in readMoviePage; the finally block below
    // closes it.
    final Cursor _cursor = DBUtil.query((AppDatabase_Impl) dbHolder.database, query, false, null);
    // Everything after the cursor opens runs under this try, so the finally block below closes it
    // whether mapping finishes or a getter throws. The statement is released by finalize's case 7
    // branch, not here.
    try {
      // The 39 final ints are the column arguments for the getters below, computed once per call
      // in constructor order.
      final int _cursorId = e1_2.C(_cursor, "id");
      final int _cursorStreamId = e1_2.C(_cursor, "streamId");
      final int _cursorName = e1_2.C(_cursor, "name");
      final int _cursorRawName = e1_2.C(_cursor, "rawName");
      final int _cursorLocalizedTitle = e1_2.C(_cursor, "localizedTitle");
      final int _cursorPosterUrl = e1_2.C(_cursor, "posterUrl");
      final int _cursorBackdropUrl = e1_2.C(_cursor, "backdropUrl");
      final int _cursorGroupTitle = e1_2.C(_cursor, "groupTitle");
      final int _cursorCategoryId = e1_2.C(_cursor, "categoryId");
      final int _cursorStreamUrl = e1_2.C(_cursor, "streamUrl");
      final int _cursorHttpUserAgent = e1_2.C(_cursor, "httpUserAgent");
      final int _cursorHttpReferrer = e1_2.C(_cursor, "httpReferrer");
      final int _cursorContainerExtension = e1_2.C(_cursor, "containerExtension");
      final int _cursorLanguage = e1_2.C(_cursor, "language");
      final int _cursorQuality = e1_2.C(_cursor, "quality");
      final int _cursorYear = e1_2.C(_cursor, "year");
      final int _cursorRating = e1_2.C(_cursor, "rating");
      final int _cursorPlot = e1_2.C(_cursor, "plot");
      final int _cursorCast = e1_2.C(_cursor, "cast");
      final int _cursorDirector = e1_2.C(_cursor, "director");
      final int _cursorGenre = e1_2.C(_cursor, "genre");
      final int _cursorDuration = e1_2.C(_cursor, "duration");
      final int _cursorCastJson = e1_2.C(_cursor, "castJson");
      final int _cursorTitleLogoUrl = e1_2.C(_cursor, "titleLogoUrl");
      final int _cursorTrailerYoutubeKey = e1_2.C(_cursor, "trailerYoutubeKey");
      final int _cursorSimilarJson = e1_2.C(_cursor, "similarJson");
      final int _cursorImdbId = e1_2.C(_cursor, "imdbId");
      final int _cursorImdbRating = e1_2.C(_cursor, "imdbRating");
      final int _cursorRtRating = e1_2.C(_cursor, "rtRating");
      final int _cursorMetacriticRating = e1_2.C(_cursor, "metacriticRating");
      final int _cursorLastEnrichedAt = e1_2.C(_cursor, "lastEnrichedAt");
      final int _cursorLastDetailFetchedAt = e1_2.C(_cursor, "lastDetailFetchedAt");
      final int _cursorMetaLang = e1_2.C(_cursor, "metaLang");
      final int _cursorTmdbId = e1_2.C(_cursor, "tmdbId");
      final int _cursorAudioLangPref = e1_2.C(_cursor, "audioLangPref");
      final int _cursorSubtitleLangPref = e1_2.C(_cursor, "subtitleLangPref");
      final int _cursorAddedAt = e1_2.C(_cursor, "addedAt");
      final int _cursorSearchText = e1_2.C(_cursor, "searchText");
      final int _cursorPlaylistId = e1_2.C(_cursor, "playlistId");
      // Sized to the row count as in readMoviePage, so an empty result gives an empty list, never
      // null.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
      // Each iteration reads the current row in full before advancing, so all fields of one entity
      // come from the same row.
      while (_cursor.moveToNext()) {
        final MovieEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorId);
        final int _tmpStreamId;
        _tmpStreamId = _cursor.getInt(_cursorStreamId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorName);
        final String _tmpRawName;
        _tmpRawName = _cursor.getString(_cursorRawName);
        final String _tmpLocalizedTitle;
        if (_cursor.isNull(_cursorLocalizedTitle)) {
          _tmpLocalizedTitle = null;
        } else {
          _tmpLocalizedTitle = _cursor.getString(_cursorLocalizedTitle);
        }
        final String _tmpPosterUrl;
        _tmpPosterUrl = _cursor.getString(_cursorPosterUrl);
        final String _tmpBackdropUrl;
        _tmpBackdropUrl = _cursor.getString(_cursorBackdropUrl);
        final String _tmpGroupTitle;
        _tmpGroupTitle = _cursor.getString(_cursorGroupTitle);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorCategoryId);
        final String _tmpStreamUrl;
        _tmpStreamUrl = _cursor.getString(_cursorStreamUrl);
        final String _tmpHttpUserAgent;
        if (_cursor.isNull(_cursorHttpUserAgent)) {
          _tmpHttpUserAgent = null;
        } else {
          _tmpHttpUserAgent = _cursor.getString(_cursorHttpUserAgent);
        }
        final String _tmpHttpReferrer;
        if (_cursor.isNull(_cursorHttpReferrer)) {
          _tmpHttpReferrer = null;
        } else {
          _tmpHttpReferrer = _cursor.getString(_cursorHttpReferrer);
        }
        final String _tmpContainerExtension;
        _tmpContainerExtension = _cursor.getString(_cursorContainerExtension);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorLanguage);
        }
        final String _tmpQuality;
        if (_cursor.isNull(_cursorQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getString(_cursorQuality);
        }
        // Autoboxing turns a stored 1995 into Integer 1995; a NULL year keeps the final local
        // null.
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorYear);
        }
        final String _tmpRating;
        if (_cursor.isNull(_cursorRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorRating);
        }
        final String _tmpPlot;
        if (_cursor.isNull(_cursorPlot)) {
          _tmpPlot = null;
        } else {
          _tmpPlot = _cursor.getString(_cursorPlot);
        }
        final String _tmpCast;
        if (_cursor.isNull(_cursorCast)) {
          _tmpCast = null;
        } else {
          _tmpCast = _cursor.getString(_cursorCast);
        }
        final String _tmpDirector;
        if (_cursor.isNull(_cursorDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = _cursor.getString(_cursorDirector);
        }
        final String _tmpGenre;
        if (_cursor.isNull(_cursorGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorGenre);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorDuration);
        }
        final String _tmpCastJson;
        if (_cursor.isNull(_cursorCastJson)) {
          _tmpCastJson = null;
        } else {
          _tmpCastJson = _cursor.getString(_cursorCastJson);
        }
        final String _tmpTitleLogoUrl;
        if (_cursor.isNull(_cursorTitleLogoUrl)) {
          _tmpTitleLogoUrl = null;
        } else {
          _tmpTitleLogoUrl = _cursor.getString(_cursorTitleLogoUrl);
        }
        final String _tmpTrailerYoutubeKey;
        if (_cursor.isNull(_cursorTrailerYoutubeKey)) {
          _tmpTrailerYoutubeKey = null;
        } else {
          _tmpTrailerYoutubeKey = _cursor.getString(_cursorTrailerYoutubeKey);
        }
        final String _tmpSimilarJson;
        if (_cursor.isNull(_cursorSimilarJson)) {
          _tmpSimilarJson = null;
        } else {
          _tmpSimilarJson = _cursor.getString(_cursorSimilarJson);
        }
        final String _tmpImdbId;
        if (_cursor.isNull(_cursorImdbId)) {
          _tmpImdbId = null;
        } else {
          _tmpImdbId = _cursor.getString(_cursorImdbId);
        }
        final String _tmpImdbRating;
        if (_cursor.isNull(_cursorImdbRating)) {
          _tmpImdbRating = null;
        } else {
          _tmpImdbRating = _cursor.getString(_cursorImdbRating);
        }
        final String _tmpRtRating;
        if (_cursor.isNull(_cursorRtRating)) {
          _tmpRtRating = null;
        } else {
          _tmpRtRating = _cursor.getString(_cursorRtRating);
        }
        final String _tmpMetacriticRating;
        if (_cursor.isNull(_cursorMetacriticRating)) {
          _tmpMetacriticRating = null;
        } else {
          _tmpMetacriticRating = _cursor.getString(_cursorMetacriticRating);
        }
        // A NULL enrichment time stays null, and a stored 40 becomes Long 40. The same goes for
        // lastDetailFetchedAt and addedAt below.
        final Long _tmpLastEnrichedAt;
        if (_cursor.isNull(_cursorLastEnrichedAt)) {
          _tmpLastEnrichedAt = null;
        } else {
          _tmpLastEnrichedAt = _cursor.getLong(_cursorLastEnrichedAt);
        }
        final Long _tmpLastDetailFetchedAt;
        if (_cursor.isNull(_cursorLastDetailFetchedAt)) {
          _tmpLastDetailFetchedAt = null;
        } else {
          _tmpLastDetailFetchedAt = _cursor.getLong(_cursorLastDetailFetchedAt);
        }
        final String _tmpMetaLang;
        if (_cursor.isNull(_cursorMetaLang)) {
          _tmpMetaLang = null;
        } else {
          _tmpMetaLang = _cursor.getString(_cursorMetaLang);
        }
        // tmdbId is boxed only when present, so a missing value is null rather than 0.
        final Integer _tmpTmdbId;
        if (_cursor.isNull(_cursorTmdbId)) {
          _tmpTmdbId = null;
        } else {
          _tmpTmdbId = _cursor.getInt(_cursorTmdbId);
        }
        final String _tmpAudioLangPref;
        if (_cursor.isNull(_cursorAudioLangPref)) {
          _tmpAudioLangPref = null;
        } else {
          _tmpAudioLangPref = _cursor.getString(_cursorAudioLangPref);
        }
        final String _tmpSubtitleLangPref;
        if (_cursor.isNull(_cursorSubtitleLangPref)) {
          _tmpSubtitleLangPref = null;
        } else {
          _tmpSubtitleLangPref = _cursor.getString(_cursorSubtitleLangPref);
        }
        final Long _tmpAddedAt;
        if (_cursor.isNull(_cursorAddedAt)) {
          _tmpAddedAt = null;
        } else {
          _tmpAddedAt = _cursor.getLong(_cursorAddedAt);
        }
        final String _tmpSearchText;
        if (_cursor.isNull(_cursorSearchText)) {
          _tmpSearchText = null;
        } else {
          _tmpSearchText = _cursor.getString(_cursorSearchText);
        }
        // playlistId is always read as a primitive long.
        final long _tmpPlaylistId;
        _tmpPlaylistId = _cursor.getLong(_cursorPlaylistId);
        // Same positional order as in readMoviePage. The two mappings must stay identical, or the
        // same statement yields differently filled entities depending on which method runs.
        _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
        _result.add(_item);
      }
      // An empty statement result returns the empty list built above.
      return _result;
    } finally {
      // Closes the cursor only. Release of the statement for case 7 is finalize's job.
      _cursor.close();
    }
  }

    /**
    * Each call runs the stored query against the holder's database once and returns a fresh list.
    * Both methods below read the same 39 columns in the same order and build rows the same way.
    */
    // Runs the query and maps every row to a MovieEntity.
    private final Object queryMovies() {
        // Serves case 8. The fields are reached through this., but they are the same holder and
        // statement as everywhere else. The cursor is opened before the try, so a failing query
        // propagates without a cursor to close.
        Cursor cursor = DBUtil.query(
                (AppDatabase_Impl) this.dbHolder.database, this.query, false, null);
        // Here cleanup is written as close-then-return on success plus a catch-all that closes and
        // rethrows, instead of a finally block. Both exits close the cursor, and neither releases
        // the statement; that is left to finalize's case 8 branch.
        try {
            // The idx variables are numbered 1 to 39 (the first without a number) in constructor
            // order; idx16 is year, idx34 is tmdbId and idx39 is playlistId. A new column has to
            // keep that numbering consistent with the argument list.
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

            // idx39 feeds the last constructor argument and is the only column after idx13 read
            // without an isNull test.
            int idx39 = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "playlistId");

            // Pre-sized raw list; an empty result gives an empty list.
            ArrayList result = new ArrayList(cursor.getCount());
            // Walks every row once, in cursor order, appending one entity per row.
            while (cursor.moveToNext()) {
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

                // A NULL year gives null; a stored 2001 gives Integer 2001 through
                // Integer.valueOf.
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

                // Both time columns keep NULL as null, and a stored 60 becomes Long 60.
                Long lastEnrichedAt = cursor.isNull(idx31) ? null : Long.valueOf(cursor.getLong(idx31));

                Long lastDetailFetchedAt = cursor.isNull(idx32) ? null : Long.valueOf(cursor.getLong(idx32));

                String metaLang = cursor.isNull(idx33) ? null : cursor.getString(idx33);

                Integer tmdbId = cursor.isNull(idx34) ? null : Integer.valueOf(cursor.getInt(idx34));

                String audioLangPref = cursor.isNull(idx35) ? null : cursor.getString(idx35);

                String subtitleLangPref = cursor.isNull(idx36) ? null : cursor.getString(idx36);

                Long addedAt = cursor.isNull(idx37) ? null : Long.valueOf(cursor.getLong(idx37));

                // The last two columns, idx38 and idx39, are read inside the argument list, after
                // all the locals and from the same row.
                MovieEntity item = new MovieEntity(id, streamId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, streamUrl, httpUserAgent, httpReferrer, containerExtension, language, quality, year, rating, plot, cast, director, genre, duration, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, cursor.isNull(idx38) ? null : cursor.getString(idx38), cursor.getLong(idx39));
                result.add(item);
            }
            // On the normal path the cursor is closed here, inside the try, before the list is
            // returned.
            cursor.close();
            return result;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    // Runs the query and maps every row to a MovieEntity.
    private final Object queryAllMovies() {
        // Serves case 10 with the same body as queryMovies: the same numbered column arguments,
        // the same mapping and the same close-on-both-paths handling. The statement is released by
        // finalize's case 10 branch.
        Cursor cursor = DBUtil.query(
                (AppDatabase_Impl) this.dbHolder.database, this.query, false, null);
        // Success and failure each close the cursor explicitly; there is no finally block here.
        try {
            // Numbering runs from idx (id) to idx39 (playlistId), in the constructor's order.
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

            // An empty result returns this empty list.
            ArrayList result = new ArrayList(cursor.getCount());
            // One entity per row, in cursor order.
            while (cursor.moveToNext()) {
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

                // NULL becomes null; a stored 1970 becomes Integer 1970.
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

                // idx38 is null-checked inline; idx39 is read as a primitive long.
                MovieEntity item = new MovieEntity(id, streamId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, streamUrl, httpUserAgent, httpReferrer, containerExtension, language, quality, year, rating, plot, cast, director, genre, duration, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, cursor.isNull(idx38) ? null : cursor.getString(idx38), cursor.getLong(idx39));
                result.add(item);
            }
            // Normal-path close, just before the list is returned.
            cursor.close();
            return result;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    /**
    * Wraps a movie DAO and a prepared statement, and maps every row the statement returns into a
    * MovieEntity list. Both private loaders use the same 39-column layout, so a column added to or
    * removed from MovieEntity has to be changed in both.
    */
    // Reads every movie row and releases the statement afterwards.
    private final Object loadMoviesCancellable() {
        // Serves case 11. Unlike its neighbours it also releases the statement in its finally
        // block, so finalize has no case 11 branch. Despite the method name, the query below is
        // run with a null cancellation signal.
        AppDatabase_Impl db = (AppDatabase_Impl) this.dbHolder.database;
        // Held in a local so the finally block releases the same object that was executed.
        RoomSQLiteQuery statement = this.query;
        // The copy flag is false and no cancellation signal is passed.
        Cursor _cursor = DBUtil.query(db, statement, false, null);
        // Declared outside the try so it can be returned after the finally block has closed the
        // cursor and released the statement. A failure inside the try leaves it unassigned, but
        // then the return is never reached.
        ArrayList _result;
        try {
            // The 39 column arguments are computed once per call, in constructor order. The cast
            // column's variable is spelled differently from its neighbours, so search for it by
            // the string cast.
            int _columnIndexOfId = e1_2.C(_cursor, "id");
            int _columnIndexOfStreamId = e1_2.C(_cursor, "streamId");
            int _columnIndexOfName = e1_2.C(_cursor, "name");
            int _columnIndexOfRawName = e1_2.C(_cursor, "rawName");
            int _columnIndexOfLocalizedTitle = e1_2.C(_cursor, "localizedTitle");
            int _columnIndexOfPosterUrl = e1_2.C(_cursor, "posterUrl");
            int _columnIndexOfBackdropUrl = e1_2.C(_cursor, "backdropUrl");
            int _columnIndexOfGroupTitle = e1_2.C(_cursor, "groupTitle");
            int _columnIndexOfCategoryId = e1_2.C(_cursor, "categoryId");
            int _columnIndexOfStreamUrl = e1_2.C(_cursor, "streamUrl");
            int _columnIndexOfHttpUserAgent = e1_2.C(_cursor, "httpUserAgent");
            int _columnIndexOfHttpReferrer = e1_2.C(_cursor, "httpReferrer");
            int _columnIndexOfContainerExtension = e1_2.C(_cursor, "containerExtension");
            int _columnIndexOfLanguage = e1_2.C(_cursor, "language");
            int _columnIndexOfQuality = e1_2.C(_cursor, "quality");
            int _columnIndexOfYear = e1_2.C(_cursor, "year");
            int _columnIndexOfRating = e1_2.C(_cursor, "rating");
            int _columnIndexOfPlot = e1_2.C(_cursor, "plot");
            int _cursorIndexOfCast = e1_2.C(_cursor, "cast");
            int _columnIndexOfDirector = e1_2.C(_cursor, "director");
            int _columnIndexOfGenre = e1_2.C(_cursor, "genre");
            int _columnIndexOfDuration = e1_2.C(_cursor, "duration");
            int _columnIndexOfCastJson = e1_2.C(_cursor, "castJson");
            int _columnIndexOfTitleLogoUrl = e1_2.C(_cursor, "titleLogoUrl");
            int _columnIndexOfTrailerYoutubeKey = e1_2.C(_cursor, "trailerYoutubeKey");
            int _columnIndexOfSimilarJson = e1_2.C(_cursor, "similarJson");
            int _columnIndexOfImdbId = e1_2.C(_cursor, "imdbId");
            int _columnIndexOfImdbRating = e1_2.C(_cursor, "imdbRating");
            int _columnIndexOfRtRating = e1_2.C(_cursor, "rtRating");
            int _columnIndexOfMetacriticRating = e1_2.C(_cursor, "metacriticRating");
            int _columnIndexOfLastEnrichedAt = e1_2.C(_cursor, "lastEnrichedAt");
            int _columnIndexOfLastDetailFetchedAt = e1_2.C(_cursor, "lastDetailFetchedAt");
            int _columnIndexOfMetaLang = e1_2.C(_cursor, "metaLang");
            int _columnIndexOfTmdbId = e1_2.C(_cursor, "tmdbId");
            int _columnIndexOfAudioLangPref = e1_2.C(_cursor, "audioLangPref");
            int _columnIndexOfSubtitleLangPref = e1_2.C(_cursor, "subtitleLangPref");
            int _columnIndexOfAddedAt = e1_2.C(_cursor, "addedAt");
            int _columnIndexOfSearchText = e1_2.C(_cursor, "searchText");
            int _columnIndexOfPlaylistId = e1_2.C(_cursor, "playlistId");
            // Sized to the row count; zero rows give an empty list.
            _result = new ArrayList(_cursor.getCount());
            // One entity per row, in the order the cursor delivers them.
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_columnIndexOfId);
                int _tmpStreamId = _cursor.getInt(_columnIndexOfStreamId);
                String _tmpName = _cursor.getString(_columnIndexOfName);
                String _tmpRawName = _cursor.getString(_columnIndexOfRawName);
                String _tmpLocalizedTitle = _cursor.isNull(_columnIndexOfLocalizedTitle) ? null : _cursor.getString(_columnIndexOfLocalizedTitle);
                String _tmpPosterUrl = _cursor.getString(_columnIndexOfPosterUrl);
                String _tmpBackdropUrl = _cursor.getString(_columnIndexOfBackdropUrl);
                String _tmpGroupTitle = _cursor.getString(_columnIndexOfGroupTitle);
                int _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
                String _tmpStreamUrl = _cursor.getString(_columnIndexOfStreamUrl);
                String _tmpHttpUserAgent = _cursor.isNull(_columnIndexOfHttpUserAgent) ? null : _cursor.getString(_columnIndexOfHttpUserAgent);
                String _tmpHttpReferrer = _cursor.isNull(_columnIndexOfHttpReferrer) ? null : _cursor.getString(_columnIndexOfHttpReferrer);
                String _tmpContainerExtension = _cursor.getString(_columnIndexOfContainerExtension);
                String _tmpLanguage = _cursor.isNull(_columnIndexOfLanguage) ? null : _cursor.getString(_columnIndexOfLanguage);
                String _tmpQuality = _cursor.isNull(_columnIndexOfQuality) ? null : _cursor.getString(_columnIndexOfQuality);
                // Missing year gives null; a stored 2015 gives Integer 2015.
                Integer _tmpYear = _cursor.isNull(_columnIndexOfYear) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfYear));
                String _tmpRating = _cursor.isNull(_columnIndexOfRating) ? null : _cursor.getString(_columnIndexOfRating);
                String _tmpPlot = _cursor.isNull(_columnIndexOfPlot) ? null : _cursor.getString(_columnIndexOfPlot);
                String _tmpCast = _cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast);
                String _tmpDirector = _cursor.isNull(_columnIndexOfDirector) ? null : _cursor.getString(_columnIndexOfDirector);
                String _tmpGenre = _cursor.isNull(_columnIndexOfGenre) ? null : _cursor.getString(_columnIndexOfGenre);
                String _tmpDuration = _cursor.isNull(_columnIndexOfDuration) ? null : _cursor.getString(_columnIndexOfDuration);
                String _tmpCastJson = _cursor.isNull(_columnIndexOfCastJson) ? null : _cursor.getString(_columnIndexOfCastJson);
                String _tmpTitleLogoUrl = _cursor.isNull(_columnIndexOfTitleLogoUrl) ? null : _cursor.getString(_columnIndexOfTitleLogoUrl);
                String _tmpTrailerYoutubeKey = _cursor.isNull(_columnIndexOfTrailerYoutubeKey) ? null : _cursor.getString(_columnIndexOfTrailerYoutubeKey);
                String _tmpSimilarJson = _cursor.isNull(_columnIndexOfSimilarJson) ? null : _cursor.getString(_columnIndexOfSimilarJson);
                String _tmpImdbId = _cursor.isNull(_columnIndexOfImdbId) ? null : _cursor.getString(_columnIndexOfImdbId);
                String _tmpImdbRating = _cursor.isNull(_columnIndexOfImdbRating) ? null : _cursor.getString(_columnIndexOfImdbRating);
                String _tmpRtRating = _cursor.isNull(_columnIndexOfRtRating) ? null : _cursor.getString(_columnIndexOfRtRating);
                String _tmpMetacriticRating = _cursor.isNull(_columnIndexOfMetacriticRating) ? null : _cursor.getString(_columnIndexOfMetacriticRating);
                Long _tmpLastEnrichedAt = _cursor.isNull(_columnIndexOfLastEnrichedAt) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfLastEnrichedAt));
                Long _tmpLastDetailFetchedAt = _cursor.isNull(_columnIndexOfLastDetailFetchedAt) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfLastDetailFetchedAt));
                String _tmpMetaLang = _cursor.isNull(_columnIndexOfMetaLang) ? null : _cursor.getString(_columnIndexOfMetaLang);
                Integer _tmpTmdbId = _cursor.isNull(_columnIndexOfTmdbId) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfTmdbId));
                String _tmpAudioLangPref = _cursor.isNull(_columnIndexOfAudioLangPref) ? null : _cursor.getString(_columnIndexOfAudioLangPref);
                String _tmpSubtitleLangPref = _cursor.isNull(_columnIndexOfSubtitleLangPref) ? null : _cursor.getString(_columnIndexOfSubtitleLangPref);
                Long _tmpAddedAt = _cursor.isNull(_columnIndexOfAddedAt) ? null : Long.valueOf(_cursor.getLong(_columnIndexOfAddedAt));
                String _tmpSearchText = _cursor.isNull(_columnIndexOfSearchText) ? null : _cursor.getString(_columnIndexOfSearchText);
                // playlistId is a primitive long, read with no null check.
                long _tmpPlaylistId = _cursor.getLong(_columnIndexOfPlaylistId);
                // The constructor arguments are in the same order as in every other movie reader
                // in this class.
                MovieEntity _item = new MovieEntity(_tmpId, _tmpStreamId, _tmpName, _tmpRawName, _tmpLocalizedTitle, _tmpPosterUrl, _tmpBackdropUrl, _tmpGroupTitle, _tmpCategoryId, _tmpStreamUrl, _tmpHttpUserAgent, _tmpHttpReferrer, _tmpContainerExtension, _tmpLanguage, _tmpQuality, _tmpYear, _tmpRating, _tmpPlot, _tmpCast, _tmpDirector, _tmpGenre, _tmpDuration, _tmpCastJson, _tmpTitleLogoUrl, _tmpTrailerYoutubeKey, _tmpSimilarJson, _tmpImdbId, _tmpImdbRating, _tmpRtRating, _tmpMetacriticRating, _tmpLastEnrichedAt, _tmpLastDetailFetchedAt, _tmpMetaLang, _tmpTmdbId, _tmpAudioLangPref, _tmpSubtitleLangPref, _tmpAddedAt, _tmpSearchText, _tmpPlaylistId);
                _result.add(_item);
            }
        } finally {
            // The cursor is closed before the statement is handed back to Room's pool, as in
            // readMovies.
            _cursor.close();
            // This release is why case 11 may run only once per instance.
            statement.release();
        }
        // Returned after the finally block, so the caller never holds a list tied to an open
        // cursor.
        return _result;
    }

    // Reads every movie row; the statement is left unreleased.
    private final Object readMovieCursors() {
        // Serves case 28. The local cursor is named query and so hides the field of that name:
        // inside this method, query means the cursor, and the statement is reachable only as
        // this.query. The statement is released by finalize's case 28 branch.
        Cursor query = DBUtil.query((AppDatabase_Impl) this.dbHolder.database, this.query, false, null);
        try {
            // The rowNums$1 to rowNums$39 ints are column arguments in constructor order, despite
            // their name; rowNums$16 is year and rowNums$39 is playlistId.
            int rowNums$1 = e1_2.C(query, "id");
            int rowNums$2 = e1_2.C(query, "streamId");
            int rowNums$3 = e1_2.C(query, "name");
            int rowNums$4 = e1_2.C(query, "rawName");
            int rowNums$5 = e1_2.C(query, "localizedTitle");
            int rowNums$6 = e1_2.C(query, "posterUrl");
            int rowNums$7 = e1_2.C(query, "backdropUrl");
            int rowNums$8 = e1_2.C(query, "groupTitle");
            int rowNums$9 = e1_2.C(query, "categoryId");
            int rowNums$10 = e1_2.C(query, "streamUrl");
            int rowNums$11 = e1_2.C(query, "httpUserAgent");
            int rowNums$12 = e1_2.C(query, "httpReferrer");
            int rowNums$13 = e1_2.C(query, "containerExtension");
            int rowNums$14 = e1_2.C(query, "language");
            int rowNums$15 = e1_2.C(query, "quality");
            int rowNums$16 = e1_2.C(query, "year");
            int rowNums$17 = e1_2.C(query, "rating");
            int rowNums$18 = e1_2.C(query, "plot");
            int rowNums$19 = e1_2.C(query, "cast");
            int rowNums$20 = e1_2.C(query, "director");
            int rowNums$21 = e1_2.C(query, "genre");
            int rowNums$22 = e1_2.C(query, "duration");
            int rowNums$23 = e1_2.C(query, "castJson");
            int rowNums$24 = e1_2.C(query, "titleLogoUrl");
            int rowNums$25 = e1_2.C(query, "trailerYoutubeKey");
            int rowNums$26 = e1_2.C(query, "similarJson");
            int rowNums$27 = e1_2.C(query, "imdbId");
            int rowNums$28 = e1_2.C(query, "imdbRating");
            int rowNums$29 = e1_2.C(query, "rtRating");
            int rowNums$30 = e1_2.C(query, "metacriticRating");
            int rowNums$31 = e1_2.C(query, "lastEnrichedAt");
            int rowNums$32 = e1_2.C(query, "lastDetailFetchedAt");
            int rowNums$33 = e1_2.C(query, "metaLang");
            int rowNums$34 = e1_2.C(query, "tmdbId");
            int rowNums$35 = e1_2.C(query, "audioLangPref");
            int rowNums$36 = e1_2.C(query, "subtitleLangPref");
            int rowNums$37 = e1_2.C(query, "addedAt");
            int rowNums$38 = e1_2.C(query, "searchText");
            int rowNums$39 = e1_2.C(query, "playlistId");
            // Sized to the row count; with no rows the empty list is returned.
            ArrayList destination = new ArrayList(query.getCount());
            // Advances the cursor row by row; each pass adds exactly one entity.
            while (query.moveToNext()) {
                // The whole row is read inside one argument list, left to right, from the same
                // current row. The nullable columns use inline conditionals: for example a NULL in
                // column rowNums$16 gives a null year, and a stored 1980 gives Integer 1980.
                destination.add(new MovieEntity(query.getLong(rowNums$1), query.getInt(rowNums$2), query.getString(rowNums$3), query.getString(rowNums$4), query.isNull(rowNums$5) ? null : query.getString(rowNums$5), query.getString(rowNums$6), query.getString(rowNums$7), query.getString(rowNums$8), query.getInt(rowNums$9), query.getString(rowNums$10), query.isNull(rowNums$11) ? null : query.getString(rowNums$11), query.isNull(rowNums$12) ? null : query.getString(rowNums$12), query.getString(rowNums$13), query.isNull(rowNums$14) ? null : query.getString(rowNums$14), query.isNull(rowNums$15) ? null : query.getString(rowNums$15), query.isNull(rowNums$16) ? null : Integer.valueOf(query.getInt(rowNums$16)), query.isNull(rowNums$17) ? null : query.getString(rowNums$17), query.isNull(rowNums$18) ? null : query.getString(rowNums$18), query.isNull(rowNums$19) ? null : query.getString(rowNums$19), query.isNull(rowNums$20) ? null : query.getString(rowNums$20), query.isNull(rowNums$21) ? null : query.getString(rowNums$21), query.isNull(rowNums$22) ? null : query.getString(rowNums$22), query.isNull(rowNums$23) ? null : query.getString(rowNums$23), query.isNull(rowNums$24) ? null : query.getString(rowNums$24), query.isNull(rowNums$25) ? null : query.getString(rowNums$25), query.isNull(rowNums$26) ? null : query.getString(rowNums$26), query.isNull(rowNums$27) ? null : query.getString(rowNums$27), query.isNull(rowNums$28) ? null : query.getString(rowNums$28), query.isNull(rowNums$29) ? null : query.getString(rowNums$29), query.isNull(rowNums$30) ? null : query.getString(rowNums$30), query.isNull(rowNums$31) ? null : Long.valueOf(query.getLong(rowNums$31)), query.isNull(rowNums$32) ? null : Long.valueOf(query.getLong(rowNums$32)), query.isNull(rowNums$33) ? null : query.getString(rowNums$33), query.isNull(rowNums$34) ? null : Integer.valueOf(query.getInt(rowNums$34)), query.isNull(rowNums$35) ? null : query.getString(rowNums$35), query.isNull(rowNums$36) ? null : query.getString(rowNums$36), query.isNull(rowNums$37) ? null : Long.valueOf(query.getLong(rowNums$37)), query.isNull(rowNums$38) ? null : query.getString(rowNums$38), query.getLong(rowNums$39)));
            }
            // Returned from inside the try, so the cursor is closed before the caller sees the
            // list.
            return destination;
        } finally {
            // Closes the cursor, here named query, which is not the statement field.
            query.close();
        }
    }

    // Runs the movie query and maps each cursor row to a MovieEntity.
  private final Object readMovieEntityList() {
    // Serves case 14. It maps rows exactly as readMoviePage does and closes only the cursor; the
    // statement stays bound until finalize's case 14 branch releases it.
    final Cursor cursor = DBUtil.query((AppDatabase_Impl)this.dbHolder.database, query, false, null);
    // The try covers all reads, so the cursor is closed even if a getter or the constructor
    // throws.
    try {
      // The fully qualified class name is the same class the import at the top names. Each int is
      // a column argument fixed once per call.
      final int _cursorIndexOfId = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "id");
      final int _cursorIndexOfStreamId = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "streamId");
      final int _cursorIndexOfName = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "name");
      final int _cursorIndexOfRawName = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rawName");
      final int _cursorIndexOfLocalizedTitle = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "localizedTitle");
      final int _cursorIndexOfPosterUrl = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "posterUrl");
      final int _cursorIndexOfBackdropUrl = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "backdropUrl");
      final int _cursorIndexOfGroupTitle = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "groupTitle");
      final int _cursorIndexOfCategoryId = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "categoryId");
      final int _cursorIndexOfStreamUrl = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "streamUrl");
      final int _cursorIndexOfHttpUserAgent = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "httpUserAgent");
      final int _cursorIndexOfHttpReferrer = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "httpReferrer");
      final int _cursorIndexOfContainerExtension = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "containerExtension");
      final int _cursorIndexOfLanguage = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "language");
      final int _cursorIndexOfQuality = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "quality");
      final int _cursorIndexOfYear = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "year");
      final int _cursorIndexOfRating = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rating");
      final int _cursorIndexOfPlot = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "plot");
      final int _cursorIndexOfCast = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "cast");
      final int _cursorIndexOfDirector = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "director");
      final int _cursorIndexOfGenre = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "genre");
      final int _cursorIndexOfDuration = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "duration");
      final int _cursorIndexOfCastJson = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "castJson");
      final int _cursorIndexOfTitleLogoUrl = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "titleLogoUrl");
      final int _cursorIndexOfTrailerYoutubeKey = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "trailerYoutubeKey");
      final int _cursorIndexOfSimilarJson = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "similarJson");
      final int _cursorIndexOfImdbId = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "imdbId");
      final int _cursorIndexOfImdbRating = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "imdbRating");
      final int _cursorIndexOfRtRating = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rtRating");
      final int _cursorIndexOfMetacriticRating = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "metacriticRating");
      final int _cursorIndexOfLastEnrichedAt = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "lastEnrichedAt");
      final int _cursorIndexOfLastDetailFetchedAt = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "lastDetailFetchedAt");
      final int _cursorIndexOfMetaLang = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "metaLang");
      final int _cursorIndexOfTmdbId = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "tmdbId");
      final int _cursorIndexOfAudioLangPref = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "audioLangPref");
      final int _cursorIndexOfSubtitleLangPref = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "subtitleLangPref");
      final int _cursorIndexOfAddedAt = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "addedAt");
      final int _cursorIndexOfSearchText = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "searchText");
      final int _cursorIndexOfPlaylistId = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "playlistId");
      // Typed list sized to the row count; an empty result returns it empty.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(cursor.getCount());
      // One entity per row, in cursor order.
      while (cursor.moveToNext()) {
        final MovieEntity _item;
        final long _tmpId;
        _tmpId = cursor.getLong(_cursorIndexOfId);
        final int _tmpStreamId;
        _tmpStreamId = cursor.getInt(_cursorIndexOfStreamId);
        final String _tmpName;
        _tmpName = cursor.getString(_cursorIndexOfName);
        final String _tmpRawName;
        _tmpRawName = cursor.getString(_cursorIndexOfRawName);
        final String _tmpLocalizedTitle;
        if (cursor.isNull(_cursorIndexOfLocalizedTitle)) {
          _tmpLocalizedTitle = null;
        } else {
          _tmpLocalizedTitle = cursor.getString(_cursorIndexOfLocalizedTitle);
        }
        final String _tmpPosterUrl;
        _tmpPosterUrl = cursor.getString(_cursorIndexOfPosterUrl);
        final String _tmpBackdropUrl;
        _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
        final String _tmpGroupTitle;
        _tmpGroupTitle = cursor.getString(_cursorIndexOfGroupTitle);
        final int _tmpCategoryId;
        _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpStreamUrl;
        _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
        final String _tmpHttpUserAgent;
        if (cursor.isNull(_cursorIndexOfHttpUserAgent)) {
          _tmpHttpUserAgent = null;
        } else {
          _tmpHttpUserAgent = cursor.getString(_cursorIndexOfHttpUserAgent);
        }
        final String _tmpHttpReferrer;
        if (cursor.isNull(_cursorIndexOfHttpReferrer)) {
          _tmpHttpReferrer = null;
        } else {
          _tmpHttpReferrer = cursor.getString(_cursorIndexOfHttpReferrer);
        }
        final String _tmpContainerExtension;
        _tmpContainerExtension = cursor.getString(_cursorIndexOfContainerExtension);
        final String _tmpLanguage;
        if (cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpQuality;
        if (cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = cursor.getString(_cursorIndexOfQuality);
        }
        // A NULL year gives null; a stored 1960 is autoboxed to Integer 1960.
        final Integer _tmpYear;
        if (cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = cursor.getInt(_cursorIndexOfYear);
        }
        final String _tmpRating;
        if (cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = cursor.getString(_cursorIndexOfRating);
        }
        final String _tmpPlot;
        if (cursor.isNull(_cursorIndexOfPlot)) {
          _tmpPlot = null;
        } else {
          _tmpPlot = cursor.getString(_cursorIndexOfPlot);
        }
        final String _tmpCast;
        if (cursor.isNull(_cursorIndexOfCast)) {
          _tmpCast = null;
        } else {
          _tmpCast = cursor.getString(_cursorIndexOfCast);
        }
        final String _tmpDirector;
        if (cursor.isNull(_cursorIndexOfDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = cursor.getString(_cursorIndexOfDirector);
        }
        final String _tmpGenre;
        if (cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = cursor.getString(_cursorIndexOfGenre);
        }
        final String _tmpDuration;
        if (cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpCastJson;
        if (cursor.isNull(_cursorIndexOfCastJson)) {
          _tmpCastJson = null;
        } else {
          _tmpCastJson = cursor.getString(_cursorIndexOfCastJson);
        }
        final String _tmpTitleLogoUrl;
        if (cursor.isNull(_cursorIndexOfTitleLogoUrl)) {
          _tmpTitleLogoUrl = null;
        } else {
          _tmpTitleLogoUrl = cursor.getString(_cursorIndexOfTitleLogoUrl);
        }
        final String _tmpTrailerYoutubeKey;
        if (cursor.isNull(_cursorIndexOfTrailerYoutubeKey)) {
          _tmpTrailerYoutubeKey = null;
        } else {
          _tmpTrailerYoutubeKey = cursor.getString(_cursorIndexOfTrailerYoutubeKey);
        }
        final String _tmpSimilarJson;
        if (cursor.isNull(_cursorIndexOfSimilarJson)) {
          _tmpSimilarJson = null;
        } else {
          _tmpSimilarJson = cursor.getString(_cursorIndexOfSimilarJson);
        }
        final String _tmpImdbId;
        if (cursor.isNull(_cursorIndexOfImdbId)) {
          _tmpImdbId = null;
        } else {
          _tmpImdbId = cursor.getString(_cursorIndexOfImdbId);
        }
        final String _tmpImdbRating;
        if (cursor.isNull(_cursorIndexOfImdbRating)) {
          _tmpImdbRating = null;
        } else {
          _tmpImdbRating = cursor.getString(_cursorIndexOfImdbRating);
        }
        final String _tmpRtRating;
        if (cursor.isNull(_cursorIndexOfRtRating)) {
          _tmpRtRating = null;
        } else {
          _tmpRtRating = cursor.getString(_cursorIndexOfRtRating);
        }
        final String _tmpMetacriticRating;
        if (cursor.isNull(_cursorIndexOfMetacriticRating)) {
          _tmpMetacriticRating = null;
        } else {
          _tmpMetacriticRating = cursor.getString(_cursorIndexOfMetacriticRating);
        }
        // Enrichment and detail times stay null when unset, and a stored 25 arrives as Long 25.
        final Long _tmpLastEnrichedAt;
        if (cursor.isNull(_cursorIndexOfLastEnrichedAt)) {
          _tmpLastEnrichedAt = null;
        } else {
          _tmpLastEnrichedAt = cursor.getLong(_cursorIndexOfLastEnrichedAt);
        }
        final Long _tmpLastDetailFetchedAt;
        if (cursor.isNull(_cursorIndexOfLastDetailFetchedAt)) {
          _tmpLastDetailFetchedAt = null;
        } else {
          _tmpLastDetailFetchedAt = cursor.getLong(_cursorIndexOfLastDetailFetchedAt);
        }
        final String _tmpMetaLang;
        if (cursor.isNull(_cursorIndexOfMetaLang)) {
          _tmpMetaLang = null;
        } else {
          _tmpMetaLang = cursor.getString(_cursorIndexOfMetaLang);
        }
        final Integer _tmpTmdbId;
        if (cursor.isNull(_cursorIndexOfTmdbId)) {
          _tmpTmdbId = null;
        } else {
          _tmpTmdbId = cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _tmpAudioLangPref;
        if (cursor.isNull(_cursorIndexOfAudioLangPref)) {
          _tmpAudioLangPref = null;
        } else {
          _tmpAudioLangPref = cursor.getString(_cursorIndexOfAudioLangPref);
        }
        final String _tmpSubtitleLangPref;
        if (cursor.isNull(_cursorIndexOfSubtitleLangPref)) {
          _tmpSubtitleLangPref = null;
        } else {
          _tmpSubtitleLangPref = cursor.getString(_cursorIndexOfSubtitleLangPref);
        }
        final Long _tmpAddedAt;
        if (cursor.isNull(_cursorIndexOfAddedAt)) {
          _tmpAddedAt = null;
        } else {
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
        }
        final String _tmpSearchText;
        if (cursor.isNull(_cursorIndexOfSearchText)) {
          _tmpSearchText = null;
        } else {
          _tmpSearchText = cursor.getString(_cursorIndexOfSearchText);
        }
        // playlistId has no isNull branch; it is read as a primitive long.
        final long _tmpPlaylistId;
        _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
        // The constructor order is the same as in the other movie readers.
        _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
        _result.add(_item);
      }
      // Returned inside the try; the finally block closes the cursor first.
      return _result;
    } finally {
      // Cursor only; finalize handles the release for case 14.
      cursor.close();
    }
  }

  // Serves case 13 with the same body as readMovieEntityList: the same columns, null rules and
  // argument order, and only the cursor is closed. finalize's case 13 branch releases the
  // statement.
  private final Object readMovieEntities() {
    final Cursor cursor = DBUtil.query((AppDatabase_Impl)this.dbHolder.database, query, false, null);
    // All reads sit inside this try, so the cursor is closed on every exit.
    try {
      // Column arguments are computed once per call, in constructor order.
      final int _cursorIndexOfId = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "id");
      final int _cursorIndexOfStreamId = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "streamId");
      final int _cursorIndexOfName = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "name");
      final int _cursorIndexOfRawName = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rawName");
      final int _cursorIndexOfLocalizedTitle = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "localizedTitle");
      final int _cursorIndexOfPosterUrl = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "posterUrl");
      final int _cursorIndexOfBackdropUrl = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "backdropUrl");
      final int _cursorIndexOfGroupTitle = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "groupTitle");
      final int _cursorIndexOfCategoryId = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "categoryId");
      final int _cursorIndexOfStreamUrl = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "streamUrl");
      final int _cursorIndexOfHttpUserAgent = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "httpUserAgent");
      final int _cursorIndexOfHttpReferrer = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "httpReferrer");
      final int _cursorIndexOfContainerExtension = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "containerExtension");
      final int _cursorIndexOfLanguage = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "language");
      final int _cursorIndexOfQuality = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "quality");
      final int _cursorIndexOfYear = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "year");
      final int _cursorIndexOfRating = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rating");
      final int _cursorIndexOfPlot = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "plot");
      final int _cursorIndexOfCast = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "cast");
      final int _cursorIndexOfDirector = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "director");
      final int _cursorIndexOfGenre = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "genre");
      final int _cursorIndexOfDuration = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "duration");
      final int _cursorIndexOfCastJson = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "castJson");
      final int _cursorIndexOfTitleLogoUrl = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "titleLogoUrl");
      final int _cursorIndexOfTrailerYoutubeKey = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "trailerYoutubeKey");
      final int _cursorIndexOfSimilarJson = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "similarJson");
      final int _cursorIndexOfImdbId = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "imdbId");
      final int _cursorIndexOfImdbRating = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "imdbRating");
      final int _cursorIndexOfRtRating = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "rtRating");
      final int _cursorIndexOfMetacriticRating = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "metacriticRating");
      final int _cursorIndexOfLastEnrichedAt = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "lastEnrichedAt");
      final int _cursorIndexOfLastDetailFetchedAt = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "lastDetailFetchedAt");
      final int _cursorIndexOfMetaLang = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "metaLang");
      final int _cursorIndexOfTmdbId = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "tmdbId");
      final int _cursorIndexOfAudioLangPref = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "audioLangPref");
      final int _cursorIndexOfSubtitleLangPref = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "subtitleLangPref");
      final int _cursorIndexOfAddedAt = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "addedAt");
      final int _cursorIndexOfSearchText = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "searchText");
      final int _cursorIndexOfPlaylistId = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "playlistId");
      // An empty result gives this empty typed list.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(cursor.getCount());
      // Reads each row fully before moving on, so one entity never mixes rows.
      while (cursor.moveToNext()) {
        final MovieEntity _item;
        final long _tmpId;
        _tmpId = cursor.getLong(_cursorIndexOfId);
        final int _tmpStreamId;
        _tmpStreamId = cursor.getInt(_cursorIndexOfStreamId);
        final String _tmpName;
        _tmpName = cursor.getString(_cursorIndexOfName);
        final String _tmpRawName;
        _tmpRawName = cursor.getString(_cursorIndexOfRawName);
        final String _tmpLocalizedTitle;
        if (cursor.isNull(_cursorIndexOfLocalizedTitle)) {
          _tmpLocalizedTitle = null;
        } else {
          _tmpLocalizedTitle = cursor.getString(_cursorIndexOfLocalizedTitle);
        }
        final String _tmpPosterUrl;
        _tmpPosterUrl = cursor.getString(_cursorIndexOfPosterUrl);
        final String _tmpBackdropUrl;
        _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
        final String _tmpGroupTitle;
        _tmpGroupTitle = cursor.getString(_cursorIndexOfGroupTitle);
        final int _tmpCategoryId;
        _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpStreamUrl;
        _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
        final String _tmpHttpUserAgent;
        if (cursor.isNull(_cursorIndexOfHttpUserAgent)) {
          _tmpHttpUserAgent = null;
        } else {
          _tmpHttpUserAgent = cursor.getString(_cursorIndexOfHttpUserAgent);
        }
        final String _tmpHttpReferrer;
        if (cursor.isNull(_cursorIndexOfHttpReferrer)) {
          _tmpHttpReferrer = null;
        } else {
          _tmpHttpReferrer = cursor.getString(_cursorIndexOfHttpReferrer);
        }
        final String _tmpContainerExtension;
        _tmpContainerExtension = cursor.getString(_cursorIndexOfContainerExtension);
        final String _tmpLanguage;
        if (cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpQuality;
        if (cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = cursor.getString(_cursorIndexOfQuality);
        }
        // A NULL year stays null; a stored 2020 becomes Integer 2020.
        final Integer _tmpYear;
        if (cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = cursor.getInt(_cursorIndexOfYear);
        }
        final String _tmpRating;
        if (cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = cursor.getString(_cursorIndexOfRating);
        }
        final String _tmpPlot;
        if (cursor.isNull(_cursorIndexOfPlot)) {
          _tmpPlot = null;
        } else {
          _tmpPlot = cursor.getString(_cursorIndexOfPlot);
        }
        final String _tmpCast;
        if (cursor.isNull(_cursorIndexOfCast)) {
          _tmpCast = null;
        } else {
          _tmpCast = cursor.getString(_cursorIndexOfCast);
        }
        final String _tmpDirector;
        if (cursor.isNull(_cursorIndexOfDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = cursor.getString(_cursorIndexOfDirector);
        }
        final String _tmpGenre;
        if (cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = cursor.getString(_cursorIndexOfGenre);
        }
        final String _tmpDuration;
        if (cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpCastJson;
        if (cursor.isNull(_cursorIndexOfCastJson)) {
          _tmpCastJson = null;
        } else {
          _tmpCastJson = cursor.getString(_cursorIndexOfCastJson);
        }
        final String _tmpTitleLogoUrl;
        if (cursor.isNull(_cursorIndexOfTitleLogoUrl)) {
          _tmpTitleLogoUrl = null;
        } else {
          _tmpTitleLogoUrl = cursor.getString(_cursorIndexOfTitleLogoUrl);
        }
        final String _tmpTrailerYoutubeKey;
        if (cursor.isNull(_cursorIndexOfTrailerYoutubeKey)) {
          _tmpTrailerYoutubeKey = null;
        } else {
          _tmpTrailerYoutubeKey = cursor.getString(_cursorIndexOfTrailerYoutubeKey);
        }
        final String _tmpSimilarJson;
        if (cursor.isNull(_cursorIndexOfSimilarJson)) {
          _tmpSimilarJson = null;
        } else {
          _tmpSimilarJson = cursor.getString(_cursorIndexOfSimilarJson);
        }
        final String _tmpImdbId;
        if (cursor.isNull(_cursorIndexOfImdbId)) {
          _tmpImdbId = null;
        } else {
          _tmpImdbId = cursor.getString(_cursorIndexOfImdbId);
        }
        final String _tmpImdbRating;
        if (cursor.isNull(_cursorIndexOfImdbRating)) {
          _tmpImdbRating = null;
        } else {
          _tmpImdbRating = cursor.getString(_cursorIndexOfImdbRating);
        }
        final String _tmpRtRating;
        if (cursor.isNull(_cursorIndexOfRtRating)) {
          _tmpRtRating = null;
        } else {
          _tmpRtRating = cursor.getString(_cursorIndexOfRtRating);
        }
        final String _tmpMetacriticRating;
        if (cursor.isNull(_cursorIndexOfMetacriticRating)) {
          _tmpMetacriticRating = null;
        } else {
          _tmpMetacriticRating = cursor.getString(_cursorIndexOfMetacriticRating);
        }
        // A NULL time stays null, and a stored 8 gives Long 8.
        final Long _tmpLastEnrichedAt;
        if (cursor.isNull(_cursorIndexOfLastEnrichedAt)) {
          _tmpLastEnrichedAt = null;
        } else {
          _tmpLastEnrichedAt = cursor.getLong(_cursorIndexOfLastEnrichedAt);
        }
        final Long _tmpLastDetailFetchedAt;
        if (cursor.isNull(_cursorIndexOfLastDetailFetchedAt)) {
          _tmpLastDetailFetchedAt = null;
        } else {
          _tmpLastDetailFetchedAt = cursor.getLong(_cursorIndexOfLastDetailFetchedAt);
        }
        final String _tmpMetaLang;
        if (cursor.isNull(_cursorIndexOfMetaLang)) {
          _tmpMetaLang = null;
        } else {
          _tmpMetaLang = cursor.getString(_cursorIndexOfMetaLang);
        }
        final Integer _tmpTmdbId;
        if (cursor.isNull(_cursorIndexOfTmdbId)) {
          _tmpTmdbId = null;
        } else {
          _tmpTmdbId = cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _tmpAudioLangPref;
        if (cursor.isNull(_cursorIndexOfAudioLangPref)) {
          _tmpAudioLangPref = null;
        } else {
          _tmpAudioLangPref = cursor.getString(_cursorIndexOfAudioLangPref);
        }
        final String _tmpSubtitleLangPref;
        if (cursor.isNull(_cursorIndexOfSubtitleLangPref)) {
          _tmpSubtitleLangPref = null;
        } else {
          _tmpSubtitleLangPref = cursor.getString(_cursorIndexOfSubtitleLangPref);
        }
        final Long _tmpAddedAt;
        if (cursor.isNull(_cursorIndexOfAddedAt)) {
          _tmpAddedAt = null;
        } else {
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
        }
        final String _tmpSearchText;
        if (cursor.isNull(_cursorIndexOfSearchText)) {
          _tmpSearchText = null;
        } else {
          _tmpSearchText = cursor.getString(_cursorIndexOfSearchText);
        }
        // playlistId is the final column, read as a primitive long.
        final long _tmpPlaylistId;
        _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
        // The argument order is shared with every other movie mapping here, and nothing checks it.
        _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
        _result.add(_item);
      }
      // The list leaves only after the finally block has closed the cursor.
      return _result;
    } finally {
      // No release; case 13 relies on finalize for that.
      cursor.close();
    }
  }

    // Runs movie and id-name queries against the database.
    // Reads every row into a movie list; the query is not released here.
    private final Object loadMoviePage() {
        // Serves case 12. The result is declared as a final Object outside the try and assigned
        // exactly once inside it, so it can be returned after the finally block. Only the cursor
        // is closed; finalize's case 12 branch releases the statement.
        final Object _result;
        // Opened before the try; a failing query throws straight to the caller.
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) this.dbHolder.database, this.query, false, null);
        try {
            // The 39 column arguments are computed once per call.
            final int _cursorIndexOfId = e1_2.C(_cursor, "id");
            final int _cursorIndexOfStreamId = e1_2.C(_cursor, "streamId");
            final int _cursorIndexOfName = e1_2.C(_cursor, "name");
            final int _cursorIndexOfRawName = e1_2.C(_cursor, "rawName");
            final int _cursorIndexOfLocalizedTitle = e1_2.C(_cursor, "localizedTitle");
            final int _cursorIndexOfPosterUrl = e1_2.C(_cursor, "posterUrl");
            final int _cursorIndexOfBackdropUrl = e1_2.C(_cursor, "backdropUrl");
            final int _cursorIndexOfGroupTitle = e1_2.C(_cursor, "groupTitle");
            final int _cursorIndexOfCategoryId = e1_2.C(_cursor, "categoryId");
            final int _cursorIndexOfStreamUrl = e1_2.C(_cursor, "streamUrl");
            final int _cursorIndexOfHttpUserAgent = e1_2.C(_cursor, "httpUserAgent");
            final int _cursorIndexOfHttpReferrer = e1_2.C(_cursor, "httpReferrer");
            final int _cursorIndexOfContainerExtension = e1_2.C(_cursor, "containerExtension");
            final int _cursorIndexOfLanguage = e1_2.C(_cursor, "language");
            final int _cursorIndexOfQuality = e1_2.C(_cursor, "quality");
            final int _cursorIndexOfYear = e1_2.C(_cursor, "year");
            final int _cursorIndexOfRating = e1_2.C(_cursor, "rating");
            final int _cursorIndexOfPlot = e1_2.C(_cursor, "plot");
            final int _cursorIndexOfCast = e1_2.C(_cursor, "cast");
            final int _cursorIndexOfDirector = e1_2.C(_cursor, "director");
            final int _cursorIndexOfGenre = e1_2.C(_cursor, "genre");
            final int _cursorIndexOfDuration = e1_2.C(_cursor, "duration");
            final int _cursorIndexOfCastJson = e1_2.C(_cursor, "castJson");
            final int _cursorIndexOfTitleLogoUrl = e1_2.C(_cursor, "titleLogoUrl");
            final int _cursorIndexOfTrailerYoutubeKey = e1_2.C(_cursor, "trailerYoutubeKey");
            final int _cursorIndexOfSimilarJson = e1_2.C(_cursor, "similarJson");
            final int _cursorIndexOfImdbId = e1_2.C(_cursor, "imdbId");
            final int _cursorIndexOfImdbRating = e1_2.C(_cursor, "imdbRating");
            final int _cursorIndexOfRtRating = e1_2.C(_cursor, "rtRating");
            final int _cursorIndexOfMetacriticRating = e1_2.C(_cursor, "metacriticRating");
            final int _cursorIndexOfLastEnrichedAt = e1_2.C(_cursor, "lastEnrichedAt");
            final int _cursorIndexOfLastDetailFetchedAt = e1_2.C(_cursor, "lastDetailFetchedAt");
            final int _cursorIndexOfMetaLang = e1_2.C(_cursor, "metaLang");
            final int _cursorIndexOfTmdbId = e1_2.C(_cursor, "tmdbId");
            final int _cursorIndexOfAudioLangPref = e1_2.C(_cursor, "audioLangPref");
            final int _cursorIndexOfSubtitleLangPref = e1_2.C(_cursor, "subtitleLangPref");
            final int _cursorIndexOfAddedAt = e1_2.C(_cursor, "addedAt");
            final int _cursorIndexOfSearchText = e1_2.C(_cursor, "searchText");
            final int _cursorIndexOfPlaylistId = e1_2.C(_cursor, "playlistId");
            // The typed list is built under its own name and copied into the Object result after
            // the loop.
            final List<MovieEntity> _result_1 = new ArrayList<MovieEntity>(_cursor.getCount());
            // One entity per row, in cursor order.
            while (_cursor.moveToNext()) {
              final MovieEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpStreamId;
              _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpRawName;
              _tmpRawName = _cursor.getString(_cursorIndexOfRawName);
              final String _tmpLocalizedTitle;
              if (_cursor.isNull(_cursorIndexOfLocalizedTitle)) {
                _tmpLocalizedTitle = null;
              } else {
                _tmpLocalizedTitle = _cursor.getString(_cursorIndexOfLocalizedTitle);
              }
              final String _tmpPosterUrl;
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
              final String _tmpBackdropUrl;
              _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
              final String _tmpGroupTitle;
              _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              final String _tmpStreamUrl;
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
              final String _tmpHttpUserAgent;
              if (_cursor.isNull(_cursorIndexOfHttpUserAgent)) {
                _tmpHttpUserAgent = null;
              } else {
                _tmpHttpUserAgent = _cursor.getString(_cursorIndexOfHttpUserAgent);
              }
              final String _tmpHttpReferrer;
              if (_cursor.isNull(_cursorIndexOfHttpReferrer)) {
                _tmpHttpReferrer = null;
              } else {
                _tmpHttpReferrer = _cursor.getString(_cursorIndexOfHttpReferrer);
              }
              final String _tmpContainerExtension;
              _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpQuality;
              if (_cursor.isNull(_cursorIndexOfQuality)) {
                _tmpQuality = null;
              } else {
                _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
              }
              // A NULL year leaves null; a stored 1999 is autoboxed to Integer 1999.
              final Integer _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              }
              final String _tmpRating;
              if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmpRating = null;
              } else {
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
              }
              final String _tmpPlot;
              if (_cursor.isNull(_cursorIndexOfPlot)) {
                _tmpPlot = null;
              } else {
                _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
              }
              final String _tmpCast;
              if (_cursor.isNull(_cursorIndexOfCast)) {
                _tmpCast = null;
              } else {
                _tmpCast = _cursor.getString(_cursorIndexOfCast);
              }
              final String _tmpDirector;
              if (_cursor.isNull(_cursorIndexOfDirector)) {
                _tmpDirector = null;
              } else {
                _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
              }
              final String _tmpGenre;
              if (_cursor.isNull(_cursorIndexOfGenre)) {
                _tmpGenre = null;
              } else {
                _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
              }
              final String _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
              }
              final String _tmpCastJson;
              if (_cursor.isNull(_cursorIndexOfCastJson)) {
                _tmpCastJson = null;
              } else {
                _tmpCastJson = _cursor.getString(_cursorIndexOfCastJson);
              }
              final String _tmpTitleLogoUrl;
              if (_cursor.isNull(_cursorIndexOfTitleLogoUrl)) {
                _tmpTitleLogoUrl = null;
              } else {
                _tmpTitleLogoUrl = _cursor.getString(_cursorIndexOfTitleLogoUrl);
              }
              final String _tmpTrailerYoutubeKey;
              if (_cursor.isNull(_cursorIndexOfTrailerYoutubeKey)) {
                _tmpTrailerYoutubeKey = null;
              } else {
                _tmpTrailerYoutubeKey = _cursor.getString(_cursorIndexOfTrailerYoutubeKey);
              }
              final String _tmpSimilarJson;
              if (_cursor.isNull(_cursorIndexOfSimilarJson)) {
                _tmpSimilarJson = null;
              } else {
                _tmpSimilarJson = _cursor.getString(_cursorIndexOfSimilarJson);
              }
              final String _tmpImdbId;
              if (_cursor.isNull(_cursorIndexOfImdbId)) {
                _tmpImdbId = null;
              } else {
                _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
              }
              final String _tmpImdbRating;
              if (_cursor.isNull(_cursorIndexOfImdbRating)) {
                _tmpImdbRating = null;
              } else {
                _tmpImdbRating = _cursor.getString(_cursorIndexOfImdbRating);
              }
              final String _tmpRtRating;
              if (_cursor.isNull(_cursorIndexOfRtRating)) {
                _tmpRtRating = null;
              } else {
                _tmpRtRating = _cursor.getString(_cursorIndexOfRtRating);
              }
              final String _tmpMetacriticRating;
              if (_cursor.isNull(_cursorIndexOfMetacriticRating)) {
                _tmpMetacriticRating = null;
              } else {
                _tmpMetacriticRating = _cursor.getString(_cursorIndexOfMetacriticRating);
              }
              // Unset times remain null, and a stored 15 becomes Long 15.
              final Long _tmpLastEnrichedAt;
              if (_cursor.isNull(_cursorIndexOfLastEnrichedAt)) {
                _tmpLastEnrichedAt = null;
              } else {
                _tmpLastEnrichedAt = _cursor.getLong(_cursorIndexOfLastEnrichedAt);
              }
              final Long _tmpLastDetailFetchedAt;
              if (_cursor.isNull(_cursorIndexOfLastDetailFetchedAt)) {
                _tmpLastDetailFetchedAt = null;
              } else {
                _tmpLastDetailFetchedAt = _cursor.getLong(_cursorIndexOfLastDetailFetchedAt);
              }
              final String _tmpMetaLang;
              if (_cursor.isNull(_cursorIndexOfMetaLang)) {
                _tmpMetaLang = null;
              } else {
                _tmpMetaLang = _cursor.getString(_cursorIndexOfMetaLang);
              }
              final Integer _tmpTmdbId;
              if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                _tmpTmdbId = null;
              } else {
                _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
              }
              final String _tmpAudioLangPref;
              if (_cursor.isNull(_cursorIndexOfAudioLangPref)) {
                _tmpAudioLangPref = null;
              } else {
                _tmpAudioLangPref = _cursor.getString(_cursorIndexOfAudioLangPref);
              }
              final String _tmpSubtitleLangPref;
              if (_cursor.isNull(_cursorIndexOfSubtitleLangPref)) {
                _tmpSubtitleLangPref = null;
              } else {
                _tmpSubtitleLangPref = _cursor.getString(_cursorIndexOfSubtitleLangPref);
              }
              final Long _tmpAddedAt;
              if (_cursor.isNull(_cursorIndexOfAddedAt)) {
                _tmpAddedAt = null;
              } else {
                _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
              }
              final String _tmpSearchText;
              if (_cursor.isNull(_cursorIndexOfSearchText)) {
                _tmpSearchText = null;
              } else {
                _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
              }
              // playlistId is read with no null check.
              final long _tmpPlaylistId;
              _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
              // Same constructor order as the other readers.
              _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
              _result_1.add(_item);
            }
            // This single assignment satisfies the final declaration. On any exception before it,
            // the method exits through finally without returning.
            _result = _result_1;
          } finally {
            // Closes the cursor only.
            _cursor.close();
          }
          // Returned after cleanup, so the cursor is already closed.
          return _result;
        }

    /**
     * Maps at most one row to a MovieEntity, or returns null when there is none. Unlike
     * loadMoviePage, it releases the query when done.
     */
    private final Object queryFirstMovie() {
      // Serves case 16. The statement is kept in a local so the finally block releases exactly the
      // object that ran, and finalize has no branch for case 16.
      final RoomSQLiteQuery _sql = this.query;
      final AppDatabase_Impl _db = (AppDatabase_Impl) this.dbHolder.database;
      // The copy flag is false and no cancellation signal is passed.
      final Cursor _cursor = DBUtil.query(_db, _sql, false, null);
      try {
        // The column arguments are computed even when the cursor turns out to be empty.
        final int _cursorIndexOfId = e1_2.C(_cursor, "id");
        final int _cursorIndexOfStreamId = e1_2.C(_cursor, "streamId");
        final int _cursorIndexOfName = e1_2.C(_cursor, "name");
        final int _cursorIndexOfRawName = e1_2.C(_cursor, "rawName");
        final int _cursorIndexOfLocalizedTitle = e1_2.C(_cursor, "localizedTitle");
        final int _cursorIndexOfPosterUrl = e1_2.C(_cursor, "posterUrl");
        final int _cursorIndexOfBackdropUrl = e1_2.C(_cursor, "backdropUrl");
        final int _cursorIndexOfGroupTitle = e1_2.C(_cursor, "groupTitle");
        final int _cursorIndexOfCategoryId = e1_2.C(_cursor, "categoryId");
        final int _cursorIndexOfStreamUrl = e1_2.C(_cursor, "streamUrl");
        final int _cursorIndexOfHttpUserAgent = e1_2.C(_cursor, "httpUserAgent");
        final int _cursorIndexOfHttpReferrer = e1_2.C(_cursor, "httpReferrer");
        final int _cursorIndexOfContainerExtension = e1_2.C(_cursor, "containerExtension");
        final int _cursorIndexOfLanguage = e1_2.C(_cursor, "language");
        final int _cursorIndexOfQuality = e1_2.C(_cursor, "quality");
        final int _cursorIndexOfYear = e1_2.C(_cursor, "year");
        final int _cursorIndexOfRating = e1_2.C(_cursor, "rating");
        final int _cursorIndexOfPlot = e1_2.C(_cursor, "plot");
        final int _cursorIndexOfCast = e1_2.C(_cursor, "cast");
        final int _cursorIndexOfDirector = e1_2.C(_cursor, "director");
        final int _cursorIndexOfGenre = e1_2.C(_cursor, "genre");
        final int _cursorIndexOfDuration = e1_2.C(_cursor, "duration");
        final int _cursorIndexOfCastJson = e1_2.C(_cursor, "castJson");
        final int _cursorIndexOfTitleLogoUrl = e1_2.C(_cursor, "titleLogoUrl");
        final int _cursorIndexOfTrailerYoutubeKey = e1_2.C(_cursor, "trailerYoutubeKey");
        final int _cursorIndexOfSimilarJson = e1_2.C(_cursor, "similarJson");
        final int _cursorIndexOfImdbId = e1_2.C(_cursor, "imdbId");
        final int _cursorIndexOfImdbRating = e1_2.C(_cursor, "imdbRating");
        final int _cursorIndexOfRtRating = e1_2.C(_cursor, "rtRating");
        final int _cursorIndexOfMetacriticRating = e1_2.C(_cursor, "metacriticRating");
        final int _cursorIndexOfLastEnrichedAt = e1_2.C(_cursor, "lastEnrichedAt");
        final int _cursorIndexOfLastDetailFetchedAt = e1_2.C(_cursor, "lastDetailFetchedAt");
        final int _cursorIndexOfMetaLang = e1_2.C(_cursor, "metaLang");
        final int _cursorIndexOfTmdbId = e1_2.C(_cursor, "tmdbId");
        final int _cursorIndexOfAudioLangPref = e1_2.C(_cursor, "audioLangPref");
        final int _cursorIndexOfSubtitleLangPref = e1_2.C(_cursor, "subtitleLangPref");
        final int _cursorIndexOfAddedAt = e1_2.C(_cursor, "addedAt");
        final int _cursorIndexOfSearchText = e1_2.C(_cursor, "searchText");
        final int _cursorIndexOfPlaylistId = e1_2.C(_cursor, "playlistId");
        // Declared final and assigned once on each branch below, so the compiler guarantees a
        // value, entity or null, before the return.
        final MovieEntity _result;
        // Only the first row is read. For a result of three rows the entity reflects row one and
        // the rest are ignored; for zero rows the else branch returns null.
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpStreamId;
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpRawName;
          _tmpRawName = _cursor.getString(_cursorIndexOfRawName);
          final String _tmpLocalizedTitle;
          if (_cursor.isNull(_cursorIndexOfLocalizedTitle)) {
            _tmpLocalizedTitle = null;
          } else {
            _tmpLocalizedTitle = _cursor.getString(_cursorIndexOfLocalizedTitle);
          }
          final String _tmpPosterUrl;
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpGroupTitle;
          _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
          final int _tmpCategoryId;
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          final String _tmpStreamUrl;
          _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
          final String _tmpHttpUserAgent;
          if (_cursor.isNull(_cursorIndexOfHttpUserAgent)) {
            _tmpHttpUserAgent = null;
          } else {
            _tmpHttpUserAgent = _cursor.getString(_cursorIndexOfHttpUserAgent);
          }
          final String _tmpHttpReferrer;
          if (_cursor.isNull(_cursorIndexOfHttpReferrer)) {
            _tmpHttpReferrer = null;
          } else {
            _tmpHttpReferrer = _cursor.getString(_cursorIndexOfHttpReferrer);
          }
          final String _tmpContainerExtension;
          _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          final String _tmpQuality;
          if (_cursor.isNull(_cursorIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
          }
          // A NULL year gives null; a stored 2012 becomes Integer 2012.
          final Integer _tmpYear;
          if (_cursor.isNull(_cursorIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
          }
          final String _tmpRating;
          if (_cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
          }
          final String _tmpPlot;
          if (_cursor.isNull(_cursorIndexOfPlot)) {
            _tmpPlot = null;
          } else {
            _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
          }
          final String _tmpCast;
          if (_cursor.isNull(_cursorIndexOfCast)) {
            _tmpCast = null;
          } else {
            _tmpCast = _cursor.getString(_cursorIndexOfCast);
          }
          final String _tmpDirector;
          if (_cursor.isNull(_cursorIndexOfDirector)) {
            _tmpDirector = null;
          } else {
            _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
          }
          final String _tmpGenre;
          if (_cursor.isNull(_cursorIndexOfGenre)) {
            _tmpGenre = null;
          } else {
            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
          }
          final String _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
          }
          final String _tmpCastJson;
          if (_cursor.isNull(_cursorIndexOfCastJson)) {
            _tmpCastJson = null;
          } else {
            _tmpCastJson = _cursor.getString(_cursorIndexOfCastJson);
          }
          final String _tmpTitleLogoUrl;
          if (_cursor.isNull(_cursorIndexOfTitleLogoUrl)) {
            _tmpTitleLogoUrl = null;
          } else {
            _tmpTitleLogoUrl = _cursor.getString(_cursorIndexOfTitleLogoUrl);
          }
          final String _tmpTrailerYoutubeKey;
          if (_cursor.isNull(_cursorIndexOfTrailerYoutubeKey)) {
            _tmpTrailerYoutubeKey = null;
          } else {
            _tmpTrailerYoutubeKey = _cursor.getString(_cursorIndexOfTrailerYoutubeKey);
          }
          final String _tmpSimilarJson;
          if (_cursor.isNull(_cursorIndexOfSimilarJson)) {
            _tmpSimilarJson = null;
          } else {
            _tmpSimilarJson = _cursor.getString(_cursorIndexOfSimilarJson);
          }
          final String _tmpImdbId;
          if (_cursor.isNull(_cursorIndexOfImdbId)) {
            _tmpImdbId = null;
          } else {
            _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
          }
          final String _tmpImdbRating;
          if (_cursor.isNull(_cursorIndexOfImdbRating)) {
            _tmpImdbRating = null;
          } else {
            _tmpImdbRating = _cursor.getString(_cursorIndexOfImdbRating);
          }
          final String _tmpRtRating;
          if (_cursor.isNull(_cursorIndexOfRtRating)) {
            _tmpRtRating = null;
          } else {
            _tmpRtRating = _cursor.getString(_cursorIndexOfRtRating);
          }
          final String _tmpMetacriticRating;
          if (_cursor.isNull(_cursorIndexOfMetacriticRating)) {
            _tmpMetacriticRating = null;
          } else {
            _tmpMetacriticRating = _cursor.getString(_cursorIndexOfMetacriticRating);
          }
          final Long _tmpLastEnrichedAt;
          if (_cursor.isNull(_cursorIndexOfLastEnrichedAt)) {
            _tmpLastEnrichedAt = null;
          } else {
            _tmpLastEnrichedAt = _cursor.getLong(_cursorIndexOfLastEnrichedAt);
          }
          final Long _tmpLastDetailFetchedAt;
          if (_cursor.isNull(_cursorIndexOfLastDetailFetchedAt)) {
            _tmpLastDetailFetchedAt = null;
          } else {
            _tmpLastDetailFetchedAt = _cursor.getLong(_cursorIndexOfLastDetailFetchedAt);
          }
          final String _tmpMetaLang;
          if (_cursor.isNull(_cursorIndexOfMetaLang)) {
            _tmpMetaLang = null;
          } else {
            _tmpMetaLang = _cursor.getString(_cursorIndexOfMetaLang);
          }
          final Integer _tmpTmdbId;
          if (_cursor.isNull(_cursorIndexOfTmdbId)) {
            _tmpTmdbId = null;
          } else {
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
          }
          final String _tmpAudioLangPref;
          if (_cursor.isNull(_cursorIndexOfAudioLangPref)) {
            _tmpAudioLangPref = null;
          } else {
            _tmpAudioLangPref = _cursor.getString(_cursorIndexOfAudioLangPref);
          }
          final String _tmpSubtitleLangPref;
          if (_cursor.isNull(_cursorIndexOfSubtitleLangPref)) {
            _tmpSubtitleLangPref = null;
          } else {
            _tmpSubtitleLangPref = _cursor.getString(_cursorIndexOfSubtitleLangPref);
          }
          final Long _tmpAddedAt;
          if (_cursor.isNull(_cursorIndexOfAddedAt)) {
            _tmpAddedAt = null;
          } else {
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
          }
          final String _tmpSearchText;
          if (_cursor.isNull(_cursorIndexOfSearchText)) {
            _tmpSearchText = null;
          } else {
            _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
          }
          // playlistId is read as a primitive long, with no null check.
          final long _tmpPlaylistId;
          _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
          // The argument order matches the one in loadMoviePage. Any change to MovieEntity's
          // constructor has to be made in both places.
          _result = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
        } else {
          // No row yields null rather than an empty entity, so callers must test for null.
          _result = null;
        }
        // Returned inside the try; the finally block closes the cursor and releases the statement
        // first.
        return _result;
      } finally {
        // The cursor is closed before the statement is returned to the pool.
        _cursor.close();
        _sql.release();
      }
    }

    /**
     * Builds one MovieCursor from the first two columns of each row, in cursor order. An empty result
     * gives an empty list, never null.
     */
    private final Object queryIdNamePairs() {
      // Serves case 26. The local keeps the executed statement for the release in finally.
      final RoomSQLiteQuery _sql = this.query;
      final AppDatabase_Impl _db = (AppDatabase_Impl) this.dbHolder.database;
      // The copy flag is false and no cancellation signal is passed.
      final Cursor _cursor = DBUtil.query(_db, _sql, false, null);
      try {
        // Sized to the row count. The two columns are read by position, not by name, so the
        // statement's select order decides which value goes where.
        final List<MovieCursor> _result = new ArrayList<MovieCursor>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MovieCursor _item;
          final long _tmpId;
          // Column 0 is read as a long id; a NULL there is not tested.
          _tmpId = _cursor.getLong(0);
          final String _tmpName;
          // The name is read without an isNull check and passed to MovieCursor as the cursor returns
          // it.
          _tmpName = _cursor.getString(1);
          // The id comes first and the text second, matching the MovieCursor constructor.
          _item = new MovieCursor(_tmpId,_tmpName);
          _result.add(_item);
        }
        // Returned inside the try; cleanup in finally runs first.
        return _result;
      } finally {
        // Close, then release; finalize has no case 26 branch.
        _cursor.close();
        _sql.release();
      }
    }

    // Serves case 27 with the same body as queryIdNamePairs: the same two positional columns and
    // the same close-and-release in finally, so finalize also has no case 27 branch.
    private final Object queryIdNamePairsCopy() {
      final RoomSQLiteQuery _sql = this.query;
      final AppDatabase_Impl _db = (AppDatabase_Impl) this.dbHolder.database;
      // The copy flag is false and no cancellation signal is passed.
      final Cursor _cursor = DBUtil.query(_db, _sql, false, null);
      try {
        final List<MovieCursor> _result = new ArrayList<MovieCursor>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MovieCursor _item;
          final long _tmpId;
          // Column 0 as a long and column 1 as text, both read by position.
          _tmpId = _cursor.getLong(0);
          final String _tmpName;
          _tmpName = _cursor.getString(1);
          // One MovieCursor per row, in cursor order.
          _item = new MovieCursor(_tmpId,_tmpName);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is released here, after the cursor is closed.
        _cursor.close();
        _sql.release();
      }
    }

    // Query helpers that read movie rows and id pairs from the database through a cursor.
    private final Object readIdPairs() {
        // Serves case 23. Column 0 is a required long, and column 1 is an optional long that stays
        // null when the column is NULL. Both are read by position, and the statement is released
        // in finally.
        Cursor cursor = DBUtil.query((AppDatabase_Impl) dbHolder.database, query, false, null);
        try {
            // Pre-sized raw list; an empty result returns it empty.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 has no null test and is read as a primitive long.
                long j = cursor.getLong(0);
                // For a row (7, NULL) the pair is (7, null); for a row (7, 30) it is (7, Long 30).
                Long valueOf = cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1));
                // One MovieCursorRecent per row, in cursor order.
                arrayList.add(new MovieCursorRecent(j, valueOf));
            }
            return arrayList;
        } finally {
            // Close first, then release; finalize has no case 23 branch.
            cursor.close();
            query.release();
        }
    }

    // Serves case 24 with the same mapping and cleanup as readIdPairs, written with an explicit if
    // instead of a conditional.
    private final Object readIdPairs2() {
        AppDatabase_Impl appDatabase_impl = (AppDatabase_Impl) dbHolder.database;
        // The copy flag is false and no cancellation signal is passed.
        Cursor cursor = DBUtil.query(appDatabase_impl, query, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                // Starts null and is overwritten only when column 1 holds a value. A new local is
                // created per row, so no value carries over between rows.
                Long l = null;
                if (!cursor.isNull(1)) {
                    l = Long.valueOf(cursor.getLong(1));
                }
                // The pair order is the required long first, then the optional one.
                arrayList.add(new MovieCursorRecent(j, l));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Released here after closing, so case 24 runs once per instance.
            query.release();
        }
    }

    /**
     * Uses the same mapping and cleanup as readIdPairs and readIdPairs2.
     */
    private final Object readIdPairs3() {
        // Serves case 25.
        AppDatabase_Impl appDatabase_impl = (AppDatabase_Impl) dbHolder.database;
        Cursor cursor = DBUtil.query(appDatabase_impl, query, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                // Reset to null on every row before column 1 is tested, so a NULL row cannot
                // inherit the previous row's value.
                Long l = null;
                if (!cursor.isNull(1)) {
                    l = Long.valueOf(cursor.getLong(1));
                }
                arrayList.add(new MovieCursorRecent(j, l));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Released after the cursor is closed; finalize has no case 25 branch.
            query.release();
        }
    }

    // Serves case 15. Each row is mapped in a single argument list rather than through locals,
    // with the same null rules and order as the other movie readers. Only the cursor is closed;
    // finalize's case 15 branch releases the statement.
    private final Object queryMoviePage() {
        AppDatabase_Impl appDatabase_impl = (AppDatabase_Impl) dbHolder.database;
        // Opened before the try, so a failing query throws without a cursor to close.
        Cursor cursor = DBUtil.query(appDatabase_impl, query, false, null);
        try {
            // columnIndex to columnIndex39 follow the constructor order; columnIndex16 is year and
            // columnIndex39 is playlistId.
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
            // Sized to the row count; an empty result returns it empty.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments are evaluated left to right from the current row. A NULL in
                // columnIndex16 passes a null year; a stored 1975 passes Integer 1975.
                arrayList.add(new MovieEntity(cursor.getLong(columnIndex), cursor.getInt(columnIndex2), cursor.getString(columnIndex3), cursor.getString(columnIndex4), cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5), cursor.getString(columnIndex6), cursor.getString(columnIndex7), cursor.getString(columnIndex8), cursor.getInt(columnIndex9), cursor.getString(columnIndex10), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12), cursor.getString(columnIndex13), cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15), cursor.isNull(columnIndex16) ? null : Integer.valueOf(cursor.getInt(columnIndex16)), cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17), cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18), cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19), cursor.isNull(columnIndex20) ? null : cursor.getString(columnIndex20), cursor.isNull(columnIndex21) ? null : cursor.getString(columnIndex21), cursor.isNull(columnIndex22) ? null : cursor.getString(columnIndex22), cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23), cursor.isNull(columnIndex24) ? null : cursor.getString(columnIndex24), cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25), cursor.isNull(columnIndex26) ? null : cursor.getString(columnIndex26), cursor.isNull(columnIndex27) ? null : cursor.getString(columnIndex27), cursor.isNull(columnIndex28) ? null : cursor.getString(columnIndex28), cursor.isNull(columnIndex29) ? null : cursor.getString(columnIndex29), cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30), cursor.isNull(columnIndex31) ? null : Long.valueOf(cursor.getLong(columnIndex31)), cursor.isNull(columnIndex32) ? null : Long.valueOf(cursor.getLong(columnIndex32)), cursor.isNull(columnIndex33) ? null : cursor.getString(columnIndex33), cursor.isNull(columnIndex34) ? null : Integer.valueOf(cursor.getInt(columnIndex34)), cursor.isNull(columnIndex35) ? null : cursor.getString(columnIndex35), cursor.isNull(columnIndex36) ? null : cursor.getString(columnIndex36), cursor.isNull(columnIndex37) ? null : Long.valueOf(cursor.getLong(columnIndex37)), cursor.isNull(columnIndex38) ? null : cursor.getString(columnIndex38), cursor.getLong(columnIndex39)));
            }
            return arrayList;
        } finally {
            // No release in this method; case 15 relies on finalize.
            cursor.close();
        }
    }

    /** Callable that runs one of several movie database queries, chosen by caseIndex. */
  @Override
  public Object call() {
    // Cases map to result shapes as follows: 0 gives one Integer; 1, 2 to 8, 10 to 15, 28 and
    // every unnamed value give MovieEntity lists; 16 gives one entity or null; 9 gives
    // group-and-count rows; 17 and 18 give id pairings; 19 to 21 give Long lists; 22, 26 and 27
    // give MovieCursor lists; 23 to 25 give id and optional-long pairs. The statement handed to
    // the constructor must select the columns its case reads.
    switch (caseIndex) {
      // Case 0 reads only the first column of the first row, as an int. An empty result returns 0,
      // so no row and a row holding 0 look the same to the caller; a first row holding 42 returns
      // Integer 42, and any later rows are ignored. The cursor is closed here, and finalize's case
      // 0 branch releases the statement.
      case 0: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          if (__cursor.moveToFirst()) {
            final int _tmp;
            _tmp = __cursor.getInt(0);
            _result = _tmp;
          } else {
            // The literal 0 is boxed into the Integer, so the fallback is a value rather than null
            // and callers can unbox it without a null check.
            _result = 0;
          }
          return _result;
        } finally {
          // Cursor only; the release for case 0 is left to finalize.
          __cursor.close();
        }
      }
      // Case 1 maps rows inline, with the same 39 columns, null handling and argument order as the
      // private readers; the default branch repeats this body. Only the cursor is closed, and
      // finalize's case 1 branch releases the statement.
      case 1: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DBUtil.query(__db, query, false, null);
        try {
          // The column arguments end in Col here; each is computed once per call and feeds one
          // getter in the loop.
          final int _idCol = e1_2.C(__cursor, "id");
          final int _streamIdCol = e1_2.C(__cursor, "streamId");
          final int _nameCol = e1_2.C(__cursor, "name");
          final int _rawNameCol = e1_2.C(__cursor, "rawName");
          final int _localizedTitleCol = e1_2.C(__cursor, "localizedTitle");
          final int _posterUrlCol = e1_2.C(__cursor, "posterUrl");
          final int _backdropUrlCol = e1_2.C(__cursor, "backdropUrl");
          final int _groupTitleCol = e1_2.C(__cursor, "groupTitle");
          final int _categoryIdCol = e1_2.C(__cursor, "categoryId");
          final int _streamUrlCol = e1_2.C(__cursor, "streamUrl");
          final int _httpUserAgentCol = e1_2.C(__cursor, "httpUserAgent");
          final int _httpReferrerCol = e1_2.C(__cursor, "httpReferrer");
          final int _containerExtensionCol = e1_2.C(__cursor, "containerExtension");
          final int _languageCol = e1_2.C(__cursor, "language");
          final int _qualityCol = e1_2.C(__cursor, "quality");
          // The year column's argument is kept in _releaseCol and its value in _tmpReleaseYear.
          // Despite the names, it is the year, and it fills the sixteenth constructor argument,
          // the same slot year fills in the other readers.
          final int _releaseCol = e1_2.C(__cursor, "year");
          final int _ratingCol = e1_2.C(__cursor, "rating");
          final int _plotCol = e1_2.C(__cursor, "plot");
          final int _castCol = e1_2.C(__cursor, "cast");
          final int _directorCol = e1_2.C(__cursor, "director");
          final int _genreCol = e1_2.C(__cursor, "genre");
          final int _durationCol = e1_2.C(__cursor, "duration");
          final int _castJsonCol = e1_2.C(__cursor, "castJson");
          final int _titleLogoUrlCol = e1_2.C(__cursor, "titleLogoUrl");
          final int _trailerYoutubeKeyCol = e1_2.C(__cursor, "trailerYoutubeKey");
          final int _similarJsonCol = e1_2.C(__cursor, "similarJson");
          final int _imdbIdCol = e1_2.C(__cursor, "imdbId");
          final int _imdbRatingCol = e1_2.C(__cursor, "imdbRating");
          final int _rtRatingCol = e1_2.C(__cursor, "rtRating");
          final int _metacriticRatingCol = e1_2.C(__cursor, "metacriticRating");
          final int _lastEnrichedAtCol = e1_2.C(__cursor, "lastEnrichedAt");
          final int _lastDetailFetchedAtCol = e1_2.C(__cursor, "lastDetailFetchedAt");
          final int _metaLangCol = e1_2.C(__cursor, "metaLang");
          final int _tmdbIdCol = e1_2.C(__cursor, "tmdbId");
          final int _audioLangPrefCol = e1_2.C(__cursor, "audioLangPref");
          final int _subtitleLangPrefCol = e1_2.C(__cursor, "subtitleLangPref");
          final int _addedAtCol = e1_2.C(__cursor, "addedAt");
          final int _searchTextCol = e1_2.C(__cursor, "searchText");
          final int _playlistIdCol = e1_2.C(__cursor, "playlistId");
          // An empty result returns this typed empty list.
          final List<MovieEntity> _result = new ArrayList<MovieEntity>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final MovieEntity _item;
            final long _tmpId;
            _tmpId = __cursor.getLong(_idCol);
            final int _tmpStreamId;
            _tmpStreamId = __cursor.getInt(_streamIdCol);
            final String _tmpName;
            _tmpName = __cursor.getString(_nameCol);
            final String _tmpRawName;
            _tmpRawName = __cursor.getString(_rawNameCol);
            final String _tmpLocalizedTitle;
            if (__cursor.isNull(_localizedTitleCol)) {
              _tmpLocalizedTitle = null;
            } else {
              _tmpLocalizedTitle = __cursor.getString(_localizedTitleCol);
            }
            final String _tmpPosterUrl;
            _tmpPosterUrl = __cursor.getString(_posterUrlCol);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = __cursor.getString(_backdropUrlCol);
            final String _tmpGroupTitle;
            _tmpGroupTitle = __cursor.getString(_groupTitleCol);
            final int _tmpCategoryId;
            _tmpCategoryId = __cursor.getInt(_categoryIdCol);
            final String _tmpStreamUrl;
            _tmpStreamUrl = __cursor.getString(_streamUrlCol);
            final String _tmpHttpUserAgent;
            if (__cursor.isNull(_httpUserAgentCol)) {
              _tmpHttpUserAgent = null;
            } else {
              _tmpHttpUserAgent = __cursor.getString(_httpUserAgentCol);
            }
            final String _tmpHttpReferrer;
            if (__cursor.isNull(_httpReferrerCol)) {
              _tmpHttpReferrer = null;
            } else {
              _tmpHttpReferrer = __cursor.getString(_httpReferrerCol);
            }
            final String _tmpContainerExtension;
            _tmpContainerExtension = __cursor.getString(_containerExtensionCol);
            final String _tmpLanguage;
            if (__cursor.isNull(_languageCol)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = __cursor.getString(_languageCol);
            }
            final String _tmpQuality;
            if (__cursor.isNull(_qualityCol)) {
              _tmpQuality = null;
            } else {
              _tmpQuality = __cursor.getString(_qualityCol);
            }
            // A NULL year stays null; a stored 1990 is autoboxed to Integer 1990.
            final Integer _tmpReleaseYear;
            if (__cursor.isNull(_releaseCol)) {
              _tmpReleaseYear = null;
            } else {
              _tmpReleaseYear = __cursor.getInt(_releaseCol);
            }
            final String _tmpRating;
            if (__cursor.isNull(_ratingCol)) {
              _tmpRating = null;
            } else {
              _tmpRating = __cursor.getString(_ratingCol);
            }
            final String _tmpPlot;
            if (__cursor.isNull(_plotCol)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = __cursor.getString(_plotCol);
            }
            final String _tmpCast;
            if (__cursor.isNull(_castCol)) {
              _tmpCast = null;
            } else {
              _tmpCast = __cursor.getString(_castCol);
            }
            final String _tmpDirector;
            if (__cursor.isNull(_directorCol)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = __cursor.getString(_directorCol);
            }
            final String _tmpGenre;
            if (__cursor.isNull(_genreCol)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = __cursor.getString(_genreCol);
            }
            final String _tmpDuration;
            if (__cursor.isNull(_durationCol)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = __cursor.getString(_durationCol);
            }
            final String _tmpCastJson;
            if (__cursor.isNull(_castJsonCol)) {
              _tmpCastJson = null;
            } else {
              _tmpCastJson = __cursor.getString(_castJsonCol);
            }
            final String _tmpTitleLogoUrl;
            if (__cursor.isNull(_titleLogoUrlCol)) {
              _tmpTitleLogoUrl = null;
            } else {
              _tmpTitleLogoUrl = __cursor.getString(_titleLogoUrlCol);
            }
            final String _tmpTrailerYoutubeKey;
            if (__cursor.isNull(_trailerYoutubeKeyCol)) {
              _tmpTrailerYoutubeKey = null;
            } else {
              _tmpTrailerYoutubeKey = __cursor.getString(_trailerYoutubeKeyCol);
            }
            final String _tmpSimilarJson;
            if (__cursor.isNull(_similarJsonCol)) {
              _tmpSimilarJson = null;
            } else {
              _tmpSimilarJson = __cursor.getString(_similarJsonCol);
            }
            final String _tmpImdbId;
            if (__cursor.isNull(_imdbIdCol)) {
              _tmpImdbId = null;
            } else {
              _tmpImdbId = __cursor.getString(_imdbIdCol);
            }
            final String _tmpImdbRating;
            if (__cursor.isNull(_imdbRatingCol)) {
              _tmpImdbRating = null;
            } else {
              _tmpImdbRating = __cursor.getString(_imdbRatingCol);
            }
            final String _tmpRtRating;
            if (__cursor.isNull(_rtRatingCol)) {
              _tmpRtRating = null;
            } else {
              _tmpRtRating = __cursor.getString(_rtRatingCol);
            }
            final String _tmpMetacriticRating;
            if (__cursor.isNull(_metacriticRatingCol)) {
              _tmpMetacriticRating = null;
            } else {
              _tmpMetacriticRating = __cursor.getString(_metacriticRatingCol);
            }
            final Long _tmpLastEnrichedAt;
            if (__cursor.isNull(_lastEnrichedAtCol)) {
              _tmpLastEnrichedAt = null;
            } else {
              _tmpLastEnrichedAt = __cursor.getLong(_lastEnrichedAtCol);
            }
            final Long _tmpLastDetailFetchedAt;
            if (__cursor.isNull(_lastDetailFetchedAtCol)) {
              _tmpLastDetailFetchedAt = null;
            } else {
              _tmpLastDetailFetchedAt = __cursor.getLong(_lastDetailFetchedAtCol);
            }
            final String _tmpMetaLang;
            if (__cursor.isNull(_metaLangCol)) {
              _tmpMetaLang = null;
            } else {
              _tmpMetaLang = __cursor.getString(_metaLangCol);
            }
            final Integer _tmpTmdbId;
            if (__cursor.isNull(_tmdbIdCol)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = __cursor.getInt(_tmdbIdCol);
            }
            final String _tmpAudioLangPref;
            if (__cursor.isNull(_audioLangPrefCol)) {
              _tmpAudioLangPref = null;
            } else {
              _tmpAudioLangPref = __cursor.getString(_audioLangPrefCol);
            }
            final String _tmpSubtitleLangPref;
            if (__cursor.isNull(_subtitleLangPrefCol)) {
              _tmpSubtitleLangPref = null;
            } else {
              _tmpSubtitleLangPref = __cursor.getString(_subtitleLangPrefCol);
            }
            final Long _tmpAddedAt;
            if (__cursor.isNull(_addedAtCol)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = __cursor.getLong(_addedAtCol);
            }
            final String _tmpSearchText;
            if (__cursor.isNull(_searchTextCol)) {
              _tmpSearchText = null;
            } else {
              _tmpSearchText = __cursor.getString(_searchTextCol);
            }
            final long _tmpPlaylistId;
            _tmpPlaylistId = __cursor.getLong(_playlistIdCol);
            // The argument order matches the private readers, with _tmpReleaseYear standing in the
            // year slot.
            _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpReleaseYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor only; the release is finalize's job for case 1.
          __cursor.close();
        }
      }
      // Cases 2 through 8 delegate to the private readers. All seven return MovieEntity lists
      // built from the same 39 columns and differ only in cleanup: 2 and 3 release the statement
      // themselves, while 4 to 8 close the cursor and leave the release to finalize.
      case 2:
        return readMovies();
      case 3:
        return readMoviesAgain();
      case 4:
        return loadMovies();
      case 5:
        return loadMovieList();
      case 6:
        return readMoviePage();
      case 7:
        return readMoviesAlt();
      case 8:
        return queryMovies();
      // Case 9 expects a two-column result: text in column 0 and an integer in column 1, read by
      // position rather than by name, so the statement's select order decides which is which. Each
      // row becomes a CategoryCountRow, and neither column is null-checked. finalize's case 9
      // branch releases the statement.
      case 9: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<CategoryCountRow> _result = new ArrayList<CategoryCountRow>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final CategoryCountRow _item;
            final String _tmpGroupTitle;
            // The group title is read from column 0 and the count from column 1 as an int; a row
            // (Drama, 14) gives CategoryCountRow(Drama, 14).
            _tmpGroupTitle = __cursor.getString(0);
            final int _tmpCnt;
            _tmpCnt = __cursor.getInt(1);
            _item = new CategoryCountRow(_tmpGroupTitle,_tmpCnt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor only; the release for case 9 happens in finalize.
          __cursor.close();
        }
      }
      // Cases 10 to 16 also delegate. 10 and 12 to 15 return entity lists and leave the statement
      // to finalize; 11 returns an entity list but releases in its own finally; 16 returns at most
      // one entity, or null, and also releases itself.
      case 10:
        return queryAllMovies();
      case 11:
        return loadMoviesCancellable();
      case 12:
        return loadMoviePage();
      case 13:
        return readMovieEntities();
      case 14:
        return readMovieEntityList();
      case 15:
        return queryMoviePage();
      case 16:
        return queryFirstMovie();
      // Case 17 reads column 0 as a long and column 1 as an int, then passes them to
      // MovieIdMapping with column 1 first and column 0 second. The local names treat column 0 as
      // the stream id and column 1 as the id. This case releases the statement in its own finally,
      // and finalize has no branch for it.
      case 17: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<MovieIdMapping> _result = new ArrayList<MovieIdMapping>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final MovieIdMapping _item;
            final long _tmpStreamId;
            _tmpStreamId = __cursor.getLong(0);
            final int _tmpId;
            _tmpId = __cursor.getInt(1);
            // The constructor receives the int value first and the long value second, so a row
            // (500, 9) becomes MovieIdMapping(9, 500).
            _item = new MovieIdMapping(_tmpId,_tmpStreamId);
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
          // Released after the cursor is closed, so case 17 can run once per instance.
          query.release();
        }
      }
      // Case 18 pairs a long id from column 0 with the text in column 1 as MovieIdByUrl, in that
      // order. The text is read without an isNull check. Closing and releasing both happen in the
      // finally block here.
      case 18: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<MovieIdByUrl> _result = new ArrayList<MovieIdByUrl>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final MovieIdByUrl _item;
            final long _tmpId;
            _tmpId = __cursor.getLong(0);
            final String _tmpStreamUrl;
            // Whatever the cursor returns for column 1 is stored as is, without a null test.
            _tmpStreamUrl = __cursor.getString(1);
            _item = new MovieIdByUrl(_tmpId,_tmpStreamUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
          // Close, then release; finalize has no case 18 branch.
          query.release();
        }
      }
      // Cases 19, 20 and 21 share one body: every row contributes its first column as a Long. A
      // statement returning 3, 8 and 8 yields [3, 8, 8], with the repeat kept and the order
      // preserved. Each of the three releases the statement itself.
      case 19: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final Long _item;
            final long _tmp;
            // getLong gives a primitive that is boxed on assignment to _item; a NULL in column 0
            // is not tested.
            _tmp = __cursor.getLong(0);
            _item = _tmp;
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
          // Released here, which is why finalize has no branch for 19.
          query.release();
        }
      }
      // Same body as case 19, kept as its own branch; the cleanup and result type are identical.
      case 20: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final Long _item;
            final long _tmp;
            _tmp = __cursor.getLong(0);
            _item = _tmp;
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
          // The release for case 20 happens here.
          query.release();
        }
      }
      // Same body again for case 21: one Long per row, closed and released in finally.
      case 21: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final Long _item;
            final long _tmp;
            _tmp = __cursor.getLong(0);
            _item = _tmp;
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
          // Released here; finalize has no case 21 branch.
          query.release();
        }
      }
      // Case 22 builds MovieCursor objects from a long in column 0 and text in column 1, the same
      // constructor that cases 26 and 27 fill from their own statements; here the local names call
      // the values stream id and search text. The text is not null-checked, and the statement is
      // released in finally.
      case 22: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<MovieCursor> _result = new ArrayList<MovieCursor>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final MovieCursor _item;
            final long _tmpStreamId;
            _tmpStreamId = __cursor.getLong(0);
            final String _tmpSearchText;
            _tmpSearchText = __cursor.getString(1);
            // The long comes first and the text second, matching the MovieCursor constructor used
            // elsewhere in this class.
            _item = new MovieCursor(_tmpStreamId,_tmpSearchText);
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
          // Released here; finalize skips case 22.
          query.release();
        }
      }
      // Cases 23 to 28 all delegate. 23, 24 and 25 return id and optional-long pairs, and 26 and
      // 27 return MovieCursor lists; all five release the statement themselves. 28 returns an
      // entity list and leaves the statement to finalize's case 28 branch.
      case 23:
        return readIdPairs();
      case 24:
        return readIdPairs2();
      case 25:
        return readIdPairs3();
      case 26:
        return queryIdNamePairs();
      case 27:
        return queryIdNamePairsCopy();
      case 28:
        return readMovieCursors();
      // Reached for 29 and for any value call() does not name, negative ones included, and maps
      // the result exactly as case 1 does. It closes the cursor but does not release the
      // statement. finalize releases only when the value is 29, so for any other unnamed value
      // neither this branch nor finalize releases it.
      default: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DBUtil.query(__db, query, false, null);
        try {
          // The column arguments are computed once per call, in constructor order, as in case 1.
          final int _idCol = e1_2.C(__cursor, "id");
          final int _streamIdCol = e1_2.C(__cursor, "streamId");
          final int _nameCol = e1_2.C(__cursor, "name");
          final int _rawNameCol = e1_2.C(__cursor, "rawName");
          final int _localizedTitleCol = e1_2.C(__cursor, "localizedTitle");
          final int _posterUrlCol = e1_2.C(__cursor, "posterUrl");
          final int _backdropUrlCol = e1_2.C(__cursor, "backdropUrl");
          final int _groupTitleCol = e1_2.C(__cursor, "groupTitle");
          final int _categoryIdCol = e1_2.C(__cursor, "categoryId");
          final int _streamUrlCol = e1_2.C(__cursor, "streamUrl");
          final int _httpUserAgentCol = e1_2.C(__cursor, "httpUserAgent");
          final int _httpReferrerCol = e1_2.C(__cursor, "httpReferrer");
          final int _containerExtensionCol = e1_2.C(__cursor, "containerExtension");
          final int _languageCol = e1_2.C(__cursor, "language");
          final int _qualityCol = e1_2.C(__cursor, "quality");
          final int _releaseCol = e1_2.C(__cursor, "year");
          final int _ratingCol = e1_2.C(__cursor, "rating");
          final int _plotCol = e1_2.C(__cursor, "plot");
          final int _castCol = e1_2.C(__cursor, "cast");
          final int _directorCol = e1_2.C(__cursor, "director");
          final int _genreCol = e1_2.C(__cursor, "genre");
          final int _durationCol = e1_2.C(__cursor, "duration");
          final int _castJsonCol = e1_2.C(__cursor, "castJson");
          final int _titleLogoUrlCol = e1_2.C(__cursor, "titleLogoUrl");
          final int _trailerYoutubeKeyCol = e1_2.C(__cursor, "trailerYoutubeKey");
          final int _similarJsonCol = e1_2.C(__cursor, "similarJson");
          final int _imdbIdCol = e1_2.C(__cursor, "imdbId");
          final int _imdbRatingCol = e1_2.C(__cursor, "imdbRating");
          final int _rtRatingCol = e1_2.C(__cursor, "rtRating");
          final int _metacriticRatingCol = e1_2.C(__cursor, "metacriticRating");
          final int _lastEnrichedAtCol = e1_2.C(__cursor, "lastEnrichedAt");
          final int _lastDetailFetchedAtCol = e1_2.C(__cursor, "lastDetailFetchedAt");
          final int _metaLangCol = e1_2.C(__cursor, "metaLang");
          final int _tmdbIdCol = e1_2.C(__cursor, "tmdbId");
          final int _audioLangPrefCol = e1_2.C(__cursor, "audioLangPref");
          final int _subtitleLangPrefCol = e1_2.C(__cursor, "subtitleLangPref");
          final int _addedAtCol = e1_2.C(__cursor, "addedAt");
          final int _searchTextCol = e1_2.C(__cursor, "searchText");
          final int _playlistIdCol = e1_2.C(__cursor, "playlistId");
          // An empty result returns this typed empty list.
          final List<MovieEntity> _result = new ArrayList<MovieEntity>(__cursor.getCount());
          // One entity per row, in cursor order.
          while (__cursor.moveToNext()) {
            final MovieEntity _item;
            final long _tmpId;
            _tmpId = __cursor.getLong(_idCol);
            final int _tmpStreamId;
            _tmpStreamId = __cursor.getInt(_streamIdCol);
            final String _tmpName;
            _tmpName = __cursor.getString(_nameCol);
            final String _tmpRawName;
            _tmpRawName = __cursor.getString(_rawNameCol);
            final String _tmpLocalizedTitle;
            if (__cursor.isNull(_localizedTitleCol)) {
              _tmpLocalizedTitle = null;
            } else {
              _tmpLocalizedTitle = __cursor.getString(_localizedTitleCol);
            }
            final String _tmpPosterUrl;
            _tmpPosterUrl = __cursor.getString(_posterUrlCol);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = __cursor.getString(_backdropUrlCol);
            final String _tmpGroupTitle;
            _tmpGroupTitle = __cursor.getString(_groupTitleCol);
            final int _tmpCategoryId;
            _tmpCategoryId = __cursor.getInt(_categoryIdCol);
            final String _tmpStreamUrl;
            _tmpStreamUrl = __cursor.getString(_streamUrlCol);
            final String _tmpHttpUserAgent;
            if (__cursor.isNull(_httpUserAgentCol)) {
              _tmpHttpUserAgent = null;
            } else {
              _tmpHttpUserAgent = __cursor.getString(_httpUserAgentCol);
            }
            final String _tmpHttpReferrer;
            if (__cursor.isNull(_httpReferrerCol)) {
              _tmpHttpReferrer = null;
            } else {
              _tmpHttpReferrer = __cursor.getString(_httpReferrerCol);
            }
            final String _tmpContainerExtension;
            _tmpContainerExtension = __cursor.getString(_containerExtensionCol);
            final String _tmpLanguage;
            if (__cursor.isNull(_languageCol)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = __cursor.getString(_languageCol);
            }
            final String _tmpQuality;
            if (__cursor.isNull(_qualityCol)) {
              _tmpQuality = null;
            } else {
              _tmpQuality = __cursor.getString(_qualityCol);
            }
            // A NULL year stays null; a stored 2005 is autoboxed to Integer 2005.
            final Integer _tmpReleaseYear;
            if (__cursor.isNull(_releaseCol)) {
              _tmpReleaseYear = null;
            } else {
              _tmpReleaseYear = __cursor.getInt(_releaseCol);
            }
            final String _tmpRating;
            if (__cursor.isNull(_ratingCol)) {
              _tmpRating = null;
            } else {
              _tmpRating = __cursor.getString(_ratingCol);
            }
            final String _tmpPlot;
            if (__cursor.isNull(_plotCol)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = __cursor.getString(_plotCol);
            }
            final String _tmpCast;
            if (__cursor.isNull(_castCol)) {
              _tmpCast = null;
            } else {
              _tmpCast = __cursor.getString(_castCol);
            }
            final String _tmpDirector;
            if (__cursor.isNull(_directorCol)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = __cursor.getString(_directorCol);
            }
            final String _tmpGenre;
            if (__cursor.isNull(_genreCol)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = __cursor.getString(_genreCol);
            }
            final String _tmpDuration;
            if (__cursor.isNull(_durationCol)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = __cursor.getString(_durationCol);
            }
            final String _tmpCastJson;
            if (__cursor.isNull(_castJsonCol)) {
              _tmpCastJson = null;
            } else {
              _tmpCastJson = __cursor.getString(_castJsonCol);
            }
            final String _tmpTitleLogoUrl;
            if (__cursor.isNull(_titleLogoUrlCol)) {
              _tmpTitleLogoUrl = null;
            } else {
              _tmpTitleLogoUrl = __cursor.getString(_titleLogoUrlCol);
            }
            final String _tmpTrailerYoutubeKey;
            if (__cursor.isNull(_trailerYoutubeKeyCol)) {
              _tmpTrailerYoutubeKey = null;
            } else {
              _tmpTrailerYoutubeKey = __cursor.getString(_trailerYoutubeKeyCol);
            }
            final String _tmpSimilarJson;
            if (__cursor.isNull(_similarJsonCol)) {
              _tmpSimilarJson = null;
            } else {
              _tmpSimilarJson = __cursor.getString(_similarJsonCol);
            }
            final String _tmpImdbId;
            if (__cursor.isNull(_imdbIdCol)) {
              _tmpImdbId = null;
            } else {
              _tmpImdbId = __cursor.getString(_imdbIdCol);
            }
            final String _tmpImdbRating;
            if (__cursor.isNull(_imdbRatingCol)) {
              _tmpImdbRating = null;
            } else {
              _tmpImdbRating = __cursor.getString(_imdbRatingCol);
            }
            final String _tmpRtRating;
            if (__cursor.isNull(_rtRatingCol)) {
              _tmpRtRating = null;
            } else {
              _tmpRtRating = __cursor.getString(_rtRatingCol);
            }
            final String _tmpMetacriticRating;
            if (__cursor.isNull(_metacriticRatingCol)) {
              _tmpMetacriticRating = null;
            } else {
              _tmpMetacriticRating = __cursor.getString(_metacriticRatingCol);
            }
            // Unset times remain null, and a stored 120 becomes Long 120.
            final Long _tmpLastEnrichedAt;
            if (__cursor.isNull(_lastEnrichedAtCol)) {
              _tmpLastEnrichedAt = null;
            } else {
              _tmpLastEnrichedAt = __cursor.getLong(_lastEnrichedAtCol);
            }
            final Long _tmpLastDetailFetchedAt;
            if (__cursor.isNull(_lastDetailFetchedAtCol)) {
              _tmpLastDetailFetchedAt = null;
            } else {
              _tmpLastDetailFetchedAt = __cursor.getLong(_lastDetailFetchedAtCol);
            }
            final String _tmpMetaLang;
            if (__cursor.isNull(_metaLangCol)) {
              _tmpMetaLang = null;
            } else {
              _tmpMetaLang = __cursor.getString(_metaLangCol);
            }
            final Integer _tmpTmdbId;
            if (__cursor.isNull(_tmdbIdCol)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = __cursor.getInt(_tmdbIdCol);
            }
            final String _tmpAudioLangPref;
            if (__cursor.isNull(_audioLangPrefCol)) {
              _tmpAudioLangPref = null;
            } else {
              _tmpAudioLangPref = __cursor.getString(_audioLangPrefCol);
            }
            final String _tmpSubtitleLangPref;
            if (__cursor.isNull(_subtitleLangPrefCol)) {
              _tmpSubtitleLangPref = null;
            } else {
              _tmpSubtitleLangPref = __cursor.getString(_subtitleLangPrefCol);
            }
            final Long _tmpAddedAt;
            if (__cursor.isNull(_addedAtCol)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = __cursor.getLong(_addedAtCol);
            }
            final String _tmpSearchText;
            if (__cursor.isNull(_searchTextCol)) {
              _tmpSearchText = null;
            } else {
              _tmpSearchText = __cursor.getString(_searchTextCol);
            }
            final long _tmpPlaylistId;
            _tmpPlaylistId = __cursor.getLong(_playlistIdCol);
            // Same argument order as case 1 and the private readers.
            _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpReleaseYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
            _result.add(_item);
          }
          // Returned inside the try; the finally block closes the cursor first.
          return _result;
        } finally {
          // Cursor only; the statement is released by finalize only when caseIndex is 29.
          __cursor.close();
        }
      }
    }
  }

    /**
    * Overriding finalize, which the platform deprecates, is why the deprecation warning is
    * suppressed.
    */
    // Only some cases release the held query when collected.
    // For a listed case, a null query makes finalize throw NullPointerException, which the
    // finalizer thread ignores.
    @SuppressWarnings("deprecation")
    @Override
    public void finalize() throws Throwable {
        // The branches listed here are exactly the case numbers whose call() path closes the
        // cursor without releasing the statement: 0, 1, 4 to 10, 12 to 15, 28 and 29. The cases
        // that release during call(), namely 2, 3, 11 and 16 to 27, fall to the default branch, so
        // for 0 to 29 a statement is never released by both. Adding a case to call() means
        // choosing one of the two places for its release.
        switch (caseIndex) {
            case 0: {
                // For a listed case the release happens whenever the runtime finalizes this
                // instance, which may be long after call() returned, or never. Until then the
                // statement stays out of Room's pool. It also runs when call() was never invoked.
                query.release();
                return;
            }
            case 1: {
                query.release();
                return;
            }
            case 4: {
                query.release();
                return;
            }
            case 5: {
                query.release();
                return;
            }
            case 6: {
                query.release();
                return;
            }
            case 7: {
                query.release();
                return;
            }
            case 8: {
                query.release();
                return;
            }
            case 9: {
                query.release();
                return;
            }
            case 10: {
                query.release();
                return;
            }
            case 12: {
                query.release();
                return;
            }
            case 13: {
                query.release();
                return;
            }
            case 14: {
                query.release();
                return;
            }
            case 15: {
                query.release();
                return;
            }
            case 28: {
                query.release();
                return;
            }
            // 29 has no named branch in call(); it is served by call()'s default mapping, and it
            // is the only such value that finalize releases.
            case 29: {
                query.release();
                return;
            }
            // ...else execute Object.finalize().
            default: {
                // For every other value only Object's own finalize runs, and its body is empty, so
                // the statement is left untouched here.
                super.finalize();
                return;
            }
        }
    }

}
