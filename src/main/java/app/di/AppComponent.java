/*
 * Application-wide dependency graph: the constructor pairs each field with a provider for a
 * numbered slot, and the rest of the code reads those providers. The application, MainActivity,
 * the broadcast receiver and the ViewModel factories (ServiceProvider) call get() and cast the
 * result to the type they expect, so the casts, not the field names, say what a slot yields.
 * Database DAOs are not held in fields; the static helpers and epgDao() fetch the database and ask
 * it for the DAO on each call. The six worker factories go through SingleCheck and are gathered by
 * hiltWorkerFactory() for WorkManager.
 */
package app.di;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import app.channel.repository.TvProviderRepository;
import app.evdetix.ContinueWatching;
import app.movies.CatchupStreamSource;
import app.movies.CategoryDao;
import app.movies.EpisodeDataSource;
import app.movies.MovieDao;
import app.movies.PlaylistStore;
import app.movies.SeriesDao;
import app.prefs.AppPreferences;
import app.sync2.PlaylistRefreshScheduler;
import app.sync2.ProviderEpgScheduler;
import app.sync2.RefreshLifecycleObserver;
import app.sync2.RepositoryObserver;

import com.dalridor.DalriDorApp;
import com.dalridor.data.tvprovider.receiver.HomeUserActionReceiver;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

import di.ImageLoaderEntryPoint;

import eb.home.HomeSnapshotCache;
import eb.home.PlaylistHomeState;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import com.dalridor.data.local.AppDatabase;
import dagger.internal.SingleCheck;
import dagger.internal.Preconditions;

