/*
 * Runs the app's background jobs end to end and checks their effects in the database, the TV
 * provider tables and preferences. Each worker is enqueued on a test WorkManager set up in init,
 * polled through waitFor until its state is finished, and every job is cancelled after each test.
 * Seeding goes through playlist() and the DAOs; provider and API traffic goes to the servers
 * rule's endpoints. Other tests drive a lifecycle observer for the admin-message poll and send a
 * launcher broadcast to hide a watch-next row.
 */
package com.dalridor.data.work

import android.content.Intent
import android.database.Cursor
import android.media.tv.TvContract
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.channel.repository.TvProviderStandIn
import app.evdetix.WatchNextSpec
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.PlaylistEntity
import com.dalridor.data.tvprovider.worker.ChannelsRefreshWorker
import java.time.Year
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The background work through its hosts and the app's own graph: each worker run by WorkManager's test driver on the
 * app's configuration (its HiltWorkerFactory over app/di's ProviderRef slots), the app's admin-message poll started by
 * a lifecycle, the launcher's user action as an Intent to HomeUserActionReceiver (injected from the app's component);
 * against the provider and API replacements.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    @get:Rule val servers = Servers()
    private val provider = servers.provider
    private val context = AppGraph.app
    /**
     * Installed as each test instance is built, before any worker reads the TV provider.
     */
    private val tv = TvProviderStandIn.install()
    private val db = AppGraph.db

    /**
     * Only the executor is replaced. SynchronousExecutor runs enqueued work on the calling thread,
     * while the rest of the app's configuration, its worker factory included, stays in place.
     */
    init {
        // WorkManager's test driver on the app's own configuration: each worker comes from the app's factory.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder(context.workManagerConfiguration).setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun stop() {
        // Waits on the cancel result so no work carries over to the next test.
        WorkManager.getInstance(context).cancelAllWork().result.get()
    }

    /**
     * Enqueues one request for W, waits for the enqueue to complete, then polls until the state is
     * finished, returning SUCCEEDED, FAILED or CANCELLED.
     */
    private inline fun <reified W : ListenableWorker> run(): WorkInfo.State {
        val request = OneTimeWorkRequestBuilder<W>().build()
        val work = WorkManager.getInstance(context)
        work.enqueue(request).result.get()
        return waitFor { work.getWorkInfoById(request.id).get()!!.state.takeIf { it.isFinished } }
    }

    /**
     * Polls up to 500 times at 20 ms intervals, about 10 seconds, returning the first non-null
     * value or failing with "timed out".
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(500) { value()?.let { return it }; Thread.sleep(20) }
        error("timed out")
    }

    /**
     * Returns the new id of an XTREAM playlist pointing at the provider with the credentials it
     * accepts.
     */
    private fun playlist() = runBlocking { db.playlistDao().upsert(PlaylistEntity("Demo", provider.url(), "demo", "demo123", "XTREAM")) }

    /**
     * Reads column 0 of each row until moveToNext fails; use closes the cursor afterwards.
     */
    private fun strings(cursor: Cursor) = cursor.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /**
     * Lists internal_provider_id for every row at the uri, in _id order.
     */
    private fun rows(uri: android.net.Uri) = strings(context.contentResolver.query(uri, arrayOf("internal_provider_id"), null, null, "_id")!!)

    @Test
    fun catalogIndexCreatesItsIndexes() {
        assertEquals(WorkInfo.State.SUCCEEDED, run<CatalogIndexWorker>())
        // The backslash escapes make the underscores in LIKE literal, so only names shaped like
        // idx_…_pl_… match.
        val names = strings(db.query("SELECT name FROM sqlite_master WHERE type = 'index' AND name LIKE 'idx\\_%\\_pl\\_%' ESCAPE '\\' ORDER BY name", null))
        assertEquals(listOf("idx_movies_pl_added", "idx_movies_pl_name", "idx_series_pl_added", "idx_series_pl_name"), names)
    }

    @Test
    fun playlistRefreshReimportsTheActivePlaylist() = runBlocking {
        val id = playlist()
        assertEquals(WorkInfo.State.SUCCEEDED, run<PlaylistRefreshWorker>())
        // Sorted because the import order isn't asserted. The provider is expected to yield three
        // channels and three movies.
        assertEquals(listOf("Canal Régions HD", "Info Continu", "Stade Direct"), db.channelDao().getChannels(id).map { it.name }.sorted())
        assertEquals(3, strings(db.query("SELECT name FROM movies WHERE playlistId = ?", arrayOf(id))).size)
    }

    @Test
    fun providerEpgRefreshSendsTheChangedGrid() = runBlocking {
        val id = playlist()
        // Both channels point at the playlist and use their tvg id for the EPG channel id.
        db.channelDao().insertAll(listOf("infocontinu.fr" to "Info Continu", "stadedirect.fr" to "Stade Direct").map { (tvg, name) ->
            ChannelEntity(0, 1, tvg, name, "", "Infos", 1, "${provider.url()}/demo/demo123/1", null, null, tvg, null, 1, 7, id, searchText = null)
        })
        assertEquals(WorkInfo.State.SUCCEEDED, run<ProviderEpgWorker>())
        // Every channel must have a stored last-sent hash 64 characters long.
        for (channel in db.channelDao().getChannels(id)) assertEquals(64, db.epgShareStateDao().getLastSentHash(channel.id)?.length)
    }

    @Test
    fun aggregatorLooksUpTheGuideOfAChannelThatHasNone() = runBlocking {
        val id = playlist()
        db.channelDao().insertAll(listOf(ChannelEntity(0, 1, "stadedirect.fr", "Stade Direct", "", "Sport", 1,
            "${provider.url()}/demo/demo123/1", null, null, "stadedirect.fr", null, 1, 7, id, searchText = null)))
        // The provider's guide reaches the API (shared by the provider EPG refresh); the app keeps none of it.
        assertEquals(WorkInfo.State.SUCCEEDED, run<ProviderEpgWorker>())
        val now = System.currentTimeMillis()
        // Window from now to 24 hours ahead (86_400_000 ms).
        suspend fun guide() = db.epgDao().getProgramsForChannel(id, "stadedirect.fr", now, now + 86_400_000)
        assertTrue(guide().isEmpty())
        // A channel with a tvg-id and under 5 programmes in its window is looked up, and the answer stored.
        assertEquals(WorkInfo.State.SUCCEEDED, run<AggregatorEpgWorker>())
        // After the aggregator worker the channel must have programmes, all with source "server".
        assertTrue(guide().let { it.isNotEmpty() && it.all { p -> p.source == "server" } })
    }

    @Test
    fun metadataBatchRelocalizesMatchedMovies() = runBlocking {
        db.movieDao().insertAll(listOf(MovieEntity(name = "Le Grand Voyage", rawName = "Le Grand Voyage", posterUrl = "", groupTitle = "Films",
            streamUrl = "http://h/1.mkv", language = null, quality = null, year = 2019, searchText = null, playlistId = playlist(), tmdbId = 90501)))
        assertEquals(WorkInfo.State.SUCCEEDED, run<MetadataBatchWorker>())
        // Looked up in the app's language (English here), then searchable under both titles.
        val movie = db.movieDao().moviesByIds(listOf(1L)).single()
        assertEquals("The Long Ride" to "https://backend.example/img/90501.png", movie.localizedTitle to movie.posterUrl)
        // The expected searchText joins the lowercased name, raw name and localized title.
        assertEquals("le grand voyage le grand voyage the long ride", movie.searchText)
    }

    @Test
    fun channelsRefreshPublishesPreviewChannelsAndWatchNext() = runBlocking {
        db.movieDao().insertAll(listOf(MovieEntity(name = "Film", rawName = "Film", posterUrl = "http://img/f.png", groupTitle = "Films",
            streamUrl = "http://h/f.mkv", language = null, quality = null, year = Year.now().value, searchText = null, playlistId = playlist(),
            duration = "1:40")))
        // Records movie 1 as halfway through (3_000_000 of 6_000_000).
        AppGraph.watchProgress.saveProgress("MOVIE", 1, 3_000_000, 6_000_000)
        assertEquals(WorkInfo.State.SUCCEEDED, run<ChannelsRefreshWorker>())
        // The four channel rows are expected in this _id order; movie_1 must then appear both as a
        // preview programme and in watch next.
        assertEquals(listOf("channel_NOUVEAUTES", "channel_FAVORIS", "channel_POUR_VOUS", "channel_LIVE_FAVS"), rows(TvContract.Channels.CONTENT_URI))
        assertEquals(listOf("movie_1"), rows(TvContract.PreviewPrograms.CONTENT_URI))
        assertEquals(listOf("movie_1"), rows(TvContract.WatchNextPrograms.CONTENT_URI))
    }

    @Test
    fun adminMessagePollStoresTheMessagesWhileStarted() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips main-thread checks, so the test thread can move the lifecycle.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val observer = AppGraph.adminMessagePoller
        owner.lifecycle.addObserver(observer)
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        // Moving to STARTED should start the poll, and the test waits until two messages are
        // stored.
        val inbox = waitFor { runBlocking { db.adminMessageDao().getAll().first() }.takeIf { it.size == 2 } }
        assertEquals(setOf("info", "important"), inbox.map { it.severity }.toSet())
        // Dropping back to CREATED is expected to clear the poller's pending job.
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        assertTrue(observer.pendingJob == null)
    }

    @Test
    fun launcherRemovingAWatchNextEntryHidesIt() = runBlocking {
        AppGraph.tvProvider.upsertWatchNext(WatchNextSpec("movie_7", "Film", null, "http://img/7.png", 0, 6_000_000, 60_000, 1L, "dalridor://play/movie/7"))
        // Reads the _id of the watch-next row just written, which the broadcast must name.
        val rowId = context.contentResolver.query(TvContract.WatchNextPrograms.CONTENT_URI, arrayOf("_id"), null, null, null)!!
            .use { it.moveToFirst(); it.getLong(0) }
        // Limited to this package so the app's own receiver gets it.
        context.sendBroadcast(Intent("android.media.tv.action.WATCH_NEXT_PROGRAM_BROWSABLE_DISABLED")
            .setPackage(context.packageName).putExtra("android.media.tv.extra.WATCH_NEXT_PROGRAM_ID", rowId))
        // Under Robolectric the receiver runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { rows(TvContract.WatchNextPrograms.CONTENT_URI).takeIf { it.isEmpty() } }
        // The hidden id is kept in preferences as well as the row being removed.
        assertEquals(setOf("movie_7"), AppGraph.prefs.getHiddenProgramIds())
    }
}
