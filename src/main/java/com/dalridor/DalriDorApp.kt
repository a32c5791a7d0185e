/*
 * Starts the application process: picks the locale before the base context is attached, injects
 * its fields by hand through the application component, then in onCreate restores the home-screen
 * snapshot from a JSON file and starts background work. Periodic WorkManager jobs are registered
 * under unique names: provider EPG and aggregator EPG every 6 hours, playlists every 7 days, and
 * TV-provider channels daily on API 26+. It also queues a one-shot catalog index and two
 * ProviderSyncJob runs, and feeds continue-watching changes to watchNextPublisher. Workers are
 * built by the injected HiltWorkerFactory, so WorkManager must not be touched before injection. It
 * also supplies the shared Coil image loader.
 */
package com.dalridor

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.ui.ComposeUtils.applyAppLocale
import app.ui.ComposeUtils.loadAppSettings
import app.ui.ComposeUtils.runMetadataBatchNow
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.dalridor.data.tvprovider.worker.ChannelsRefreshWorker
import com.dalridor.data.work.AggregatorEpgWorker
import com.dalridor.data.work.CatalogIndexWorker
import com.dalridor.data.work.PlaylistRefreshWorker
import com.dalridor.data.work.ProviderEpgWorker
import app.movies.CatchupStreamSource
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import app.channel.repository.TvProviderRepository
import app.di.AppComponent
import app.di.AppInjector
import app.di.ProviderSyncJob
import dagger.hilt.internal.GeneratedComponentManager
import di.ImageLoaderEntryPoint
import eb.home.HomeSnapshot
import eb.home.HomeSnapshotCache
import eb.home.PlaylistHomeState
import json.parseContinueKeys
import json.parseIdList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject
import app.sync2.PlaylistRefreshScheduler
import app.sync2.ProviderEpgScheduler
import app.sync2.RefreshLifecycleObserver
import app.sync2.RepositoryObserver
import app.evdetix.ContinueWatching

/**
 * Acts as its own component manager, so generatedComponent hands out the component built when the
 * instance is constructed.
 */
@HiltAndroidApp
class DalriDorApp : Application(), ImageLoaderFactory, Configuration.Provider, GeneratedComponentManager<Any> {

    /** Hilt's application component (its generated application base is missing). */
    val component = AppComponent(c8.e_2(this))

    /**
     * onCreate casts this result to AppInjector, so the component must implement that interface or
     * startup fails with a ClassCastException.
     */
    override fun generatedComponent(): Any = component

    @Inject lateinit var tvProviderRepository: TvProviderRepository

    @Inject lateinit var watchNextPublisher: ContinueWatching

    /** Scope monde pour les collectes permanentes (ex. Watch Next). */
    @Inject lateinit var applicationScope: CoroutineScope

    @Inject lateinit var playlistRefreshScheduler: PlaylistRefreshScheduler

    @Inject lateinit var workManagerConfig: HiltWorkerFactory

    @Inject lateinit var appForegroundResumeObserver: RefreshLifecycleObserver

    @Inject lateinit var adminMessagePoller: RepositoryObserver

    @Inject
    lateinit var epgRefreshScheduler: ProviderEpgScheduler

    @Inject lateinit var epgDao: CatchupStreamSource

    /**
     * The getter builds a new Configuration on each read and reads the lateinit workManagerConfig,
     * which throws UninitializedPropertyAccessException if WorkManager asks before onCreate has
     * injected it.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workManagerConfig).build()

    /**
     * Runs before onCreate, so no injected field exists yet and settings are read straight from
     * the base context.
     */
    override fun attachBaseContext(base: Context) {
        var context = base
        val language = loadAppSettings(base).language
        // With no saved language, the base context is used unchanged and the JVM default locale is
        // left alone.
        if (language != null) {
            // A tag such as "fr" becomes Locale.forLanguageTag("fr") and also becomes the
            // process-wide default.
            Locale.setDefault(Locale.forLanguageTag(language))
            context = applyAppLocale(base)
        }
        super.attachBaseContext(context)
    }

