/*
 * Declares the Room database base class, which holds abstract accessors, one per DAO type, for a
 * concrete subclass to supply. Its companion keeps two DatabaseMigration objects.
 */
package com.dalridor.data.local

import androidx.room.RoomDatabase
import app.movies.CatchupStreamSource
import app.movies.CategoryDao
import app.epg2.AdminMessageDao
import app.movies.EpisodeDataSource
import app.movies.FavoriteDao
import app.movies.MovieDao
import app.movies.SeriesSource
import app.movies.PlaylistStore
import app.movies.SeriesDao
import app.movies.ShareStateDao
import app.movies.WatchProgressDaoHolder
import app.db.migrations.DatabaseMigration

abstract class AppDatabase : RoomDatabase() {
    abstract fun playlistDao(): PlaylistStore
    abstract fun channelDao(): CategoryDao
    abstract fun epgDao(): CatchupStreamSource
    abstract fun categoryDao(): SeriesSource
    abstract fun movieDao(): MovieDao
    abstract fun seriesDao(): SeriesDao
    abstract fun episodeDao(): EpisodeDataSource
    abstract fun watchProgressDao(): WatchProgressDaoHolder
    abstract fun favoriteDao(): FavoriteDao
    abstract fun adminMessageDao(): AdminMessageDao
    abstract fun epgShareStateDao(): ShareStateDao

    companion object {
        @JvmField val firstMigration = DatabaseMigration(8, 9, 0)

        @JvmField val secondMigration = DatabaseMigration(9, 10, 1)
    }
}
