package app.movies;

import android.database.Cursor;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.MovieEntity;

import dao.MovieDao;
import dbutil.DbUtil;
import sql.SqlQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Runs the movie query and maps each cursor row to a MovieEntity.
public final class MovieQueryCallable implements Callable<Object> {
  /**
   * Holder whose database field is passed to the query helper. Both readers cast that field to
   * AppDatabase_Impl on every call, so a holder with any other database type fails with a
   * ClassCastException before any query runs.
   */
  public final MovieDao dbHolder;
  /**
   * Query passed unchanged to DbUtil.query by both readers. Each call runs it again, and no rows
   * are kept between calls.
   */
  public final SqlQuery query;

  /**
   * Runs the query and returns every row as a List<MovieEntity>. The return type is Object, so
   * callers must cast it. A query with no rows gives an empty list, never null. The body matches
   * readMovieEntities line for line, so a column added or renamed here has to be mirrored there.
   */
  private final Object readMovieEntityList() {
    // The cursor is opened before the try. If the query itself throws, there is nothing to close.
    // Once the cursor exists, the finally block owns it.
    final Cursor cursor = DbUtil.query((AppDatabase_Impl)this.dbHolder.database, query);
    try {
      // Every column lookup runs once per query, before the loop. Each row then reuses these
      // results instead of resolving them again.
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
      // The list is sized to the row count up front. With no rows it stays empty and the loop body
      // never runs.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(cursor.getCount());
      // moveToNext starts before the first row, so the first row is read here too. Rows are read
      // in cursor order, and the list keeps that order.
      while (cursor.moveToNext()) {
        final MovieEntity _item;
        final long _tmpId;
        // id, streamId, categoryId and playlistId are read without an isNull check and go into
        // primitive parameters. A NULL in any of these columns can never reach MovieEntity as
        // null.
        _tmpId = cursor.getLong(_cursorIndexOfId);
        final int _tmpStreamId;
        _tmpStreamId = cursor.getInt(_cursorIndexOfStreamId);
        final String _tmpName;
        // name, rawName, posterUrl, backdropUrl, groupTitle, streamUrl and containerExtension are
        // read without an isNull check. What getString gives for a NULL here is left to the
        // cursor, unlike the checked columns below.
        _tmpName = cursor.getString(_cursorIndexOfName);
        final String _tmpRawName;
        _tmpRawName = cursor.getString(_cursorIndexOfRawName);
        final String _tmpLocalizedTitle;
        // Every optional column follows this pattern: test isNull first and read only when a value
        // is present, so a missing value reaches MovieEntity as null.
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
        // This is a boxed Integer rather than an int. SQLite cursors return 0 from getInt for a
        // NULL, so without the isNull check a missing year would look the same as a stored 0.
        // tmdbId follows the same rule.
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
        // This is a Long rather than a long for the same reason: a NULL timestamp stays null
        // instead of reading as 0. lastDetailFetchedAt and addedAt follow the same rule.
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
        final long _tmpPlaylistId;
        _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
        // The arguments are positional and must follow the MovieEntity constructor order exactly.
        // Many neighbouring parameters are Strings, so swapping two of them, for example name and
        // rawName, still compiles and silently fills the wrong fields.
        _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
        _result.add(_item);
      }
      // The returned entities hold only values already read out of the cursor, so they stay usable
      // after the cursor is closed below.
      return _result;
    } finally {
      // This runs on both a normal return and an exception, so a failed row read still releases
      // the cursor. In that case the partly built list is dropped.
      cursor.close();
    }
  }

  /**
   * Same mapping as readMovieEntityList, line for line, and also returned as Object. Any change to
   * the column list, null handling or constructor order has to be made in both bodies. Otherwise
   * the two will build different entities from the same query.
   */
  private final Object readMovieEntities() {
    // Same cast and query as in readMovieEntityList. The cursor is opened outside the try, so a
    // failing query leaves nothing to close.
    final Cursor cursor = DbUtil.query((AppDatabase_Impl)this.dbHolder.database, query);
    try {
      // These lookups must match the list in readMovieEntityList one for one. A name present in
      // only one method would make the two readers fill the same entity field from different data.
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
      // As above, an empty result gives an empty list, never null.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(cursor.getCount());
      // The nullability rules match the loop above column by column: the same columns skip the
      // isNull check here as there.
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
        // Boxed so a NULL year stays null instead of becoming 0. tmdbId below follows the same
        // rule.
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
        // Boxed for the same reason as the other optional numbers: a NULL timestamp must not read
        // as 0.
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
        final long _tmpPlaylistId;
        _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
        // Same positional order as the constructor call in readMovieEntityList. Both calls must
        // change together whenever the MovieEntity constructor changes.
        _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor on every path, including a failure partway through the rows.
      cursor.close();
    }
  }
}