public final class AppComponent implements AppInjector, ChannelCategoryEntry, ImageLoaderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final AppComponent params = this;
    /**
     * Held for ServiceProvider, which passes container.n to LoginViewModel, PlayerViewModel and
     * SettingsViewModel.
     */
    public final c8.e_2 container;
    /**
     * The field names do not say what a slot holds; the casts where a field is read do. For
     * example, settingsStore is read as TvProviderRepository, clock as FavoriteRepository and
     * preferenceStore as PlaylistImporter. A slot read under a type it does not yield fails with
     * ClassCastException at that read.
     */
    public final Provider okHttpClientProvider;
    public final Provider database;
    public final Provider apiHttpClientProvider;
    public final Provider favoritesStore;
    public final Provider appPreferencesProvider;
    public final Provider epgSync;
    public final Provider playerSession;
    public final Provider catchupSource;
    public final Provider streamRepository;
    public final Provider coilLoader;
    public final Provider lazyProvider10;
    public final Provider settingsStore;
    public final Provider m3uDownloaderProvider;
    public final Provider epgCache;
    public final Provider backupManagerProvider;
    public final Provider recordingStore;
    public final Provider preferenceStore;
    public final Provider downloadQueue;
    public final Provider scheduler;
    public final Provider clock;
    public final Provider userPrefs;
    public final Provider playlistImporter;
    public final Provider metadataClientProvider;
    public final Provider xtreamApi;
    public final Provider subscriptionManager;
    public final Provider backupStore;
    public final Provider syncWorker;
    public final Provider sessionStore;
    public final Provider cacheStore;
    public final Provider mediaRouter;
    public final Provider adminMessageClientProvider;
    public final Provider httpRouter;
    public final Provider streamResolver;
    public final Provider favoriteDao;
    public final Provider bookmarkStore;
    public final Provider historyStore;
    public final Provider categoryStore;
    public final Provider parentalControl;
    public final Provider channelFilter;
    public final Provider groupStore;
    public final Provider timeshiftBuffer;
    public final Provider billingRepository;
    public final Provider diagnosticsStore;
    public final Provider regionStore;
    public final Provider profileStore;
    public final Provider licenseStore;
    public final Provider adCache;
    public final Provider thumbnailCache;
    public final Provider analyticsSink;
    public final Provider remoteConfig;
    public final Provider featureFlags;

    /**
     * Every provider gets this component and a slot number, and the fields are not assigned in
     * slot order: slot 6 comes before 5, 3 after 7, and 12 after 21. Because this escapes before
     * the body ends, a provider that read another field during construction would see null for
     * every field assigned after it.
     */
    public AppComponent(c8.e_2 container) {
        this.container = container;
        this.okHttpClientProvider = a3.q_2.d(this, 0);
        this.database = a3.q_2.d(this, 2);
        this.apiHttpClientProvider = a3.q_2.d(this, 4);
        this.favoritesStore = a3.q_2.d(this, 6);
        this.appPreferencesProvider = a3.q_2.d(this, 5);
        this.epgSync = a3.q_2.d(this, 7);
        this.playerSession = a3.q_2.d(this, 3);
        this.catchupSource = a3.q_2.d(this, 8);
        this.streamRepository = a3.q_2.d(this, 9);
        // Slots 1, 10, 11, 22, 24 and 25 go through ProviderFactory and SingleCheck.provider rather than
        // a3.q_2.d. Keep that split when moving a binding to another slot.
        this.coilLoader = SingleCheck.provider(new ProviderFactory(this, 1));
        this.lazyProvider10 = SingleCheck.provider(new ProviderFactory(this, 10));
        this.settingsStore = a3.q_2.d(this, 13);
        this.m3uDownloaderProvider = a3.q_2.d(this, 15);
        this.epgCache = a3.q_2.d(this, 16);
        this.backupManagerProvider = a3.q_2.d(this, 17);
        this.recordingStore = a3.q_2.d(this, 18);
        this.preferenceStore = a3.q_2.d(this, 14);
        this.downloadQueue = a3.q_2.d(this, 19);
        this.scheduler = a3.q_2.d(this, 21);
        this.clock = a3.q_2.d(this, 20);
        this.userPrefs = a3.q_2.d(this, 12);
        // Despite its name, this field is one of the six worker-factory values in
        // hiltWorkerFactory's map, along with coilLoader, lazyProvider10, xtreamApi,
        // subscriptionManager and syncWorker. SingleCheck keeps the first object the inner
        // ProviderFactory returns, so each worker factory is made once per component.
        this.playlistImporter = SingleCheck.provider(new ProviderFactory(this, 11));
        this.metadataClientProvider = a3.q_2.d(this, 23);
        this.xtreamApi = SingleCheck.provider(new ProviderFactory(this, 22));
        this.subscriptionManager = SingleCheck.provider(new ProviderFactory(this, 24));
        this.backupStore = a3.q_2.d(this, 26);
        this.syncWorker = SingleCheck.provider(new ProviderFactory(this, 25));
        this.sessionStore = a3.q_2.d(this, 27);
        this.cacheStore = a3.q_2.d(this, 28);
        this.mediaRouter = a3.q_2.d(this, 29);
        this.adminMessageClientProvider = a3.q_2.d(this, 32);
        this.httpRouter = a3.q_2.d(this, 31);
        this.streamResolver = a3.q_2.d(this, 30);
        this.favoriteDao = a3.q_2.d(this, 33);
        this.bookmarkStore = a3.q_2.d(this, 34);
        this.historyStore = a3.q_2.d(this, 36);
        this.categoryStore = a3.q_2.d(this, 35);
        this.parentalControl = a3.q_2.d(this, 39);
        this.channelFilter = a3.q_2.d(this, 38);
        this.groupStore = a3.q_2.d(this, 37);
        this.timeshiftBuffer = a3.q_2.d(this, 40);
        this.billingRepository = a3.q_2.d(this, 42);
        this.diagnosticsStore = a3.q_2.d(this, 41);
        this.regionStore = a3.q_2.d(this, 43);
        this.profileStore = a3.q_2.d(this, 44);
        this.licenseStore = a3.q_2.d(this, 45);
        this.adCache = a3.q_2.d(this, 46);
        this.thumbnailCache = a3.q_2.d(this, 47);
        this.analyticsSink = a3.q_2.d(this, 48);
        this.remoteConfig = a3.q_2.d(this, 49);
        this.featureFlags = a3.q_2.d(this, 50);
    }

    /**
     * Each DAO helper fetches the database from its provider on every call and stores nothing. Go
     * by the return type, which the name gives; ProviderFactory's locals keep other names
     * (favoriteDao holds the episodes DAO, categoryDao the programme guide's).
     */
    public static CategoryDao channelDao(AppComponent appComponent) {
        // Each helper asks slot 2's provider again; whether that yields the same AppDatabase every
        // time depends on that provider.
        AppDatabase appDatabase = (AppDatabase) appComponent.database.get();
        CategoryDao it = appDatabase.channelDao();
        // checkNotNullFromProvides throws NullPointerException when the database returns a null
        // DAO, so callers never receive null from these helpers.
        Preconditions.checkNotNullFromProvides(it);
        return it;
    }

    public static EpisodeDataSource episodeDao(AppComponent appComponent) {
        AppDatabase appDatabase = (AppDatabase) appComponent.database.get();
        EpisodeDataSource it = appDatabase.episodeDao();
        Preconditions.checkNotNullFromProvides(it);
        return it;
    }

    public static MovieDao movieDao(AppComponent appComponent) {
        AppDatabase appDatabase = (AppDatabase) appComponent.database.get();
        MovieDao it = appDatabase.movieDao();
        Preconditions.checkNotNullFromProvides(it);
        return it;
    }

    public static PlaylistStore playlistDao(AppComponent appComponent) {
        AppDatabase appDatabase = (AppDatabase) appComponent.database.get();
        PlaylistStore it = appDatabase.playlistDao();
        Preconditions.checkNotNullFromProvides(it);
        return it;
    }

    /**
     * Read by ServiceProvider for FavoriteViewModel, VodHomeViewModel, PlayerViewModel,
     * PlaylistViewModel, ContinueWatchingViewModel and SeriesViewModel, so a change here reaches
     * all six.
     */
    public static SeriesDao seriesDao(AppComponent appComponent) {
        AppDatabase appDatabase = (AppDatabase) appComponent.database.get();
        SeriesDao it = appDatabase.seriesDao();
        Preconditions.checkNotNullFromProvides(it);
        return it;
    }

    /**
     * This is the only instance method among the helpers. Call sites use
     * appComponent.epgDao() instead of passing the component in.
     */
    public final CatchupStreamSource epgDao() {
        // Fetched anew each time injectDalriDorApp or ServiceProvider cases 6, 11, 14 and 17 call
        // this.
        AppDatabase appDatabase = (AppDatabase) this.database.get();
        CatchupStreamSource it = appDatabase.epgDao();
        Preconditions.checkNotNullFromProvides(it);
        return it;
    }

    /** The worker factories (ProviderRef ids 0-5) by worker class, as Hilt hands them to WorkManager. */
    public final HiltWorkerFactory hiltWorkerFactory() {
        // Map.of throws on a null value or a duplicate key, so all six worker fields must be set
        // and each class-name key must be distinct. A new map is built on each call. The keys are
        // fully qualified worker class names, so renaming or moving a worker class means changing
        // its key here.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory((Map) Map.of(
                "com.dalridor.data.tvprovider.worker.ChannelsRefreshWorker", coilLoader,
                "com.dalridor.data.work.AggregatorEpgWorker", lazyProvider10,
                "com.dalridor.data.work.CatalogIndexWorker", playlistImporter,
                "com.dalridor.data.work.MetadataBatchWorker", xtreamApi,
                "com.dalridor.data.work.PlaylistRefreshWorker", subscriptionManager,
                "com.dalridor.data.work.ProviderEpgWorker", syncWorker));
    }

    /** Hilt's injector of the application: its @Inject fields. */
    @Override
    public void injectDalriDorApp(DalriDorApp app) {
        // Each slot is read under one type, and ServiceProvider case 19 reads settingsStore and
        // scheduler under the same types, so a change to either slot has to suit both readers.
        app.tvProviderRepository = (TvProviderRepository) settingsStore.get();
        app.watchNextPublisher = (ContinueWatching) categoryStore.get();
        app.applicationScope = (CoroutineScope) scheduler.get();
        app.playlistRefreshScheduler = (PlaylistRefreshScheduler) cacheStore.get();
        // Built once per injection from the six SingleCheck worker providers; the application
        // keeps the factory built at this moment.
        app.workManagerConfig = hiltWorkerFactory();
        app.appForegroundResumeObserver = (RefreshLifecycleObserver) mediaRouter.get();
        app.adminMessagePoller = (RepositoryObserver) streamResolver.get();
        app.epgRefreshScheduler = (ProviderEpgScheduler) sessionStore.get();
        // The catchup source is taken from the database at injection time rather than through a
        // stored provider.
        app.epgDao = epgDao();
        app.playlistCache = (PlaylistHomeState) favoriteDao.get();
        app.homeRowsSnapshot = (HomeSnapshotCache) bookmarkStore.get();
    }

    @Override
    public void injectHomeUserActionReceiver(HomeUserActionReceiver receiver) {
        // Each call reads both providers again; settingsStore is the slot DalriDorApp also stores
        // as tvProviderRepository.
        receiver.preferences = (AppPreferences) appPreferencesProvider.get();
        receiver.tvProvider = (TvProviderRepository) settingsStore.get();
    }

    /** The image loader's client (DalriDorApp.newImageLoader). */
    @Override
    public OkHttpClient okHttpClient() {
        // Returns whatever slot 0 yields; whether callers share one client depends on that
        // provider.
        return (OkHttpClient) okHttpClientProvider.get();
    }

    /** Hilt's activity-retained component builder (ComponentImpl), for MainActivity's component manager. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder wrapping this component is made on every call.
        return new ComponentBuilders.Retained(this);
    }
}
