package app.movies;

import android.database.Cursor;

import app.playback.DatabaseHolder;
import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.MovieEntity;
import ee.DbUtil;
import p7.RoomQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Runs a movie query against the database and maps each returned row to a MovieEntity.
public final class MovieQueryCallable implements Callable {
  /**
   * Holds the database the statement runs against; its database field must be an AppDatabase_Impl
   * for the cast in both read methods.
   */
  public final DatabaseHolder __db;

  /**
   * The query both read methods run; its result is read by the column names listed in each method.
   */
  public final RoomQuery _statement;

  /**
   * Builds one MovieEntity per row of _statement, in cursor order. It is declared as Object, but
   * the value is always a List<MovieEntity>, possibly empty.
   */
  private final Object readMovieRows() {
    // The cursor is opened before the try, so if the query itself fails there is nothing to close;
    // from here on the finally block owns it. The cast requires __db.database to be an
    // AppDatabase_Impl and throws ClassCastException otherwise.
    final Cursor _cursor = DbUtil.rawQuery((AppDatabase_Impl) __db.database, _statement);
    try {
      // Every column position is resolved once, before the loop, and reused for each row, so
      // adding a column means adding both an index here and a read inside the loop.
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
      // The capacity is the row count: 250 rows give a list sized 250 up front, so it never
      // regrows. Zero rows give an empty list, never null.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop ends when it returns false.
      while (_cursor.moveToNext()) {
        final MovieEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorId);
        final int _tmpStreamId;
        // streamId is read as an int with no isNull check, so the query is expected to return a
        // value that fits in 32 bits. A NULL would arrive as 0 rather than null.
        _tmpStreamId = _cursor.getInt(_cursorStreamId);
        final String _tmpName;
        // name, rawName, posterUrl, backdropUrl, groupTitle, streamUrl and containerExtension are
        // read with no isNull check, so these columns are expected to be filled. A NULL would
        // still reach the entity as null.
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
        // categoryId is an int with no isNull check, like streamId, so a NULL would become 0.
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
        final Integer _tmpYear;
        // year is boxed so that a NULL stays null. getInt would turn a NULL into 0, which could
        // not be told apart from a real value. A stored 1999 gives 1999, and a NULL gives null.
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
          // Ratings are kept as text, not numbers, so no parsing happens here and whatever format
          // was stored comes back unchanged.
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
        final Long _tmpLastEnrichedAt;
        // The timestamp columns are read as Long for the same reason: null means never set,
        // whereas getLong on NULL would give 0.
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
        // tmdbId is boxed like year, so null marks a missing id rather than 0.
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
        // playlistId is read as a plain long, so a NULL here would become 0, not null.
        _tmpPlaylistId = _cursor.getLong(_cursorPlaylistId);
        // Arguments are passed by position, in the order of the MovieEntity constructor. Many
        // neighbours are Strings, so swapping two of them still compiles and silently stores a
        // value in the wrong field. A column added or moved here must also change in the index
        // block above and in readMovieList.
        _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on every exit, including an exception thrown mid-row, so the cursor is never
      // left open. The entities hold Strings and numbers already read out of the cursor, so the
      // returned list stays usable after close.
      _cursor.close();
    }
  }

  /**
   * Same mapping as readMovieRows over the same statement and database, returning a
   * List<MovieEntity> as Object. Each call runs the query afresh, so two calls can see different
   * rows.
   */
  private final Object readMovieList() {
    // Opened before the try for the same reason as in readMovieRows; the finally block below
    // closes it.
    final Cursor _cursor = DbUtil.rawQuery((AppDatabase_Impl) __db.database, _statement);
    try {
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
      // Sized to the row count as in readMovieRows, so an empty result gives an empty list, never
      // null.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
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
        _tmpPlaylistId = _cursor.getLong(_cursorPlaylistId);
        // Same positional order as in readMovieRows. The two mappings must stay identical, or the
        // same statement yields differently filled entities depending on which method runs.
        _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor on success and on any exception raised while mapping a row.
      _cursor.close();
    }
  }
}
