package com.dalridor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.backup.BackupManager
import app.di.AppComponent
import app.epg2.AdminMessageRepository
import app.billing.BillingPurchaseHandler
import app.channel.repository.TvProviderRepository
import app.epg2.BillingRepository
import app.epg2.ChannelEnricher
import app.epg2.EpgContribution
import app.epg2.OnDemandEpgLoader
import app.epg2.PlaylistImporter
import app.epg2.SeriesLookup
import app.epg2.FavoriteRepository
import app.epg2.WatchProgressRepository
import app.epg3.EpgRemoteDataSource
import app.prefs.AppPreferences
import app.state2.ValueHolder
import app.sync2.RepositoryObserver
import app.youtube.YoutubeIdParser
import com.dalridor.data.local.AppDatabase
import eb.home.StartupCache
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import playback.LivePlaybackController
import stubs.ApiServer
import stubs.ProviderServer

/** Test helper: the test application's own singletons, from its AppComponent by ProviderFactory's slot. */
object AppGraph {
    val app get() = RuntimeEnvironment.getApplication() as DalriDorApp
    private val c get() = app.component
    val okHttp get() = c.okHttpClientProvider.get() as OkHttpClient // 0
    val db get() = c.database.get() as AppDatabase // 2
    val epgRemote get() = c.playerSession.get() as EpgRemoteDataSource // 3
    val prefs get() = c.appPreferencesProvider.get() as AppPreferences // 5
    val importProgress get() = c.streamRepository.get() as ValueHolder // 9
    val tvProvider get() = c.settingsStore.get() as TvProviderRepository // 13
    val importer get() = c.preferenceStore.get() as PlaylistImporter // 14
    val backup get() = c.backupManagerProvider.get() as BackupManager // 17
    val enricher get() = c.recordingStore.get() as ChannelEnricher // 18
    val epgContribution get() = c.backupStore.get() as EpgContribution // 26
    val adminMessagePoller get() = c.streamResolver.get() as RepositoryObserver // 30
    val watchProgress get() = c.historyStore.get() as WatchProgressRepository // 36
    val player get() = c.groupStore.get() as LivePlaybackController // 37
    val onDemandEpg get() = c.parentalControl.get() as OnDemandEpgLoader // 39
    val billingHandler get() = c.diagnosticsStore.get() as BillingPurchaseHandler // 41
    val billing get() = c.billingRepository.get() as BillingRepository // 42
    val startupCache get() = c.regionStore.get() as StartupCache // 43
    val seriesLookup get() = c.downloadQueue.get() as SeriesLookup // 19
    val favorites get() = c.clock.get() as FavoriteRepository // 20
    val youtube get() = c.analyticsSink.get() as YoutubeIdParser // 48
    val seriesDao get() = AppComponent.seriesDao(c)
    val appScope get() = c.scheduler.get() as kotlinx.coroutines.CoroutineScope // 21
    val adminMessages get() = c.httpRouter.get() as AdminMessageRepository // 31
}

/**
 * Test helper (a rule): the provider and API replacements on free ports for one test, the API as the dalridor.api setting;
 * the user has accepted the legal disclaimer (the app's own call), as after a first start.
 */
class Servers : ExternalResource() {
    val provider = ProviderServer(0)
    val api = ApiServer(0).also { System.setProperty("dalridor.api", it.url()) }

    override fun before() = kotlinx.coroutines.runBlocking { AppGraph.prefs.acceptLegalDisclaimer() }

    override fun after() {
        System.clearProperty("dalridor.api")
        provider.stop()
        api.stop()
    }
}

/** Test helper (a rule): keeps StateFlows subscribed for one test and runs the main looper until one holds an accepted value;
 * afterwards cancels the subscriptions and the scope of the ViewModel [viewModel] gives. */
class FlowAwait(private val viewModel: () -> ViewModel) : ExternalResource() {
    private val collectors = CoroutineScope(Dispatchers.Unconfined)

    fun <T> await(flow: kotlinx.coroutines.flow.StateFlow<T>, ok: (T) -> Boolean): T {
        collectors.launch { flow.collect {} }
        repeat(300) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            if (ok(flow.value)) return flow.value
            Thread.sleep(10)
        }
        throw AssertionError("no accepted value; last ${flow.value}")
    }

    override fun after() {
        collectors.cancel()
        viewModel().viewModelScope.cancel()
    }
}
