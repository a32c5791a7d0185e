package app.movies;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.MovieEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dao.MovieDao;
import ee.f0_2;
import p7.o_2;

/**
 * Wraps a movie DAO and a prepared statement, and maps every row the statement returns into a
 * MovieEntity list. Both private loaders use the same 39-column layout, so a column added to or
 * removed from MovieEntity has to be changed in both.
 */
public final class MovieQueryCallable implements Callable<Object> {
    public final MovieDao __db;

    public final o_2 _statement;

    // Reads every movie row and releases the statement afterwards.
    private final Object loadMoviesCancellable() {
        // The cast throws ClassCastException if the DAO's database is not an AppDatabase_Impl.
        AppDatabase_Impl db = (AppDatabase_Impl) this.__db.database;
        o_2 statement = this._statement;
        Cursor _cursor = f0_2.k0(db, statement);
        // Declared outside the try so the finally block can run before the list is returned.
        ArrayList _result;
        try {
            // Every lookup runs once, before the loop, so rows only index by int and never repeat
            // a string lookup.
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
            // The list is pre-sized from the row count. A query with no rows yields an empty list,
            // never null.
            _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // id, streamId, categoryId and playlistId are read with no isNull check into
                // primitives, so a NULL there cannot come back as null.
                long _tmpId = _cursor.getLong(_columnIndexOfId);
                int _tmpStreamId = _cursor.getInt(_columnIndexOfStreamId);
                // name, rawName, posterUrl, backdropUrl, groupTitle, streamUrl and
                // containerExtension are also read without an isNull check, unlike the nullable
                // columns around them.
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
                // The nullable numeric columns are boxed so a NULL stays distinct from a real 0. A
                // row with no year gives null here, not 0. tmdbId, lastEnrichedAt,
                // lastDetailFetchedAt and addedAt follow the same rule.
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
                long _tmpPlaylistId = _cursor.getLong(_columnIndexOfPlaylistId);
                // Arguments are positional and many share the String type, so swapping two of them
                // still compiles and silently stores a value in the wrong field. The order must
                // follow the MovieEntity constructor exactly.
                MovieEntity _item = new MovieEntity(_tmpId, _tmpStreamId, _tmpName, _tmpRawName, _tmpLocalizedTitle, _tmpPosterUrl, _tmpBackdropUrl, _tmpGroupTitle, _tmpCategoryId, _tmpStreamUrl, _tmpHttpUserAgent, _tmpHttpReferrer, _tmpContainerExtension, _tmpLanguage, _tmpQuality, _tmpYear, _tmpRating, _tmpPlot, _tmpCast, _tmpDirector, _tmpGenre, _tmpDuration, _tmpCastJson, _tmpTitleLogoUrl, _tmpTrailerYoutubeKey, _tmpSimilarJson, _tmpImdbId, _tmpImdbRating, _tmpRtRating, _tmpMetacriticRating, _tmpLastEnrichedAt, _tmpLastDetailFetchedAt, _tmpMetaLang, _tmpTmdbId, _tmpAudioLangPref, _tmpSubtitleLangPref, _tmpAddedAt, _tmpSearchText, _tmpPlaylistId);
                _result.add(_item);
            }
        } finally {
            // Runs even if mapping a row throws, so the cursor is never left open.
            _cursor.close();
            // Called after the cursor is closed, and also on the exception path, so the statement
            // is released whether or not the read succeeds.
            statement.l();
        }
        return _result;
    }

    // Reads every movie row; the statement is left unreleased.
    private final Object loadMovies() {
        // Same query and mapping as the method above, with the row conversion written inline.
        Cursor query = f0_2.k0((AppDatabase_Impl) this.__db.database, this._statement);
        try {
            // rowNums$N holds the index of the Nth column in MovieEntity constructor order. This
            // numbering is what lets the inline constructor below be checked against the column
            // list.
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
            // Pre-sized from the row count. With no rows the loop never runs and an empty list is
            // returned.
            ArrayList destination = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Arguments follow the same positional order as the other method. Only the columns
                // with an isNull guard can come back null. The four nullable numeric columns (16,
                // 31, 32, 34 and 37 here) are boxed to keep NULL apart from 0.
                destination.add(new MovieEntity(query.getLong(rowNums$1), query.getInt(rowNums$2), query.getString(rowNums$3), query.getString(rowNums$4), query.isNull(rowNums$5) ? null : query.getString(rowNums$5), query.getString(rowNums$6), query.getString(rowNums$7), query.getString(rowNums$8), query.getInt(rowNums$9), query.getString(rowNums$10), query.isNull(rowNums$11) ? null : query.getString(rowNums$11), query.isNull(rowNums$12) ? null : query.getString(rowNums$12), query.getString(rowNums$13), query.isNull(rowNums$14) ? null : query.getString(rowNums$14), query.isNull(rowNums$15) ? null : query.getString(rowNums$15), query.isNull(rowNums$16) ? null : Integer.valueOf(query.getInt(rowNums$16)), query.isNull(rowNums$17) ? null : query.getString(rowNums$17), query.isNull(rowNums$18) ? null : query.getString(rowNums$18), query.isNull(rowNums$19) ? null : query.getString(rowNums$19), query.isNull(rowNums$20) ? null : query.getString(rowNums$20), query.isNull(rowNums$21) ? null : query.getString(rowNums$21), query.isNull(rowNums$22) ? null : query.getString(rowNums$22), query.isNull(rowNums$23) ? null : query.getString(rowNums$23), query.isNull(rowNums$24) ? null : query.getString(rowNums$24), query.isNull(rowNums$25) ? null : query.getString(rowNums$25), query.isNull(rowNums$26) ? null : query.getString(rowNums$26), query.isNull(rowNums$27) ? null : query.getString(rowNums$27), query.isNull(rowNums$28) ? null : query.getString(rowNums$28), query.isNull(rowNums$29) ? null : query.getString(rowNums$29), query.isNull(rowNums$30) ? null : query.getString(rowNums$30), query.isNull(rowNums$31) ? null : Long.valueOf(query.getLong(rowNums$31)), query.isNull(rowNums$32) ? null : Long.valueOf(query.getLong(rowNums$32)), query.isNull(rowNums$33) ? null : query.getString(rowNums$33), query.isNull(rowNums$34) ? null : Integer.valueOf(query.getInt(rowNums$34)), query.isNull(rowNums$35) ? null : query.getString(rowNums$35), query.isNull(rowNums$36) ? null : query.getString(rowNums$36), query.isNull(rowNums$37) ? null : Long.valueOf(query.getLong(rowNums$37)), query.isNull(rowNums$38) ? null : query.getString(rowNums$38), query.getLong(rowNums$39)));
            }
            // Returning from inside the try still runs the finally block, so the cursor is closed
            // before the caller gets the list.
            return destination;
        } finally {
            // Only the cursor is closed here. The statement is not touched on either the success
            // or the exception path.
            query.close();
        }
    }
}
