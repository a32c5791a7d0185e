package com.dalridor.data.local

import android.content.Context
import androidx.room.Room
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
import app.storage.WalCheckpointCallback
import database.Migrations

/**
 * Room database that exposes one accessor per DAO. Room supplies the implementations.
 */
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
        /**
         * Each migration is named for the pair of schema versions it connects, 8 to 9 and 9 to 10.
         */
        @JvmField val firstMigration = DatabaseMigration(8, 9, 0)

        @JvmField val secondMigration = DatabaseMigration(9, 10, 1)

        /**
         * Opens dalridor.db the way the app's component builds it: the migrations from version 8 to
         * 32, the WAL callback, and a new database when no migration path exists.
         */
        @JvmStatic
        fun build(context: Context): AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "dalridor.db")
            .addMigrations(firstMigration, secondMigration, Migrations.migration10To11, Migrations.migration11To12,
                Migrations.migration12To13, Migrations.migration13To14, Migrations.migration14To15,
                Migrations.migration15To16, Migrations.migration16To17, Migrations.migration17To18,
                Migrations.migration18To19, Migrations.migration19To20, Migrations.migration20To21,
                Migrations.migration21To22, Migrations.migration22To23, Migrations.migration23To24,
                Migrations.migration24To25, Migrations.migration25To26, Migrations.migration26To27,
                Migrations.migration27To28, Migrations.migration28To29, Migrations.migration29To30,
                Migrations.migration30To31, Migrations.migration31To32)
            .addCallback(WalCheckpointCallback())
            .fallbackToDestructiveMigration()
            .build()
    }
}
