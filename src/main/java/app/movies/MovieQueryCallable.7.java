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

// Runs movie and id-name queries against the database.
public final class MovieQueryCallable implements Callable {
    /**
     * All four methods share this query. queryFirstMovie and both id-name methods release it in
     * their finally blocks, but queryMovieList does not.
     */
    public final RoomQuery query;
    /**
     * The database held here must be an AppDatabase_Impl. Each method casts it, and the cast
     * throws ClassCastException for any other type.
     */
    public final DatabaseHolder dbHolder;

    // Reads every row into a movie list; the query is not released here.
    private final Object queryMovieList() {
        final Object _result;
        final Cursor _cursor = DbUtil.performQuery((AppDatabase_Impl) this.dbHolder.database, this.query);
        try {
            // The index variables are computed once, before any row is read, and then reused for
            // every row. Their order here has no effect on the result.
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
            // The list is sized from the row count, so adding each row never grows its backing
            // array. With zero rows the loop body never runs and an empty list is returned, never
            // null.
            final List<MovieEntity> _result_1 = new ArrayList<MovieEntity>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row zero.
            // The loop ends once it has passed the last row.
            while (_cursor.moveToNext()) {
              final MovieEntity _item;
              final long _tmpId;
              // id, streamId, name, rawName, posterUrl, backdropUrl, groupTitle, categoryId,
              // streamUrl and containerExtension are read without an isNull check, so they are
              // taken as present in every row. Only fields with a check may come through as null.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpStreamId;
              _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpRawName;
              _tmpRawName = _cursor.getString(_cursorIndexOfRawName);
              final String _tmpLocalizedTitle;
              // Nullable columns are tested first, so an SQL NULL becomes a Java null instead of
              // whatever the cursor returns for that type.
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
              // A boxed Integer keeps a missing year apart from a stored 0. The same holds for
              // tmdbId and for the Long timestamps further down.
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
              // lastEnrichedAt, lastDetailFetchedAt and addedAt are passed on exactly as stored,
              // with no unit conversion.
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
              // playlistId is read as a primitive long with no null check, the same way id is.
              final long _tmpPlaylistId;
              _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
              // MovieEntity takes 39 positional arguments in exactly this order. Several
              // neighbours share a type: posterUrl, backdropUrl and groupTitle are all strings,
              // and lastEnrichedAt and lastDetailFetchedAt are both Long. Swapping two of them
              // still compiles and only shows up as wrong data.
              _item = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
              _result_1.add(_item);
            }
            // The list is handed out only after every row has been read. If any row throws, the
            // finally block still closes the cursor and nothing is returned.
            _result = _result_1;
          } finally {
            // Closing in finally frees the cursor whether the loop completes or a read throws.
            _cursor.close();
          }
          return _result;
        }

    /**
     * Maps at most one row to a MovieEntity, or returns null when there is none. Unlike
     * queryMovieList, it releases the query when done.
     */
    private final Object queryFirstMovie() {
      final RoomQuery _sql = this.query;
      final AppDatabase_Impl _db = (AppDatabase_Impl) this.dbHolder.database;
      final Cursor _cursor = DbUtil.performQuery(_db, _sql);
      try {
        // These indices are resolved before the cursor is moved, so they are ready before any
        // field of the first row is read.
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
        final MovieEntity _result;
        // Only the first row is used and any further rows are ignored. An empty result gives null
        // rather than throwing, so callers must handle a null movie.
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
          final long _tmpPlaylistId;
          _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
          // The argument order matches the one in queryMovieList. Any change to MovieEntity's
          // constructor has to be made in both places.
          _result = new MovieEntity(_tmpId,_tmpStreamId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpStreamUrl,_tmpHttpUserAgent,_tmpHttpReferrer,_tmpContainerExtension,_tmpLanguage,_tmpQuality,_tmpYear,_tmpRating,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpDuration,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The cursor is closed before the query is released. Both steps run even when a read
        // throws or no row matched.
        _cursor.close();
        _sql.release();
      }
    }

    /**
     * Builds one IdLabel from the first two columns of each row, in cursor order. An empty result
     * gives an empty list, never null.
     */
    private final Object queryIdNamePairs() {
      final RoomQuery _sql = this.query;
      final AppDatabase_Impl _db = (AppDatabase_Impl) this.dbHolder.database;
      final Cursor _cursor = DbUtil.performQuery(_db, _sql);
      try {
        // Sized from the row count, so the list holds exactly one entry per row.
        final List<IdLabel> _result = new ArrayList<IdLabel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final IdLabel _item;
          final long _tmpId;
          // Columns are read by position, so the query must select the id first and the name
          // second. Reordering the SELECT, or adding a column ahead of these two, changes what is
          // read here even though the code itself does not change.
          _tmpId = _cursor.getLong(0);
          final String _tmpName;
          // The name is read without an isNull check and passed to IdLabel as the cursor returns
          // it.
          _tmpName = _cursor.getString(1);
          _item = new IdLabel(_tmpId,_tmpName);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The cursor is closed before the query is released, and both steps run even if a read in
        // the loop throws.
        _cursor.close();
        _sql.release();
      }
    }

    /**
     * Uses the same column-by-column mapping as queryIdNamePairs, with id from column 0 and name
     * from column 1. If the pair layout changes, keep the two methods in step.
     */
    private final Object queryIdNamePairsCopy() {
      final RoomQuery _sql = this.query;
      final AppDatabase_Impl _db = (AppDatabase_Impl) this.dbHolder.database;
      final Cursor _cursor = DbUtil.performQuery(_db, _sql);
      try {
        final List<IdLabel> _result = new ArrayList<IdLabel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final IdLabel _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpName;
          _tmpName = _cursor.getString(1);
          _item = new IdLabel(_tmpId,_tmpName);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Same cleanup order as the other releasing methods: the cursor is closed first, then the
        // query is released, even on failure.
        _cursor.close();
        _sql.release();
      }
    }
}