    @OptIn(FlowPreview::class)
    override fun onCreate() {
        // Hilt's hook injects the @Inject fields before super.onCreate(), so homeRowsSnapshot and the
        // other fields must not be touched before this call.
        (generatedComponent() as AppInjector).injectDalriDorApp(this)
        super.onCreate()
        // Seed synchrone depuis le snapshot JSON.
        val snapshotCache = homeRowsSnapshot
        // Any failure here, whether from reading, malformed JSON or a parse helper, ends in the
        // catch below; a missing or blank file skips the block and leaves the cache's current
        // snapshot untouched.
        try {
            if (snapshotCache.file.exists()) {
                val text = snapshotCache.file.readText(Charsets.UTF_8)
                if (!text.isBlank()) {
                    val json = JSONObject(text)
                    // Every key is optional: a missing array gives an empty list and a missing
                    // saved_at gives 0, so {"recent_movies":[...]} fills only the recent-movies
                    // row.
                    snapshotCache.snapshot = HomeSnapshot(
                        json.optJSONArray("continue")?.let { parseContinueKeys(it) } ?: emptyList(),
                        json.optJSONArray("recent_movies")?.let { parseIdList(it) } ?: emptyList(),
                        json.optJSONArray("popular_movies")?.let { parseIdList(it) } ?: emptyList(),
                        json.optJSONArray("top_rated_movies")?.let { parseIdList(it) } ?: emptyList(),
                        json.optJSONArray("recent_series")?.let { parseIdList(it) } ?: emptyList(),
                        json.optJSONArray("top_rated_series")?.let { parseIdList(it) } ?: emptyList(),
                        json.optLong("saved_at", 0L)
                    )
                }
            }
        } catch (e: Exception) {
            // Falls back to six empty rows with saved_at 0, so the home screen starts empty
            // instead of crashing the process.
            snapshotCache.snapshot = HomeSnapshot(emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), 0L)
        }
        // Planif worker EPG global : rafraîchit l'EPG toutes les 6h en arrière-plan.
        val epgScheduler = epgRefreshScheduler
        // Work waits until there is a network connection and the battery is not low.
        val epgConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()
        // Runs every 6 hours, with the first run held back 30 minutes after scheduling.
        val epgRequest = PeriodicWorkRequestBuilder<ProviderEpgWorker>(6, TimeUnit.HOURS)
            .setConstraints(epgConstraints)
            .setInitialDelay(30, TimeUnit.MINUTES)
            .build()
        // UPDATE re-registers the request on every launch under the same name, so the existing
        // work is updated with these settings instead of a second copy being queued.
        WorkManager.getInstance(epgScheduler.context).enqueueUniquePeriodicWork(
            "provider-epg-refresh-periodic",
            ExistingPeriodicWorkPolicy.UPDATE,
            epgRequest
        )
        Log.d("ProviderEpgScheduler", "Periodic EPG refresh planifié (6h)")
        // Synchro EPG de l'agrégateur toutes les 6h.
        val aggregatorConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()
        // Uses the same 6-hour period as the provider EPG, but the first run comes after 15
        // minutes, ahead of the provider job's 30.
        val aggregatorRequest = PeriodicWorkRequestBuilder<AggregatorEpgWorker>(6, TimeUnit.HOURS)
            .setConstraints(aggregatorConstraints)
            .setInitialDelay(15, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "epg-aggregator-sync",
            ExistingPeriodicWorkPolicy.UPDATE,
            aggregatorRequest
        )
        Log.d("AggregatorEpgScheduler", "Aggregator EPG sync planifié (6h)")
        // ProcessLifecycleOwner reports the whole app moving between foreground and background,
        // not single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appForegroundResumeObserver)
        // Adding this observer now still delivers the lifecycle events up to the process's current
        // state.
        ProcessLifecycleOwner.get().lifecycle.addObserver(adminMessagePoller)
        // Auto-refresh playlists hebdomadaire.
        val playlistScheduler = playlistRefreshScheduler
        val playlistConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()
        // Weekly period, with the first refresh 6 hours after the work is first queued.
        val playlistRequest = PeriodicWorkRequestBuilder<PlaylistRefreshWorker>(7, TimeUnit.DAYS)
            .setConstraints(playlistConstraints)
            .setInitialDelay(6, TimeUnit.HOURS)
            .build()
        // KEEP leaves an existing schedule as it is, so changes to this period or these
        // constraints reach only installs that have no such work queued yet.
        WorkManager.getInstance(playlistScheduler.context).enqueueUniquePeriodicWork(
            "playlist_refresh_periodic",
            ExistingPeriodicWorkPolicy.KEEP,
            playlistRequest
        )
        Log.d("PlaylistRefreshScheduler", "Periodic playlist refresh planifié (7j)")
        // Synchro de contenu différée, dans un scope IO dédié
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // A standalone IO scope, separate from applicationScope; SupervisorJob keeps one
            // failed child from cancelling the scope, and the 4000 ms delay keeps this sync out of
            // the first seconds of startup.
            delay(4000)
            // The launching coroutine is passed in as the job's scope.
            ProviderSyncJob(1, this, this@DalriDorApp).run()
        }
        // Enrichissement des métadonnées du catalogue en arrière-plan
        runMetadataBatchNow(this)
        // Index de catalogue local
        WorkManager.getInstance(this).enqueueUniqueWork(
            "catalog_index",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<CatalogIndexWorker>()
                .setInitialDelay(10, TimeUnit.SECONDS)
                .build()
        )
        // Vérifie que le cache playlists a bien été injecté
        playlistCache
        // Sync périodique des chaînes TV Provider (API 26+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // No constraints are set, so this daily channel refresh may run without a network;
            // UPDATE re-applies it on each launch.
            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                "tvprovider-refresh",
                ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequestBuilder<ChannelsRefreshWorker>(24, TimeUnit.HOURS).build()
            )
        }
        // Appel direct one-shot
        applicationScope.launch { ProviderSyncJob(0, this, this@DalriDorApp).run() }

        // Watch Next (API 26+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // debounce waits for 500 ms of quiet, then distinctUntilChanged compares only
            // (watchKey, updatedAt) pairs, so a list whose entries differ only in other fields
            // does not trigger a fresh emitSnapshot.
            watchNextPublisher.watchProgressRepository.observeContinueWatching()
                .debounce(500)
                .distinctUntilChanged { old, new ->
                    old.map { it.watchKey to it.updatedAt } ==
                    new.map { it.watchKey to it.updatedAt }
                }
                .onEach { watchNextPublisher.emitSnapshot() }
                .launchIn(applicationScope)
        }
    }

    /**
     * ImageLoader Coil partagé : client OkHttp de l'application, caches mémoire et disque,
     * fondu enchaîné, en-têtes de cache HTTP ignorés.
     */
    override fun newImageLoader(): ImageLoader {
        // The application context is held for the entry point and for the cache directory, so no
        // shorter-lived context is kept.
        val appCtx = applicationContext
        // The OkHttp client is taken from the Hilt component through an entry point rather than
        // from an injected field of this class.
        val okHttp = EntryPointAccessors
            .fromApplication(appCtx, ImageLoaderEntryPoint::class.java)
            .okHttpClient()
        // The memory cache may take up to 12% of the memory Coil computes as available to the app.
        return ImageLoader.Builder(this)
            .okHttpClient(okHttp)
            .memoryCache { MemoryCache.Builder(this).maxSizePercent(0.12).build() }
            .diskCache {
                // Images are cached under cacheDir/image_cache_coil3, capped at 96 MiB
                // (100,663,296 bytes), and the system may clear that folder.
                DiskCache.Builder()
                    .directory(appCtx.cacheDir.resolve("image_cache_coil3"))
                    .maxSizeBytes(96L * 1024 * 1024)
                    .build()
            }
            .crossfade(true)
            .respectCacheHeaders(false)
            .build()
    }

    /**
     * Injected with the other fields even though it is declared here; the bare read in onCreate
     * throws UninitializedPropertyAccessException if injection left it unset.
     */
    @Inject
    lateinit var playlistCache: PlaylistHomeState
    /**
     * Holds the snapshot file and the in-memory snapshot that onCreate fills before any other
     * startup work.
     */
    @Inject lateinit var homeRowsSnapshot: HomeSnapshotCache
}
