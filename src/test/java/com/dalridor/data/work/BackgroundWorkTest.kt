package com.dalridor.data.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.tv.TvContract
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.backup.BackupManager
import app.channel.repository.TvProviderRepository
import app.channel.repository.TvProviderStandIn
import app.di.ChannelCategoryEntry
import app.epg2.AdminMessageRepository
import app.epg2.ChannelEnricher
import app.epg2.EpgContribution
import app.epg2.FavoriteRepository
import app.epg2.PlaylistImporter
import app.epg2.SeriesLookup
import app.epg2.WatchProgressRepository
import app.epg3.EpgRemoteDataSource
import app.evdetix.ContinueWatching
import app.evdetix.FavoritesLoader
import app.evdetix.ProgramSpecFactory
import app.evdetix.WatchNextSpec
import app.prefs.AppPreferences
import app.state2.DecrementingCounter
import app.state2.ValueHolder
import app.storage.DbExecutors
import app.sync2.RepositoryObserver
import com.dalridor.data.local.AppDatabase
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.PlaylistEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import com.dalridor.data.remote.AdminMessageClient
import com.dalridor.data.remote.M3UDownloader
import com.dalridor.data.remote.MetadataClient
import com.dalridor.data.tvprovider.worker.ChannelsRefreshWorker
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.time.Year
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.ApiServer
import stubs.ProviderServer

