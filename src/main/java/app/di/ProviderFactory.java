/*
 * One Provider class stands behind most application-wide bindings. Each instance holds the
 * application component and an index, and get switches on that index to build one object.
 * Dependencies come from the component's provider slots and its static DAO accessors. Slot names
 * often differ from the types they hold, so the casts are the guide. Six indexes return
 * ProviderRef worker factories rather than services. Almost every case builds a new object per
 * call, so any sharing depends on how the component wraps each instance. An index outside 0 to 50
 * throws AssertionError.
 */
package app.di;

import app.billing.BillingPurchaseHandler;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.backup.BackupManager;

import okhttp3.OkHttpClient;

import app.livetv.EpgRefresher;

import com.dalridor.data.local.AppDatabase;
import com.dalridor.data.remote.AdminMessageClient;
import com.dalridor.data.remote.M3UDownloader;
import com.dalridor.data.remote.MetadataClient;

import app.evdetix.ContinueWatching;
import app.evdetix.FavoritesLoader;
import app.evdetix.ProgramSpecFactory;

import app.net.LocalApi;
import app.player2.LayoutController;
import app.player2.OkHttpLogAndAgentInterceptor;
import app.player2.PreviewPlayer;

import app.epg2.AdminMessageDao;
import app.movies.CatchupStreamSource;
import app.movies.CategoryDao;
import app.movies.EpisodeDataSource;
import app.movies.FavoriteDao;
import app.movies.MovieDao;
import app.movies.PlaylistStore;
import app.movies.SeriesDao;
import app.movies.SeriesSource;
import app.movies.ShareStateDao;
import app.movies.WatchProgressDaoHolder;

import database.Migrations;

import dagger.internal.Provider;

import eb.home.HomeSnapshotCache;
import eb.home.PlaylistHomeState;
import eb.home.StartupCache;
import java.util.concurrent.TimeUnit;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import navigation.NavigationEvents;

import app.storage.DataStores;
import app.storage.DbExecutors;
import app.storage.WalCheckpointCallback;
import app.state2.DecrementingCounter;
import app.state2.ValueHolder;

import playback.LivePlaybackController;

import app.prefs.AppPreferences;

import app.epg3.EpgRemoteDataSource;

import app.epg2.BillingRepository;
import app.epg2.AdminMessageRepository;
import app.epg2.ChannelEnricher;
import app.epg2.ChannelRepository;
import app.epg2.EpgContribution;
import app.epg2.FavoriteRepository;
import app.epg2.MetadataRepository;
import app.epg2.MovieTmdbIdsLoader;
import app.epg2.OnDemandEpgLoader;
import app.epg2.PlaylistImporter;
import app.epg2.SeriesLookup;
import app.epg2.SourceHolder;
import app.epg2.WatchProgressRepository;

import app.channel.repository.TvProviderRepository;

import app.sync2.PlaylistRefreshScheduler;
import app.sync2.ProviderEpgScheduler;
import app.sync2.RefreshLifecycleObserver;
import app.sync2.RepositoryObserver;

import app.youtube.YoutubeIdParser;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import dagger.internal.Preconditions;

// Creates the application-wide bindings, selected by index.
public final class ProviderFactory implements Provider {

    /**
     * Source of every dependency read in get, through its provider slots, its context holder and
     * its DAO accessors.
     */
    public final AppComponent component;

    /**
     * Fixed at construction and selects the case in get; ProviderRef ids are a separate numbering,
     * 0 to 5.
     */
    public final int id;

