package app.movies;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.MovieEntity;
import app.billing.DbUtil;
import app.playback.DatabaseHolder;
import sql.RoomQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Callable that runs one of several movie database queries, chosen by caseIndex. */
public final class MovieQueryCallable implements Callable<Object> {
  /**
   * Selects which query shape call() runs and how rows are mapped. Any value outside 0 to 28,
   * negative ones included, falls to the default branch, which maps full MovieEntity rows.
   */
  public final int caseIndex;
  /**
   * The holder's database is cast to AppDatabase_Impl in every inline branch, so a holder carrying
   * any other database type fails with ClassCastException on the first call.
   */
  public final DatabaseHolder dbHolder;
  /**
   * Its column layout must match what the chosen branch reads. Branches 9 and 17 to 22 read
   * columns by position, while branch 1 and the default branch look columns up by name.
   */
  public final RoomQuery query;

  /**
   * Runs the query picked by caseIndex and returns a boxed Integer, a List or whatever the
   * delegated reader returns. Each inline branch opens one cursor and closes it in a finally
   * block, so it is closed even when mapping a row throws.
   */
  @Override
  public Object call() {
    switch (caseIndex) {
      // Scalar query. Only the first column of the first row is read, and any further rows are
      // ignored. An empty result yields 0, not null, so callers cannot tell an empty result from a
      // stored zero.
      case 0: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DbUtil.query(__db, query);
        try {
          final Integer _result;
          // moveToFirst returns false on an empty cursor. That is the only path to the 0 fallback.
          if (__cursor.moveToFirst()) {
            final int _tmp;
            _tmp = __cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          __cursor.close();
        }
      }
      case 1: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DbUtil.query(__db, query);
        try {
          // Each column index is fetched once, before the loop, and reused for every row. Renaming
          // a column in the query or the entity means changing the string here and the matching
          // string in the default branch.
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
          // The column is named "year" but feeds the release-year argument. A rename must change
          // this literal, not the variable name.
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
          // Presizing to getCount avoids regrowth. An empty cursor gives an empty list, never
          // null.
          final List<MovieEntity> _result = new ArrayList<MovieEntity>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final MovieEntity _item;
            final long _tmpId;
            // id, streamId, name, rawName, posterUrl, backdropUrl, groupTitle, categoryId,
            // streamUrl, containerExtension and playlistId are read with no isNull check. Every
            // other column checks isNull first. Making one of these nullable needs the same isNull
            // branch here.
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
            // getInt and getLong return primitives and cannot report NULL. The isNull check is
            // what keeps a missing year, tmdbId or timestamp as null instead of a number.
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
            // The arguments are positional and must follow MovieEntity's constructor order
            // exactly: 39 values, from id to playlistId. Swapping two arguments of the same type,
            // such as two Strings or two nullable Longs, still compiles but stores data in the
            // wrong field. This call is duplicated in the default branch and both must change
            // together.
            _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpReleaseYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
        }
      }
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
      // The row is read by position. The query must select the group title first and the count
      // second, for example a row ("Action", 12) becomes CategoryCountRow("Action", 12).
      case 9: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DbUtil.query(__db, query);
        try {
          // Unlike branches 17 to 22, this branch closes the cursor but does not release query.
          final List<CategoryCountRow> _result = new ArrayList<CategoryCountRow>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final CategoryCountRow _item;
            final String _tmpGroupTitle;
            _tmpGroupTitle = __cursor.getString(0);
            final int _tmpCnt;
            _tmpCnt = __cursor.getInt(1);
            _item = new CategoryCountRow(_tmpGroupTitle,_tmpCnt);
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
        }
      }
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
      // Column 0 is read as streamId and column 1 as id, but the constructor takes id first. A row
      // (streamId 501, id 7) becomes MovieIdMapping(7, 501). Reordering the SELECT without
      // swapping these reads mixes the two ids.
      case 17: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DbUtil.query(__db, query);
        try {
          final List<MovieIdMapping> _result = new ArrayList<MovieIdMapping>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final MovieIdMapping _item;
            final long _tmpStreamId;
            // streamId is read as long and id as int here, the reverse of the types MovieEntity
            // uses for the same names.
            _tmpStreamId = __cursor.getLong(0);
            final int _tmpId;
            _tmpId = __cursor.getInt(1);
            _item = new MovieIdMapping(_tmpId,_tmpStreamId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before query.release() runs. Both run even when reading a row
          // throws.
          __cursor.close();
          // Branches 17 to 22 release query after each call. Running the same instance again
          // reuses a released query.
          query.release();
        }
      }
      // Column 0 is the id and column 1 is the stream URL, in the same order the constructor takes
      // them.
      case 18: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DbUtil.query(__db, query);
        try {
          final List<MovieIdByUrl> _result = new ArrayList<MovieIdByUrl>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final MovieIdByUrl _item;
            final long _tmpId;
            _tmpId = __cursor.getLong(0);
            final String _tmpStreamUrl;
            _tmpStreamUrl = __cursor.getString(1);
            _item = new MovieIdByUrl(_tmpId,_tmpStreamUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
          query.release();
        }
      }
      // Branches 19, 20 and 21 map identically: the first column of every row becomes a Long, and
      // any other columns are ignored. Only the query passed in differs.
      case 19: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DbUtil.query(__db, query);
        try {
          final List<Long> _result = new ArrayList<Long>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final Long _item;
            final long _tmp;
            // Reading a primitive long means a NULL in column 0 is not kept as null in the list.
            _tmp = __cursor.getLong(0);
            _item = _tmp;
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
          query.release();
        }
      }
      case 20: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DbUtil.query(__db, query);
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
          query.release();
        }
      }
      case 21: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DbUtil.query(__db, query);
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
          query.release();
        }
      }
      // Column 0 is read as the stream id and column 1 as the search text. Both are passed to
      // MovieCursor in that order.
      case 22: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DbUtil.query(__db, query);
        try {
          final List<MovieCursor> _result = new ArrayList<MovieCursor>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final MovieCursor _item;
            final long _tmpStreamId;
            _tmpStreamId = __cursor.getLong(0);
            final String _tmpSearchText;
            // searchText is read without an isNull check here, while the full-entity mapping
            // treats the same column as nullable.
            _tmpSearchText = __cursor.getString(1);
            _item = new MovieCursor(_tmpStreamId,_tmpSearchText);
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
          query.release();
        }
      }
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
      // Every caseIndex not listed above lands here, so an unknown index still returns a List of
      // MovieEntity rather than failing. The mapping repeats branch 1 column for column. Any
      // column added, removed or retyped there must be mirrored here.
      default: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dbHolder.database;
        final Cursor __cursor = DbUtil.query(__db, query);
        try {
          // Column indices are resolved by name once, before the loop, as in branch 1.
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
          // The list is presized from getCount. An empty result returns an empty list.
          final List<MovieEntity> _result = new ArrayList<MovieEntity>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final MovieEntity _item;
            final long _tmpId;
            // These non-nullable columns are read directly, with no isNull check, matching branch
            // 1.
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
            // A NULL year stays null here, because of the isNull check. Without it, getInt would
            // turn it into a number.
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
            // The positional order must match MovieEntity's constructor and branch 1's call. 39
            // arguments end with playlistId.
            _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpReleaseYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This branch closes the cursor but, unlike branches 17 to 22, does not release query.
          __cursor.close();
        }
      }
    }
  }
}
