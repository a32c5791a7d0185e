package app.movies;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.MovieEntity;
import app.playback.DatabaseHolder;
import app.billing.DbUtil;
import query.RoomQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/*
 * Runs a movie query against the local database and turns each returned row into a movie entity.
 */
public final class MovieQueryCallable implements Callable {
    public final DatabaseHolder dbHolder;
    public final RoomQuery query;

    /**
     * Each call runs the query afresh and returns a new list; nothing is cached between calls, so
     * two calls can see different rows if the table changed in between.
     */
    private final Object loadMovies() {
        // The cast requires dbHolder.database to be an AppDatabase_Impl; any other database type
        // throws ClassCastException here, before a cursor exists, so there is nothing to close.
        Cursor cursor = DbUtil.query((AppDatabase_Impl) dbHolder.database, query);
        // Everything from here on sits inside try so the cursor is closed on every exit: a normal
        // return, a failed column lookup, or a constructor throwing on a bad row.
        try {
            // These indices are computed once, before any row is read, and reused for every row.
            // The strings must match the column names the query returns, so renaming a column
            // needs a matching change here.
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
            // Sized from the row count so the list does not grow while filling. An empty result
            // gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row exactly
            // once and skips the loop body entirely when there are no rows.
            while (cursor.moveToNext()) {
                // These locals are declared here and each is assigned on both branches of its null
                // check below, so every one is set before the constructor call.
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
                // The primitive reads (id, streamId, categoryId, and playlistId at the end) have
                // no null path. The entity therefore treats these columns as always present; a
                // NULL in the database cannot be told apart from a real number here.
                long id = cursor.getLong(_cursorIndexOfId);
                int streamId = cursor.getInt(_cursorIndexOfStreamId);
                // name, rawName, posterUrl, backdropUrl, groupTitle, streamUrl and
                // containerExtension are read without an isNull check, unlike their neighbours, so
                // the entity expects them to be filled.
                String name = cursor.getString(_cursorIndexOfName);
                String rawName = cursor.getString(_cursorIndexOfRawName);
                // Optional text columns are checked with isNull first, so a missing value reaches
                // the entity as null rather than as whatever getString would give.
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
                // year is boxed so a missing year stays null. getInt alone cannot report NULL, and
                // without the check a row with no year would look like one with a stored number.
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
                // The three timestamp-like columns are kept as Long for the same reason as year:
                // null means not set. The loop does not convert these values; they reach the
                // entity exactly as stored.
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
                // tmdbId follows the same pattern as year. It is read with getInt, so it is held
                // as an Integer here even though it is an id.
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
                // The arguments are positional and must stay in the constructor's parameter order.
                // Several neighbours share a type (many String, several Long), so a swapped pair
                // still compiles and silently stores values in the wrong fields. searchText and
                // playlistId are read inline as the last two arguments.
                arrayList.add(new MovieEntity(id, streamId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, streamUrl, httpUserAgent, httpReferrer, containerExtension, language, quality, year, rating, plot, cast, director, genre, duration, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, cursor.isNull(_cursorIndexOfSearchText) ? null : cursor.getString(_cursorIndexOfSearchText), cursor.getLong(_cursorIndexOfPlaylistId)));
            }
            // The returned list holds one entity per row, in the order the query yielded them; no
            // sorting or filtering happens here.
            return arrayList;
        } finally {
            // Closing in finally also runs after the return value is built, so the caller never
            // receives an open cursor.
            cursor.close();
        }
    }

    /**
     * Reads the same columns, with the same null handling and constructor order, as loadMovies; a
     * change to the column set or to MovieEntity has to be made in both.
     */
    private final Object loadMovieList() {
        // Same cast requirement as above: dbHolder.database must be an AppDatabase_Impl.
        Cursor cursor = DbUtil.query((AppDatabase_Impl) dbHolder.database, query);
        try {
            // Indices are computed once before the loop and must match the returned column names.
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
            // An empty result yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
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
                // Primitive reads cannot report NULL, so these columns are treated as always
                // present.
                long id = cursor.getLong(_cursorIndexOfId);
                int streamId = cursor.getInt(_cursorIndexOfStreamId);
                String name = cursor.getString(_cursorIndexOfName);
                String rawName = cursor.getString(_cursorIndexOfRawName);
                // Only columns checked with isNull may come through as null.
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
                // Boxed so a missing year stays null instead of looking like a stored number.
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
                // The timestamp-like values pass through unchanged; null means not set.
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
                // The arguments are positional and must match the constructor's parameter order. A
                // swap between same-typed neighbours still compiles but stores values in the wrong
                // fields.
                arrayList.add(new MovieEntity(id, streamId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, streamUrl, httpUserAgent, httpReferrer, containerExtension, language, quality, year, rating, plot, cast, director, genre, duration, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, cursor.isNull(_cursorIndexOfSearchText) ? null : cursor.getString(_cursorIndexOfSearchText), cursor.getLong(_cursorIndexOfPlaylistId)));
            }
            return arrayList;
        } finally {
            // The cursor is closed on every exit path, including exceptions thrown while building
            // an entity.
            cursor.close();
        }
    }
}