/**
 * The background work through its hosts: each worker run by WorkManager's test driver from the worker factories
 * (what app/di's ProviderRef slots make), the admin-message poll started by a lifecycle, the launcher's user action
 * as an Intent to HomeUserActionReceiver; against the provider and API replacements.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    private val provider = ProviderServer(0)
    private val api = ApiServer(0).also { System.setProperty("dalridor.api", it.url()) }
    private val context = RuntimeEnvironment.getApplication()
    private val tv = TvProviderStandIn.install()
    private val db = AppDatabase.build(context)
    private val okHttp = OkHttpClient.Builder().addInterceptor(DbExecutors.executor).build()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val retrofit = Retrofit.Builder().baseUrl("https://service.example/").client(okHttp)
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    private val prefs = AppPreferences(
        PreferenceDataStoreFactory.create { File.createTempFile("prefs", ".preferences_pb", context.filesDir).apply { delete() } },
        context,
    )
    private val remote = EpgRemoteDataSource(okHttp, prefs, moshi)
    private val player = DecrementingCounter()
    private val progress = ValueHolder()
    private val enricher = ChannelEnricher(remote, db.channelDao(), prefs, player)
    private val importer = PlaylistImporter(
        context, db, db.playlistDao(), db.channelDao(), db.movieDao(), db.seriesDao(), db.episodeDao(), db.categoryDao(),
        db.epgDao(), M3UDownloader(okHttp), okHttp, MoshiConverterFactory.create(moshi), moshi,
        BackupManager(context, db.playlistDao()), enricher, progress,
    )
    private val tvProvider = TvProviderRepository(context, prefs)
    private val watchProgress = WatchProgressRepository(db.watchProgressDao())

    private val factories = mapOf<Class<*>, (Context, WorkerParameters) -> ListenableWorker>(
        ChannelsRefreshWorker::class.java to { c, p ->
            ChannelsRefreshWorker(c, p,
                FavoritesLoader(tvProvider, importer, SeriesLookup(db.seriesDao(), db.episodeDao()), db.movieDao(), db.channelDao(),
                    FavoriteRepository(db.favoriteDao(), c, CoroutineScope(Dispatchers.IO)), ProgramSpecFactory(), prefs),
                ContinueWatching(tvProvider, watchProgress, db.movieDao(), db.episodeDao(), db.seriesDao(), ProgramSpecFactory(), prefs))
        },
        CatalogIndexWorker::class.java to { c, p -> CatalogIndexWorker(c, p, db) },
        MetadataBatchWorker::class.java to { c, p ->
            MetadataBatchWorker(c, p, retrofit.create(MetadataClient::class.java), db, db.movieDao(), db.seriesDao(), db.channelDao(), prefs, progress)
        },
        PlaylistRefreshWorker::class.java to { c, p -> PlaylistRefreshWorker(c, p, importer, player) },
        ProviderEpgWorker::class.java to { c, p ->
            ProviderEpgWorker(c, p, importer, EpgContribution(M3UDownloader(okHttp), db.channelDao(), remote, db.epgShareStateDao(), prefs),
                player, enricher, progress)
        },
    )

    init {
        val workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories.entries.associate { (type, create) ->
            type.name to Provider<WorkerAssistedFactory<out ListenableWorker>> { WorkerAssistedFactory { c, p -> create(c, p) } }
        })
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder().setWorkerFactory(workerFactory).setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun stop() {
        WorkManager.getInstance(context).cancelAllWork().result.get()
        db.close()
        provider.stop()
        api.stop()
        System.clearProperty("dalridor.api")
    }

    private inline fun <reified W : ListenableWorker> run(): WorkInfo.State {
        val request = OneTimeWorkRequestBuilder<W>().build()
        val work = WorkManager.getInstance(context)
        work.enqueue(request).result.get()
        return waitFor { work.getWorkInfoById(request.id).get()!!.state.takeIf { it.isFinished } }
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(500) { value()?.let { return it }; Thread.sleep(20) }
        error("timed out")
    }

    private fun playlist() = runBlocking { db.playlistDao().upsert(PlaylistEntity("Demo", provider.url(), "demo", "demo123", "XTREAM")) }

    private fun strings(cursor: Cursor) = cursor.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    private fun rows(uri: android.net.Uri) = strings(context.contentResolver.query(uri, arrayOf("internal_provider_id"), null, null, "_id")!!)

    @Test
    fun catalogIndexCreatesItsIndexes() {
        assertEquals(WorkInfo.State.SUCCEEDED, run<CatalogIndexWorker>())
        val names = strings(db.query("SELECT name FROM sqlite_master WHERE type = 'index' AND name LIKE 'idx\\_%\\_pl\\_%' ESCAPE '\\' ORDER BY name", null))
        assertEquals(listOf("idx_movies_pl_added", "idx_movies_pl_name", "idx_series_pl_added", "idx_series_pl_name"), names)
    }

    @Test
    fun playlistRefreshReimportsTheActivePlaylist() = runBlocking {
        val id = playlist()
        assertEquals(WorkInfo.State.SUCCEEDED, run<PlaylistRefreshWorker>())
        assertEquals(listOf("Canal Régions HD", "Info Continu", "Stade Direct"), db.channelDao().getChannels(id).map { it.name }.sorted())
        assertEquals(3, strings(db.query("SELECT name FROM movies WHERE playlistId = ?", arrayOf(id))).size)
    }

    @Test
    fun providerEpgRefreshSendsTheChangedGrid() = runBlocking {
        val id = playlist()
        db.channelDao().insertAll(listOf("infocontinu.fr" to "Info Continu", "stadedirect.fr" to "Stade Direct").map { (tvg, name) ->
            ChannelEntity(0, 1, tvg, name, "", "Infos", 1, "${provider.url()}/demo/demo123/1", null, null, tvg, null, 1, 7, id, searchText = null)
        })
        assertEquals(WorkInfo.State.SUCCEEDED, run<ProviderEpgWorker>())
        for (channel in db.channelDao().getChannels(id)) assertEquals(64, db.epgShareStateDao().getLastSentHash(channel.id)?.length)
    }

    @Test
    fun metadataBatchRelocalizesMatchedMovies() = runBlocking {
        db.movieDao().insertAll(listOf(MovieEntity(name = "Le Grand Voyage", rawName = "Le Grand Voyage", posterUrl = "", groupTitle = "Films",
            streamUrl = "http://h/1.mkv", language = null, quality = null, year = 2019, searchText = null, playlistId = playlist(), tmdbId = 90501)))
        assertEquals(WorkInfo.State.SUCCEEDED, run<MetadataBatchWorker>())
        // Looked up in the app's language (English here), then searchable under both titles.
        val movie = db.movieDao().moviesByIds(listOf(1L)).single()
        assertEquals("The Long Ride" to "https://backend.example/img/90501.png", movie.localizedTitle to movie.posterUrl)
        assertEquals("le grand voyage le grand voyage the long ride", movie.searchText)
    }

    @Test
    fun channelsRefreshPublishesPreviewChannelsAndWatchNext() = runBlocking {
        db.movieDao().insertAll(listOf(MovieEntity(name = "Film", rawName = "Film", posterUrl = "http://img/f.png", groupTitle = "Films",
            streamUrl = "http://h/f.mkv", language = null, quality = null, year = Year.now().value, searchText = null, playlistId = playlist(),
            duration = "1:40")))
        watchProgress.saveProgress("MOVIE", 1, 3_000_000, 6_000_000)
        assertEquals(WorkInfo.State.SUCCEEDED, run<ChannelsRefreshWorker>())
        assertEquals(listOf("channel_NOUVEAUTES", "channel_FAVORIS", "channel_POUR_VOUS", "channel_LIVE_FAVS"), rows(TvContract.Channels.CONTENT_URI))
        assertEquals(listOf("movie_1"), rows(TvContract.PreviewPrograms.CONTENT_URI))
        assertEquals(listOf("movie_1"), rows(TvContract.WatchNextPrograms.CONTENT_URI))
    }

    @Test
    fun adminMessagePollStoresTheMessagesWhileStarted() {
        val client = retrofit.create(AdminMessageClient::class.java)
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val observer = RepositoryObserver(AdminMessageRepository(client, prefs, db.adminMessageDao()))
        owner.lifecycle.addObserver(observer)
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        val inbox = waitFor { runBlocking { db.adminMessageDao().getAll().first() }.takeIf { it.size == 2 } }
        assertEquals(setOf("info", "important"), inbox.map { it.severity }.toSet())
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        assertTrue(observer.pendingJob == null)
    }

    @Test
    @Config(application = ReceiverTestApp::class)
    fun launcherRemovingAWatchNextEntryHidesIt() = runBlocking {
        ReceiverTestApp.injector = ChannelCategoryEntry { it.preferences = prefs; it.tvProvider = tvProvider }
        tvProvider.upsertWatchNext(WatchNextSpec("movie_7", "Film", null, "http://img/7.png", 0, 6_000_000, 60_000, 1L, "dalridor://play/movie/7"))
        val rowId = context.contentResolver.query(TvContract.WatchNextPrograms.CONTENT_URI, arrayOf("_id"), null, null, null)!!
            .use { it.moveToFirst(); it.getLong(0) }
        context.sendBroadcast(Intent("android.media.tv.action.WATCH_NEXT_PROGRAM_BROWSABLE_DISABLED")
            .setPackage(context.packageName).putExtra("android.media.tv.extra.WATCH_NEXT_PROGRAM_ID", rowId))
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { rows(TvContract.WatchNextPrograms.CONTENT_URI).takeIf { it.isEmpty() } }
        assertEquals(setOf("movie_7"), prefs.getHiddenProgramIds())
    }
}

/** The application of the receiver test: Hilt's component lookup answers with the test's injector. */
class ReceiverTestApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = injector

    companion object {
        lateinit var injector: ChannelCategoryEntry
    }
}
