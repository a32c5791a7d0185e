package com.dalridor.data.local

import androidx.room.RoomDatabase
import app.movies.CatchupStreamSource
import app.movies.CategoryDao
import dao.ChannelDao
import app.movies.EpgDaoHolder
import app.movies.EpisodeDataSource
import app.movies.MovieDao
import app.movies.MultiTypeHolder
import app.movies.PlaylistStore
import app.movies.SeriesDao
import app.movies.ShareStateDao
import app.movies.WatchProgressDaoHolder
import app.db.migrations.DatabaseMigration

/**
 * Room database that exposes one accessor per DAO. Room supplies the implementations.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun playlistStore(): PlaylistStore
    abstract fun channelDao(): ChannelDao
    abstract fun epgDaoHolder(): EpgDaoHolder
    abstract fun categoryDao(): CategoryDao
    abstract fun movieDao(): MovieDao
    abstract fun seriesDao(): SeriesDao
    abstract fun episodeDataSource(): EpisodeDataSource
    abstract fun watchProgressDao(): WatchProgressDaoHolder
    abstract fun multiTypeHolder(): MultiTypeHolder
    abstract fun catchupStreamSource(): CatchupStreamSource
    abstract fun shareStateDao(): ShareStateDao

    companion object {
        /**
         * Each migration is named for the pair of schema versions it connects, 8 to 9 and 9 to 10.
         */
        val MIGRATION_8_9 = DatabaseMigration(8, 9, 0)

        val MIGRATION_9_10 = DatabaseMigration(9, 10, 1)
    }
}
