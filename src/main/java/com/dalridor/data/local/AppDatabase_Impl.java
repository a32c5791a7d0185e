package com.dalridor.data.local;

import android.content.Context;

import app.database.DatabaseConfiguration;
import app.database.PreviewSession;

import app.media.DateFormatPair;

import app.movies.CatchupStreamSource;
import app.movies.CategoryDao;
import app.movies.ChannelMapper;
import app.movies.EntityInsertAdapter;
import app.movies.EpgDaoHolder;
import app.movies.EpisodeDataSource;
import app.movies.MovieDao;
import app.movies.MovieDaoImpl;
import app.movies.MultiTypeHolder;
import app.movies.PlaylistDaoImpl;
import app.movies.PlaylistStore;
import app.movies.SeriesDao;
import app.movies.SeriesDaoImpl;
import app.movies.ShareStateDao;
import app.movies.StatementSql;
import app.movies.WatchProgressDaoHolder;

import app.playback.DatabaseHolder;
import app.playback.IdCount;
import app.playback.OpenHelperCallback;

import app.schema.SchemaDelegate;

import app.shared.AppDatabaseHolder;

import app.sqlite.SqliteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style database implementation. Each DAO is built lazily, at most once per database
 * instance, and then cached in its own volatile field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile PlaylistDaoImpl _playlistDao;

  public volatile AppDatabaseHolder _channelDao;

  public volatile MovieDaoImpl _movieDao;

  public volatile SeriesDaoImpl _seriesDao;

  public volatile EpgDaoHolder _episodeDao;

  public volatile EpgDaoHolder _favoriteDao;

  public volatile EpisodeDataSource _watchProgressDao;

  public volatile MultiTypeHolder _brokenChannelDao;

  public volatile DatabaseHolder _epgShareStateDao;

  public volatile DateFormatPair _adminMessageDao;

  public volatile WatchProgressDaoHolder _adminMessageInboxDao;

  @Override
  public final SqliteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new SchemaDelegate(this),
        "67b692f6ebc266da06ce890fa3909555", "2412cb00b2429dc23b79d0358a2afa48");
    final Context _context = config.context;
    final String _name = config.name;
    // The open helper comes from the configured factory, so the configuration chosen by the caller
    // decides which SQLite helper is used.
    final IdCount _sqliteConfig = new IdCount(_context, _name, _openCallback, false, false);
    return config.factory.create(_sqliteConfig);
  }

  @Override
  public final PreviewSession createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the tables the invalidation tracker is given, with no shadow tables and no views.
    // A table left off this list is not passed to the tracker.
    return new PreviewSession(this, _shadowTablesMap, _viewTables, "playlists","channels","movies","series","episodes","categories","epg_programs","favorites","watch_progress","broken_channels","epg_share_state","admin_message_inbox");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // Every DAO type maps to the same empty list, so no type converters are required.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    final List<Class<?>> _noConverters = Collections.emptyList();
    _typeConvertersMap.put(PlaylistStore.class, _noConverters);
    _typeConvertersMap.put(CategoryDao.class, _noConverters);
    _typeConvertersMap.put(MovieDao.class, _noConverters);
    _typeConvertersMap.put(SeriesDao.class, _noConverters);
    _typeConvertersMap.put(EpisodeDataSource.class, _noConverters);
    _typeConvertersMap.put(MovieDaoImpl.class, _noConverters);
    _typeConvertersMap.put(CatchupStreamSource.class, _noConverters);
    _typeConvertersMap.put(MultiTypeHolder.class, _noConverters);
    _typeConvertersMap.put(WatchProgressDaoHolder.class, _noConverters);
    _typeConvertersMap.put(ChannelMapper.class, _noConverters);
    _typeConvertersMap.put(ShareStateDao.class, _noConverters);
    _typeConvertersMap.put(EpgDaoHolder.class, _noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Returns a new empty set on each call because there are no auto-migration specs.
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // There are no auto-migrations. The supplied spec map is ignored and a new empty list is
    // returned.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  // Double-checked locking: the volatile read is the fast path, and the re-check inside
  // synchronized(this) ensures only one instance is created when threads race. The accessors below
  // follow the same pattern.
  @Override
  public final PlaylistStore playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDaoImpl(this);
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public final CategoryDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new AppDatabaseHolder(this);
        }
        return _channelDao;
      }
    }
  }

  // Unlike the other accessors, this one wires the DAO's fields itself instead of passing the
  // database to a constructor.
  @Override
  public final MovieDaoImpl movieDao() {
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          // fully set up before publishing through the volatile field
          final MovieDaoImpl _impl = new MovieDaoImpl();
          _impl.__db = this;
          _impl.__insertAdapterOfMovieEntity = new EntityInsertAdapter(this, false, 1);
          _impl.__preparedStmtOfDeleteMoviesByPlaylist = new StatementSql(this, 3);
          _movieDao = _impl;
        }
        return _movieDao;
      }
    }
  }

  @Override
  public final SeriesDao seriesDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDaoImpl(this);
        }
        return _seriesDao;
      }
    }
  }

  @Override
  public final EpgDaoHolder episodeDao() {
    if (_episodeDao != null) {
      return _episodeDao;
    } else {
      synchronized(this) {
        if(_episodeDao == null) {
          // Episodes and favorites use the same class, told apart only by the integer argument (0
          // here, 6 below). Each gets its own cached instance and field.
          _episodeDao = new EpgDaoHolder(this, 0);
        }
        return _episodeDao;
      }
    }
  }

  @Override
  public final CatchupStreamSource favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new EpgDaoHolder(this, 6);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public final EpisodeDataSource watchProgressDao() {
    if (_watchProgressDao != null) {
      return _watchProgressDao;
    } else {
      synchronized(this) {
        if(_watchProgressDao == null) {
          _watchProgressDao = new EpisodeDataSource(this);
        }
        return _watchProgressDao;
      }
    }
  }

  @Override
  public final MultiTypeHolder brokenChannelDao() {
    if (_brokenChannelDao != null) {
      return _brokenChannelDao;
    } else {
      synchronized(this) {
        if(_brokenChannelDao == null) {
          _brokenChannelDao = new MultiTypeHolder(this);
        }
        return _brokenChannelDao;
      }
    }
  }

  @Override
  public final MovieDao epgShareStateDao() {
    if (_epgShareStateDao != null) {
      return _epgShareStateDao;
    } else {
      synchronized(this) {
        if(_epgShareStateDao == null) {
          _epgShareStateDao = new DatabaseHolder(this);
        }
        return _epgShareStateDao;
      }
    }
  }

  @Override
  public final ShareStateDao adminMessageDao() {
    if (_adminMessageDao != null) {
      return _adminMessageDao;
    } else {
      synchronized(this) {
        if(_adminMessageDao == null) {
          _adminMessageDao = new DateFormatPair(this);
        }
        return _adminMessageDao;
      }
    }
  }

  @Override
  public final WatchProgressDaoHolder adminMessageInboxDao() {
    if (_adminMessageInboxDao != null) {
      return _adminMessageInboxDao;
    } else {
      synchronized(this) {
        if(_adminMessageInboxDao == null) {
          _adminMessageInboxDao = new WatchProgressDaoHolder(this);
        }
        return _adminMessageInboxDao;
      }
    }
  }
}
