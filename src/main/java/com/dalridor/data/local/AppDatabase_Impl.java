/*
 * Room implementation of the app database covering twelve tables. It builds the SQLite open helper
 * around a schema delegate and registers the same twelve tables with an invalidation tracker. Each
 * DAO accessor creates its instance lazily with double-checked locking on this object. The
 * delegate calls back into onCreateDatabase, onOpenDatabase and onDestructiveMigration, which
 * forward to any registered callbacks. clearAllTables empties every table in one transaction, then
 * checkpoints and compacts the file.
 */
package com.dalridor.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.epg2.AdminMessageDao;

import app.movies.AppDatabaseHolder;
import app.movies.CatchupStreamSource;
import app.movies.CategoryDao;
import app.movies.CategoryDaoImpl;
import app.movies.EntityInsertAdapter;
import app.movies.EpgDaoHolder;
import app.movies.EpisodeDataSource;
import app.movies.FavoriteDao;
import app.movies.MovieDao;
import app.movies.MultiTypeHolder;
import app.movies.PlaylistDaoImpl;
import app.movies.PlaylistStore;
import app.movies.SeriesDao;
import app.movies.SeriesDaoImpl;
import app.movies.SeriesSource;
import app.movies.ShareStateDao;
import app.movies.ShareStateDaoImpl;
import app.movies.StatementSql;
import app.movies.WatchProgressDaoHolder;

import app.playback.DatabaseHolder;

import app.schema.SchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its accessor first runs and is then set once; volatile makes
  // the fully built instance visible to threads that skip the lock.
  public volatile PlaylistDaoImpl _playlistDao;

  public volatile AppDatabaseHolder _channelDao;

  public volatile DatabaseHolder _movieDao;

  public volatile SeriesDaoImpl _seriesDao;

  public volatile EpisodeDataSource _episodeDao;

  public volatile MultiTypeHolder _favoriteDao;

  public volatile WatchProgressDaoHolder _watchProgressDao;

  public volatile CategoryDaoImpl _categoryDao;

  public volatile ShareStateDaoImpl _epgShareStateDao;

  public volatile EpgDaoHolder _adminMessageDao;

  public volatile EpgDaoHolder _epgDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaDelegate(this),
        "67b692f6ebc266da06ce890fa3909555", "2412cb00b2429dc23b79d0358a2afa48");
    final Context _context = config.context;
    final String _name = config.name;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "playlists","channels","movies","series","episodes","categories","epg_programs","favorites","watch_progress","broken_channels","epg_share_state","admin_message_inbox");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    final List<Class<?>> _noConverters = Collections.emptyList();
    _typeConvertersMap.put(PlaylistStore.class, _noConverters);
    _typeConvertersMap.put(CategoryDao.class, _noConverters);
    _typeConvertersMap.put(MovieDao.class, _noConverters);
    _typeConvertersMap.put(SeriesDao.class, _noConverters);
    _typeConvertersMap.put(EpisodeDataSource.class, _noConverters);
    _typeConvertersMap.put(SeriesSource.class, _noConverters);
    _typeConvertersMap.put(CatchupStreamSource.class, _noConverters);
    _typeConvertersMap.put(FavoriteDao.class, _noConverters);
    _typeConvertersMap.put(WatchProgressDaoHolder.class, _noConverters);
    _typeConvertersMap.put(AdminMessageDao.class, _noConverters);
    _typeConvertersMap.put(ShareStateDao.class, _noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  // Called by SchemaDelegate, which cannot reach RoomDatabase's protected members: the open database
  // is kept, the invalidation tracker set up and the callbacks told.
  public final void onOpenDatabase(final SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
    if (mCallbacks != null) {
      for (Callback _callback : mCallbacks) {
        _callback.onOpen(db);
      }
    }
  }

  // Forwarded from the schema delegate when the database file is first created; the null check
  // covers a database built without callbacks.
  public final void onCreateDatabase(final SupportSQLiteDatabase db) {
    if (mCallbacks != null) {
      for (Callback _callback : mCallbacks) {
        _callback.onCreate(db);
      }
    }
  }

  // Forwarded when the schema delegate drops and recreates tables; callbacks see it before the
  // database is reopened.
  public final void onDestructiveMigration(final SupportSQLiteDatabase db) {
    if (mCallbacks != null) {
      for (Callback _callback : mCallbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : new String[]{"playlists","channels","movies","series","episodes","categories","epg_programs","favorites","watch_progress","broken_channels","epg_share_state","admin_message_inbox"}) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, even after a failed DELETE; VACUUM is skipped
      // while an outer transaction is still open because SQLite refuses it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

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

  @Override
  public final SeriesSource categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          // fully set up before publishing through the volatile field
          final CategoryDaoImpl _impl = new CategoryDaoImpl();
          _impl.database = this;
          _impl.insertAdapter = new EntityInsertAdapter(this, false, 1);
          _impl.longArgStatement = new StatementSql(this, 3);
          _categoryDao = _impl;
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public final MovieDao movieDao() {
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new DatabaseHolder(this);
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
  public final EpisodeDataSource episodeDao() {
    if (_episodeDao != null) {
      return _episodeDao;
    } else {
      synchronized(this) {
        if(_episodeDao == null) {
          _episodeDao = new EpisodeDataSource(this);
        }
        return _episodeDao;
      }
    }
  }

  @Override
  public final FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new MultiTypeHolder(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public final WatchProgressDaoHolder watchProgressDao() {
    if (_watchProgressDao != null) {
      return _watchProgressDao;
    } else {
      synchronized(this) {
        if(_watchProgressDao == null) {
          _watchProgressDao = new WatchProgressDaoHolder(this);
        }
        return _watchProgressDao;
      }
    }
  }

  @Override
  public final ShareStateDao epgShareStateDao() {
    if (_epgShareStateDao != null) {
      return _epgShareStateDao;
    } else {
      synchronized(this) {
        if(_epgShareStateDao == null) {
          _epgShareStateDao = new ShareStateDaoImpl(this);
        }
        return _epgShareStateDao;
      }
    }
  }

  // The inbox DAO and the EPG DAO share one class; each accessor keeps its own instance.
  @Override
  public final AdminMessageDao adminMessageDao() {
    if (_adminMessageDao != null) {
      return _adminMessageDao;
    } else {
      synchronized(this) {
        if(_adminMessageDao == null) {
          _adminMessageDao = new EpgDaoHolder(this);
        }
        return _adminMessageDao;
      }
    }
  }

  @Override
  public final CatchupStreamSource epgDao() {
    if (_epgDao != null) {
      return _epgDao;
    } else {
      synchronized(this) {
        if(_epgDao == null) {
          _epgDao = new EpgDaoHolder(this);
        }
        return _epgDao;
      }
    }
  }
}