    public ProviderFactory(AppComponent appComponent, int i) {
        this.component = appComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        // Used only by cases 23 and 32, as the Retrofit base URL when the literal host lacks a
        // trailing slash.
        String baseUrl = "https://service.example/";
        AppComponent appComponent = component;
        int index = id;
        switch (index) {
            case 0:
                {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // The interceptor is a static field, so each client built here holds the same
                    // interceptor object.
                    OkHttpLogAndAgentInterceptor interceptor = DbExecutors.executor;
                    builder.addInterceptor(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // The values 30 and 120, and the write timeout's 30, are seconds, matching unit.
                    builder.connectTimeout(30L, unit);
                    builder.readTimeout(120L, unit);
                    // Kotlin null guard; unit is a constant here, so it always passes.
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    builder.writeTimeout(30L, unit);
                    // Everything must be set on builder before the client is built from it.
                    return builder.build();
                }
            case 1:
                // Worker factory id 0, which ProviderRef turns into ChannelsRefreshWorker.
                return new ProviderRef(this, 0);
            case 2:
                {
                    // Room database in a named file under the application context, with its schema
                    // mapped by AppDatabase.
                    RoomDatabase.Builder builder = Room.databaseBuilder(appComponent.container.n, AppDatabase.class, "dalridor.db");
                    // Room chains the registered migrations from the installed schema version to
                    // the current one. If no chain covers a device's version, the destructive
                    // fallback below applies instead.
                    builder.addMigrations(AppDatabase.firstMigration, AppDatabase.secondMigration, Migrations.migration10To11,
                            Migrations.migration11To12, Migrations.migration12To13, Migrations.migration13To14,
                            Migrations.migration14To15, Migrations.migration15To16, Migrations.migration16To17,
                            Migrations.migration17To18, Migrations.migration18To19, Migrations.migration19To20,
                            Migrations.migration20To21, Migrations.migration21To22, Migrations.migration22To23,
                            Migrations.migration23To24, Migrations.migration24To25, Migrations.migration25To26,
                            Migrations.migration26To27, Migrations.migration27To28, Migrations.migration28To29,
                            Migrations.migration29To30, Migrations.migration30To31, Migrations.migration31To32);
                    // Registered before build so the built database carries it; what the callback
                    // does is defined in WalCheckpointCallback.
                    WalCheckpointCallback callback = new WalCheckpointCallback();
                    builder.addCallback(callback);
                    // When no migration path exists, Room drops and recreates every table, so
                    // local data is lost instead of the open failing.
                    builder.fallbackToDestructiveMigration();
                    return (AppDatabase) builder.build();
                }
            case 3:
                {
                    // By their casts, the slots read here hold an OkHttpClient, AppPreferences and
                    // a Moshi instance; epgSync is the Moshi slot.
                    OkHttpClient okHttpClient = (OkHttpClient) appComponent.apiHttpClientProvider.get();
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    Moshi moshi = (Moshi) appComponent.epgSync.get();
                    return new EpgRemoteDataSource(okHttpClient, preferences, moshi);
                }
            case 4:
                {
                    // Of the interceptors only the LocalApi switch is added to this client. Its values
                    // are 10 and 60 seconds, then 60 for the write and 90 for the whole call.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // This connect timeout is shorter than case 0's (10 against 30 seconds), but
                    // every whole call is capped at 90 seconds, redirects and retries included.
                    builder.connectTimeout(10L, unit);
                    builder.readTimeout(60L, unit);
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    builder.writeTimeout(60L, unit);
                    builder.callTimeout(90L, unit);
                    // OkHttp then silently retries some connection failures, such as an
                    // unreachable route, before reporting an error.
                    builder.retryOnConnectionFailure(true);
                    // The maker's placeholder hosts go to this machine when the setting asks for it.
                    builder.addInterceptor(chain -> chain.proceed(LocalApi.rewrite(chain.request())));
                    return builder.build();
                }
            case 5:
                // The preferences wrap the DataStore read from the favoritesStore slot, together
                // with the application context.
                return new AppPreferences((DataStore) appComponent.favoritesStore.get(), appComponent.container.n);
            case 6:
                {
                    Context context = appComponent.container.n;
                    // The delegate and its property are static in DataStores, so every call of
                    // case 6 reads the same delegate.
                    ReadOnlyProperty delegate = DataStores.dataStoreScope;
                    KProperty property = DataStores.dataStoreDelegates[0];
                    Intrinsics.checkNotNullParameter(property, "property");
                    // The delegate builds the store on the first read, from the application context,
                    // and returns that same instance on every later one.
                    return (DataStore) delegate.getValue(context, property);
                }
            case 7:
                {
                    // KotlinJsonAdapterFactory lets moshi handle Kotlin classes by reflection,
                    // honouring their nullability and default parameter values.
                    Moshi.Builder moshiBuilder = new Moshi.Builder();
                    // One extra adapter, KotlinJsonAdapterFactory, is added before the moshi instance is built.
                    moshiBuilder.add(new KotlinJsonAdapterFactory());
                    return moshiBuilder.build();
                }
            case 8:
                // Plain new objects with no dependencies, here and in case 9.
                return new DecrementingCounter();
            case 9:
                return new ValueHolder();
            case 10:
                // Worker factory ids 1 and 2, which ProviderRef turns into the aggregator EPG and
                // catalog index workers.
                return new ProviderRef(this, 1);
            case 11:
                return new ProviderRef(this, 2);
            case 12:
                {
                    // By their casts, settingsStore, preferenceStore, downloadQueue and clock hold
                    // a TvProviderRepository, a PlaylistImporter, a SeriesLookup and a
                    // FavoriteRepository. The argument order must match the FavoritesLoader
                    // constructor.
                    TvProviderRepository settings = (TvProviderRepository) appComponent.settingsStore.get();
                    PlaylistImporter playlistRepository = (PlaylistImporter) appComponent.preferenceStore.get();
                    SeriesLookup seriesRepository = (SeriesLookup) appComponent.downloadQueue.get();
                    MovieDao movieDao = AppComponent.movieDao(appComponent);
                    // AppComponent's static DAO accessors take the component as their argument and
                    // are called afresh each time.
                    CategoryDao channelDao = AppComponent.channelDao(appComponent);
                    FavoriteRepository scheduleRepository = (FavoriteRepository) appComponent.clock.get();
                    // A fresh ProgramSpecFactory each time; it is built here and never taken from
                    // the component.
                    ProgramSpecFactory sorter = new ProgramSpecFactory();
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new FavoritesLoader(settings, playlistRepository, seriesRepository, movieDao, channelDao,
                            scheduleRepository, sorter, preferences);
                }
            case 13:
                {
                    Context context = appComponent.container.n;
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    // Kotlin null guard: it fails at once if the preferences slot yields null.
                    Intrinsics.checkNotNullParameter(preferences, "preferences");
                    return new TvProviderRepository(context, preferences);
                }
            case 14:
                {
                    Context context = appComponent.container.n;
                    // The database is read twice: once to pass it whole, and once to fetch its
                    // categoryDao. Both reads go through the same slot.
                    AppDatabase database = (AppDatabase) appComponent.database.get();
                    PlaylistStore playlistDao = AppComponent.playlistDao(appComponent);
                    CategoryDao channelDao = AppComponent.channelDao(appComponent);
                    MovieDao movieDao = AppComponent.movieDao(appComponent);
                    SeriesDao seriesDao = AppComponent.seriesDao(appComponent);
                    EpisodeDataSource favoriteDao = AppComponent.episodeDao(appComponent);
                    AppDatabase database1 = (AppDatabase) appComponent.database.get();
                    Intrinsics.checkNotNullParameter(database1, "db");
                    SeriesSource streamDao = database1.categoryDao();
                    // Throws NullPointerException if the DAO accessor returns null, so
                    // PlaylistImporter never receives a null DAO.
                    Preconditions.checkNotNullFromProvides(streamDao);
                    // epgDao is an instance method on the component, unlike the static DAO
                    // accessors above.
                    CatchupStreamSource categoryDao = appComponent.epgDao();
                    M3UDownloader downloader = (M3UDownloader) appComponent.m3uDownloaderProvider.get();
                    OkHttpClient okHttpClient = (OkHttpClient) appComponent.okHttpClientProvider.get();
                    MoshiConverterFactory converterFactory = (MoshiConverterFactory) appComponent.epgCache.get();
                    Moshi moshi = (Moshi) appComponent.epgSync.get();
                    BackupManager backupManager = (BackupManager) appComponent.backupManagerProvider.get();
                    ChannelEnricher liveChannelRepository = (ChannelEnricher) appComponent.recordingStore.get();
                    // streamRepository holds a ValueHolder, the type case 9 creates. ProviderRef
                    // passes this slot's value to workers as their import progress.
                    ValueHolder parser = (ValueHolder) appComponent.streamRepository.get();
                    // Sixteen arguments in constructor order. Each get above may build its
                    // dependency first, so this case can set off a long chain of provider calls.
                    return new PlaylistImporter(context, database, playlistDao, channelDao, movieDao, seriesDao,
                            favoriteDao, streamDao, categoryDao, downloader, okHttpClient, converterFactory, moshi,
                            backupManager, liveChannelRepository, parser);
                }
            case 15:
                {
                    OkHttpClient okHttpClient = (OkHttpClient) appComponent.okHttpClientProvider.get();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    // Downloads use the client from okHttpClientProvider, not the one from
                    // apiHttpClientProvider.
                    return new M3UDownloader(okHttpClient);
                }
            case 16:
                {
                    Moshi moshi = (Moshi) appComponent.epgSync.get();
                    Intrinsics.checkNotNullParameter(moshi, "moshi");
                    // The converter wraps the Moshi instance from the epgSync slot and uses its
                    // adapters.
                    return MoshiConverterFactory.create(moshi);
                }
            case 17:
                {
                    Context context = appComponent.container.n;
                    PlaylistStore playlistDao = AppComponent.playlistDao(appComponent);
                    // Backups get the application context and the playlist DAO.
                    return new BackupManager(context, playlistDao);
                }
            case 18:
                {
                    // playerSession holds an EpgRemoteDataSource, the type case 3 builds.
                    EpgRemoteDataSource apiClient = (EpgRemoteDataSource) appComponent.playerSession.get();
                    CategoryDao channelDao = AppComponent.channelDao(appComponent);
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    // catchupSource holds a DecrementingCounter, the type case 8 creates.
                    DecrementingCounter streamUrlBuilder = (DecrementingCounter) appComponent.catchupSource.get();
                    return new ChannelEnricher(apiClient, channelDao, preferences, streamUrlBuilder);
                }
            case 19:
                {
                    SeriesDao seriesDao = AppComponent.seriesDao(appComponent);
                    EpisodeDataSource favoriteDao = AppComponent.episodeDao(appComponent);
                    return new SeriesLookup(seriesDao, favoriteDao);
                }
            case 20:
                {
                    AppDatabase database = (AppDatabase) appComponent.database.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    // The favorite DAO is fetched from the database and null-checked before
                    // FavoriteRepository gets it.
                    FavoriteDao scheduleDao = database.favoriteDao();
                    Preconditions.checkNotNullFromProvides(scheduleDao);
                    Context context = appComponent.container.n;
                    // The scheduler slot supplies a CoroutineScope, the type case 21 builds.
                    CoroutineScope scope = (CoroutineScope) appComponent.scheduler.get();
                    return new FavoriteRepository(scheduleDao, context, scope);
                }
            case 21:
                // A SupervisorJob with no parent, so one failing child coroutine does not cancel
                // its siblings or the scope. Work runs on the Default dispatcher, which is sized
                // to the CPU count.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            case 22:
                // Worker factory id 3, which ProviderRef turns into MetadataBatchWorker.
                return new ProviderRef(this, 3);
            case 23:
                {
                    OkHttpClient okHttpClient = (OkHttpClient) appComponent.okHttpClientProvider.get();
                    MoshiConverterFactory converterFactory = (MoshiConverterFactory) appComponent.epgCache.get();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    Intrinsics.checkNotNullParameter(converterFactory, "moshiConverterFactory");
                    // The literal host has no trailing slash, so endsWith returns false and
                    // baseUrl (the same text plus '/') is used. That meets Retrofit's rule that a
                    // base URL end in '/'.
                    String url = StringsKt.endsWith("https://service.example", "/", false) ? "https://service.example" : baseUrl;
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(url);
                    retrofitBuilder.client(okHttpClient);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    // create returns a proxy implementing MetadataClient, whose calls run through
                    // the client and converter set above.
                    Object created = retrofitBuilder.build().create(MetadataClient.class);
                    // Kotlin guard that fails if create returned null.
                    Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                    return (MetadataClient) created;
                }
            case 24:
                // Worker factory ids 4 and 5; ProviderRef's default branch also covers any other
                // id.
                return new ProviderRef(this, 4);
            case 25:
                return new ProviderRef(this, 5);
            case 26:
                {
                    M3UDownloader downloader = (M3UDownloader) appComponent.m3uDownloaderProvider.get();
                    CategoryDao channelDao = AppComponent.channelDao(appComponent);
                    EpgRemoteDataSource apiClient = (EpgRemoteDataSource) appComponent.playerSession.get();
                    AppDatabase database = (AppDatabase) appComponent.database.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    // The EPG share-state DAO is the only one of the five arguments taken straight
                    // from the database, and it is null-checked before use.
                    ShareStateDao epgDao = database.epgShareStateDao();
                    Preconditions.checkNotNullFromProvides(epgDao);
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new EpgContribution(downloader, channelDao, apiClient, epgDao, preferences);
                }
            case 27:
                {
                    Context context = appComponent.container.n;
                    PlaylistImporter playlistRepository = (PlaylistImporter) appComponent.preferenceStore.get();
                    // ProviderEpgScheduler here and PlaylistRefreshScheduler in case 28 are built
                    // from the same two arguments.
                    return new ProviderEpgScheduler(context, playlistRepository);
                }
            case 28:
                {
                    Context context = appComponent.container.n;
                    PlaylistImporter playlistRepository = (PlaylistImporter) appComponent.preferenceStore.get();
                    return new PlaylistRefreshScheduler(context, playlistRepository);
                }
            case 29:
                {
                    Context context = appComponent.container.n;
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    // By their casts, sessionStore and cacheStore hold a ProviderEpgScheduler and
                    // a PlaylistRefreshScheduler.
                    ProviderEpgScheduler playlistSyncScheduler = (ProviderEpgScheduler) appComponent.sessionStore.get();
                    PlaylistRefreshScheduler epgSyncScheduler = (PlaylistRefreshScheduler) appComponent.cacheStore.get();
                    return new RefreshLifecycleObserver(context, preferences, playlistSyncScheduler, epgSyncScheduler);
                }
            case 30:
                {
                    AdminMessageRepository adminMessageRepository = (AdminMessageRepository) appComponent.httpRouter.get();
                    // httpRouter holds the AdminMessageRepository that the observer wraps.
                    return new RepositoryObserver(adminMessageRepository);
                }
            case 31:
                {
                    AdminMessageClient client = (AdminMessageClient) appComponent.adminMessageClientProvider.get();
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    AppDatabase database = (AppDatabase) appComponent.database.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    // Admin message DAO from the database, checked for null like the other
                    // provided DAOs.
                    AdminMessageDao adminMessageDao = database.adminMessageDao();
                    Preconditions.checkNotNullFromProvides(adminMessageDao);
                    return new AdminMessageRepository(client, preferences, adminMessageDao);
                }
            case 32:
                {
                    OkHttpClient okHttpClient = (OkHttpClient) appComponent.okHttpClientProvider.get();
                    MoshiConverterFactory converterFactory = (MoshiConverterFactory) appComponent.epgCache.get();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    Intrinsics.checkNotNullParameter(converterFactory, "moshiConverterFactory");
                    // Same base-URL choice as case 23, so both clients share the trailing-slash
                    // URL; only the created interface differs.
                    String url = StringsKt.endsWith("https://service.example", "/", false) ? "https://service.example" : baseUrl;
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(url);
                    retrofitBuilder.client(okHttpClient);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    Object created = retrofitBuilder.build().create(AdminMessageClient.class);
                    Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                    return (AdminMessageClient) created;
                }
            case 33:
                {
                    PlaylistImporter playlistRepository = (PlaylistImporter) appComponent.preferenceStore.get();
                    // The home state is built only on the PlaylistImporter.
                    return new PlaylistHomeState(playlistRepository);
                }
            case 34:
                {
                    Context context = appComponent.container.n;
                    return new HomeSnapshotCache(context);
                }
            case 35:
                {
                    TvProviderRepository settings = (TvProviderRepository) appComponent.settingsStore.get();
                    // historyStore holds a WatchProgressRepository; the arguments follow the
                    // ContinueWatching constructor's order.
                    WatchProgressRepository watchHistoryRepository = (WatchProgressRepository) appComponent.historyStore.get();
                    MovieDao movieDao = AppComponent.movieDao(appComponent);
                    EpisodeDataSource favoriteDao = AppComponent.episodeDao(appComponent);
                    SeriesDao seriesDao = AppComponent.seriesDao(appComponent);
                    // As in case 12, a new ProgramSpecFactory per call.
                    ProgramSpecFactory sorter = new ProgramSpecFactory();
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new ContinueWatching(settings, watchHistoryRepository, movieDao, favoriteDao, seriesDao,
                            sorter, preferences);
                }
            case 36:
                {
                    AppDatabase database = (AppDatabase) appComponent.database.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    WatchProgressDaoHolder watchHistoryDao = database.watchProgressDao();
                    Preconditions.checkNotNullFromProvides(watchHistoryDao);
                    return new WatchProgressRepository(watchHistoryDao);
                }
            case 37:
                {
                    Context context = appComponent.container.n;
                    CategoryDao channelDao = AppComponent.channelDao(appComponent);
                    CatchupStreamSource categoryDao = appComponent.epgDao();
                    DecrementingCounter streamUrlBuilder = (DecrementingCounter) appComponent.catchupSource.get();
                    PlaylistImporter playlistRepository = (PlaylistImporter) appComponent.preferenceStore.get();
                    WatchProgressRepository watchHistoryRepository = (WatchProgressRepository) appComponent.historyStore.get();
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    // channelFilter holds an EpgRefresher; together with the other slots, this
                    // case pulls eight dependencies in the constructor's order.
                    EpgRefresher catalogLoader = (EpgRefresher) appComponent.channelFilter.get();
                    return new LivePlaybackController(context, channelDao, categoryDao, streamUrlBuilder, playlistRepository,
                            watchHistoryRepository, preferences, catalogLoader);
                }
            case 38:
                {
                    // parentalControl holds the OnDemandEpgLoader that the refresher wraps.
                    OnDemandEpgLoader catalogRepository = (OnDemandEpgLoader) appComponent.parentalControl.get();
                    return new EpgRefresher(catalogRepository);
                }
            case 39:
                {
                    EpgRemoteDataSource apiClient = (EpgRemoteDataSource) appComponent.playerSession.get();
                    AppDatabase database = (AppDatabase) appComponent.database.get();
                    CatchupStreamSource categoryDao = appComponent.epgDao();
                    CategoryDao channelDao = AppComponent.channelDao(appComponent);
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    // The constructor takes channelDao before categoryDao, the reverse of their
                    // read order above.
                    return new OnDemandEpgLoader(apiClient, database, channelDao, categoryDao, preferences);
                }
            case 40:
                // No dependencies; a new NavigationEvents on each call.
                return new NavigationEvents();
            case 41:
                {
                    Context context = appComponent.container.n;
                    // billingRepository holds a BillingRepository, the type case 42 builds.
                    BillingRepository accountRepository = (BillingRepository) appComponent.billingRepository.get();
                    return new BillingPurchaseHandler(context, accountRepository);
                }
            case 42:
                {
                    EpgRemoteDataSource apiClient = (EpgRemoteDataSource) appComponent.playerSession.get();
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new BillingRepository(apiClient, preferences);
                }
            case 43:
                {
                    Context context = appComponent.container.n;
                    return new StartupCache(context);
                }
            case 44:
                {
                    MovieDao movieDao = AppComponent.movieDao(appComponent);
                    return new MovieTmdbIdsLoader(movieDao);
                }
            case 45:
                {
                    // metadataClientProvider holds a MetadataClient, the type case 23 creates
                    // through Retrofit.
                    MetadataClient client = (MetadataClient) appComponent.metadataClientProvider.get();
                    MovieDao movieDao = AppComponent.movieDao(appComponent);
                    SeriesDao seriesDao = AppComponent.seriesDao(appComponent);
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new MetadataRepository(client, movieDao, seriesDao, preferences);
                }
            case 46:
                {
                    CategoryDao channelDao = AppComponent.channelDao(appComponent);
                    CatchupStreamSource categoryDao = appComponent.epgDao();
                    return new ChannelRepository(channelDao, categoryDao);
                }
            case 47:
                {
                    CatchupStreamSource categoryDao = appComponent.epgDao();
                    return new SourceHolder(categoryDao);
                }
            case 48:
                // YoutubeIdParser here and LayoutController in case 50 take no dependencies; a new
                // one is made per call.
                return new YoutubeIdParser();
            case 49:
                {
                    Context context = appComponent.container.n;
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new PreviewPlayer(context, preferences);
                }
            case 50:
                return new LayoutController();
            default:
                // Any index outside 0 to 50 ends here, and the error carries the index.
                throw new AssertionError(index);
        }
    }
}
