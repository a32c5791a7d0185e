package app.di;

import account.AccountManager;

import android.content.Context;

import androidx.lifecycle.l0_2;

import app.backup.BackupManager;

import bh.x_2;
import bh.y_2;

import catalog.CatalogLoader;

import com.dalridor.data.local.AppDatabase;
import com.dalridor.data.remote.AdminMessageClient;
import com.dalridor.data.remote.M3UDownloader;
import com.dalridor.data.remote.MetadataClient;

import content.ContentSorter;
import content.HomeContentLoader;
import content.LibraryContentLoader;

import core.ClockProvider;
import core.RequestInterceptor;
import core.ThemeManager;

import dao.AdminMessageDao;
import app.movies.CategoryDao;
import dao.ChannelDao;
import dao.EpgDao;
import dao.FavoriteDao;
import app.movies.MovieDao;
import dao.PlaylistDao;
import dao.ScheduleDao;
import app.movies.SeriesDao;
import dao.StreamDao;
import dao.WatchHistoryDao;

import database.Migrations;

import ee.f0_2;
import ee.v_2;

import events.EventBus;

import app.coroutines2.d0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import modules.DataStoreModule;
import modules.DatabaseCallback;
import modules.NetworkModule;

import parser.M3UParser;
import parser.StreamUrlBuilder;

import player.PlayerController;

import app.prefs.AppPreferences;

import remote.ApiClient;

import repository.AccountRepository;
import app.epg2.AdminMessageRepository;
import repository.CatalogRepository;
import repository.CategoryRepository;
import repository.ChannelCategoryRepository;
import repository.EpgRepository;
import repository.LiveChannelRepository;
import app.epg2.MetadataRepository;
import repository.MovieRepository;
import repository.PlaylistRepository;
import repository.ScheduleRepository;
import repository.SeriesRepository;
import repository.WatchHistoryRepository;

import rg.a0_2;
import rg.j0_2;

import service.DeviceInfoProvider;
import service.NotificationHelper;
import service.PlaylistService;

import session.SessionState;

import settings.SettingsManager;

import sync.AdminMessageSync;
import sync.EpgSyncScheduler;
import sync.PlaylistSyncScheduler;
import sync.SyncCoordinator;

import yc.b0_2;

// Creates the application-wide bindings, selected by index.
public final class ProviderFactory implements id.b_2 {

    /**
     * Every binding reads its dependencies from here, through providers and DAO helpers.
     */
    public final AppComponent component;

    /**
     * The id selects which binding get builds, and it is fixed for the life of the instance.
     */
    public final int id;

    public ProviderFactory(AppComponent appComponent, int i) {
        this.component = appComponent;
        this.id = i;
    }

    /**
     * Most cases construct a new object on each call; case 6 instead returns the store cached on
     * its delegate.
     */
    @Override
    public final Object get() {
        // This is the fallback base URL for the MetadataClient and AdminMessageClient bindings,
        // and it ends in a slash.
        String baseUrl = "https://service.example/";
        AppComponent appComponent = component;
        int index = id;
        switch (index) {
            case 0:
                {
                    x_2 builder = new x_2();
                    // The interceptor is one static instance, so every client built by this case
                    // shares it.
                    RequestInterceptor interceptor = NetworkModule.interceptor;
                    builder.c.add(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // The values 30 and 120, and the 30 given to u, are seconds, matching unit.
                    builder.a(30L);
                    builder.b(120L);
                    yd.k_2.f(unit, "unit");
                    builder.u = ch.b_2.b(30L);
                    // Everything must be set on builder before y_2 is created from it.
                    return new y_2(builder);
                }
            case 1:
                // ProviderRef ids 0 to 5 are handed out by cases 1, 10, 11, 22, 24 and 25, all
                // pointing back to this factory.
                return new ProviderRef(this, 0);
            case 2:
                {
                    p7.l_2 builder = f0_2.X(appComponent.container.n, AppDatabase.class, "dalridor.db");
                    // Migrations form a chain in version order up to 31 to 32; a new schema
                    // version needs its step appended at the end, keeping the chain unbroken.
                    builder.a(AppDatabase.firstMigration, AppDatabase.secondMigration, Migrations.migration10To11,
                            Migrations.migration11To12, Migrations.migration12To13, Migrations.migration13To14,
                            Migrations.migration14To15, Migrations.migration15To16, Migrations.migration16To17,
                            Migrations.migration17To18, Migrations.migration18To19, Migrations.migration19To20,
                            Migrations.migration20To21, Migrations.migration21To22, Migrations.migration22To23,
                            Migrations.migration23To24, Migrations.migration24To25, Migrations.migration25To26,
                            Migrations.migration26To27, Migrations.migration27To28, Migrations.migration28To29,
                            Migrations.migration29To30, Migrations.migration30To31, Migrations.migration31To32);
                    DatabaseCallback callback = new DatabaseCallback();
                    // The callback is added before build so that it applies to the database being
                    // built.
                    builder.d.add(callback);
                    builder.l = false;
                    builder.m_3 = true;
                    return (AppDatabase) builder.b();
                }
            case 3:
                {
                    // ApiClient uses the client from apiHttpClientProvider, not the one from
                    // okHttpClientProvider used elsewhere.
                    y_2 okHttpClient = (y_2) appComponent.apiHttpClientProvider.get();
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    b0_2 moshi = (b0_2) appComponent.moshiProvider.get();
                    return new ApiClient(okHttpClient, preferences, moshi);
                }
            case 4:
                {
                    // No interceptor is added to this client. Its values are 10 and 60 seconds,
                    // then 60 for u and 90 for r.
                    x_2 builder = new x_2();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.a(10L);
                    builder.b(60L);
                    yd.k_2.f(unit, "unit");
                    builder.u = ch.b_2.b(60L);
                    builder.r = ch.b_2.b(90L);
                    builder.f = true;
                    return new y_2(builder);
                }
            case 5:
                // Preferences read the data store binding, so they share the single store created
                // in case 6.
                return new AppPreferences((f4.g_2) appComponent.dataStoreProvider.get(), appComponent.container.n);
            case 6:
                {
                    Context context = appComponent.container.n;
                    i4.c_2 delegate = DataStoreModule.dataStoreDelegate;
                    v_2 property = DataStoreModule.delegatedProperties[0];
                    yd.k_2.f(property, "property");
                    j4.d_2 instance = delegate.d;
                    // This is double-checked creation. The unlocked read is the fast path, and the
                    // second check under delegate.c stops two racing threads from each building a
                    // store.
                    if (instance == null) {
                        j4.d_2 created;
                        synchronized (delegate.c) {
                            if (delegate.d == null) {
                                // Using the application context keeps the store from holding on to
                                // whichever Context the first caller passed.
                                Context applicationContext = context.getApplicationContext();
                                xd.k_2 producer = delegate.a;
                                yd.k_2.e(applicationContext, "applicationContext");
                                // The producer runs only when the store is first created. Later
                                // calls reuse delegate.d and never call it again.
                                List migrations = (List) producer.a(applicationContext);
                                rg.y_2 scope = delegate.b;
                                i4.b_2 fileProducer = new i4.b_2(applicationContext, delegate);
                                yd.k_2.f(migrations, "migrations");
                                h4.f_2 storage = new h4.f_2(oh.o_2.a, new a3.n_2(22, fileProducer));
                                aa.h_2 handler = new aa.h_2();
                                List initializers = jh.l_2.F(new l0_2(6, migrations, null));
                                d0_2 store = new d0_2(storage, initializers, handler, scope);
                                j4.d_2 wrapped = new j4.d_2(store);
                                delegate.d = new j4.d_2(wrapped);
                            }
                            created = delegate.d;
                            yd.k_2.c(created);
                        }
                        // Every thread that reaches this line returns the same stored instance.
                        return created;
                    }
                    return instance;
                }
            case 7:
                {
                    bh.p_2 moshiBuilder = new bh.p_2(4, false);
                    // One extra adapter, ad.d_2(0), is added before the moshi instance is built.
                    moshiBuilder.h(new ad.d_2(0));
                    return new b0_2(moshiBuilder);
                }
            case 8:
                return new StreamUrlBuilder();
            case 9:
                return new M3UParser();
            case 10:
                return new ProviderRef(this, 1);
            case 11:
                return new ProviderRef(this, 2);
            case 12:
                {
                    SettingsManager settings = (SettingsManager) appComponent.settingsManagerProvider.get();
                    PlaylistRepository playlistRepository = (PlaylistRepository) appComponent.playlistRepositoryProvider.get();
                    SeriesRepository seriesRepository = (SeriesRepository) appComponent.seriesRepositoryProvider.get();
                    MovieDao movieDao = AppComponent.movieDao(appComponent);
                    ChannelDao channelDao = AppComponent.channelDao(appComponent);
                    ScheduleRepository scheduleRepository = (ScheduleRepository) appComponent.scheduleRepositoryProvider.get();
                    // Each loader gets its own new ContentSorter rather than a shared one.
                    ContentSorter sorter = new ContentSorter();
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new HomeContentLoader(settings, playlistRepository, seriesRepository, movieDao, channelDao,
                            scheduleRepository, sorter, preferences);
                }
            case 13:
                {
                    Context context = appComponent.container.n;
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    yd.k_2.f(preferences, "preferences");
                    return new SettingsManager(context, preferences);
                }
            case 14:
                {
                    Context context = appComponent.container.n;
                    AppDatabase database = (AppDatabase) appComponent.appDatabaseProvider.get();
                    PlaylistDao playlistDao = AppComponent.playlistDao(appComponent);
                    ChannelDao channelDao = AppComponent.channelDao(appComponent);
                    MovieDao movieDao = AppComponent.movieDao(appComponent);
                    SeriesDao seriesDao = AppComponent.seriesDao(appComponent);
                    FavoriteDao favoriteDao = AppComponent.favoriteDao(appComponent);
                    // The database is fetched a second time only to get streamDao, through the
                    // same provider as the first fetch.
                    AppDatabase database1 = (AppDatabase) appComponent.appDatabaseProvider.get();
                    yd.k_2.f(database1, "db");
                    StreamDao streamDao = database1.streamDao();
                    o8.c_2.p(streamDao);
                    CategoryDao categoryDao = appComponent.categoryDao();
                    // The downloader and the okHttpClient passed below both come from
                    // okHttpClientProvider.
                    M3UDownloader downloader = (M3UDownloader) appComponent.m3uDownloaderProvider.get();
                    y_2 okHttpClient = (y_2) appComponent.okHttpClientProvider.get();
                    rh.a_2 converterFactory = (rh.a_2) appComponent.moshiConverterFactoryProvider.get();
                    b0_2 moshi = (b0_2) appComponent.moshiProvider.get();
                    BackupManager backupManager = (BackupManager) appComponent.backupManagerProvider.get();
                    LiveChannelRepository liveChannelRepository = (LiveChannelRepository) appComponent.liveChannelRepositoryProvider.get();
                    M3UParser parser = (M3UParser) appComponent.m3uParserProvider.get();
                    return new PlaylistRepository(context, database, playlistDao, channelDao, movieDao, seriesDao,
                            favoriteDao, streamDao, categoryDao, downloader, okHttpClient, converterFactory, moshi,
                            backupManager, liveChannelRepository, parser);
                }
            case 15:
                {
                    y_2 okHttpClient = (y_2) appComponent.okHttpClientProvider.get();
                    yd.k_2.f(okHttpClient, "okHttpClient");
                    return new M3UDownloader(okHttpClient);
                }
            case 16:
                {
                    b0_2 moshi = (b0_2) appComponent.moshiProvider.get();
                    yd.k_2.f(moshi, "moshi");
                    return new rh.a_2(moshi);
                }
            case 17:
                {
                    Context context = appComponent.container.n;
                    PlaylistDao playlistDao = AppComponent.playlistDao(appComponent);
                    return new BackupManager(context, playlistDao);
                }
            case 18:
                {
                    ApiClient apiClient = (ApiClient) appComponent.apiClientProvider.get();
                    ChannelDao channelDao = AppComponent.channelDao(appComponent);
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    StreamUrlBuilder streamUrlBuilder = (StreamUrlBuilder) appComponent.streamUrlBuilderProvider.get();
                    return new LiveChannelRepository(apiClient, channelDao, preferences, streamUrlBuilder);
                }
            case 19:
                {
                    SeriesDao seriesDao = AppComponent.seriesDao(appComponent);
                    FavoriteDao favoriteDao = AppComponent.favoriteDao(appComponent);
                    return new SeriesRepository(seriesDao, favoriteDao);
                }
            case 20:
                {
                    AppDatabase database = (AppDatabase) appComponent.appDatabaseProvider.get();
                    yd.k_2.f(database, "db");
                    // ScheduleDao is taken straight from the database on each call, not through an
                    // AppComponent helper.
                    ScheduleDao scheduleDao = database.scheduleDao();
                    o8.c_2.p(scheduleDao);
                    Context context = appComponent.container.n;
                    rg.y_2 scope = (rg.y_2) appComponent.coroutineScopeProvider.get();
                    return new ScheduleRepository(scheduleDao, context, scope);
                }
            case 21:
                return a0_2.b(f8.a0_2.L(a0_2.d(), j0_2.a));
            case 22:
                return new ProviderRef(this, 3);
            case 23:
                {
                    y_2 okHttpClient = (y_2) appComponent.okHttpClientProvider.get();
                    rh.a_2 converterFactory = (rh.a_2) appComponent.moshiConverterFactoryProvider.get();
                    yd.k_2.f(okHttpClient, "okHttpClient");
                    yd.k_2.f(converterFactory, "moshiConverterFactory");
                    // If the check on the host without a slash passes, that host is used as it is;
                    // otherwise baseUrl, with its trailing slash, is used.
                    String url = pg.o_2.a0("https://service.example", "/", false) ? "https://service.example" : baseUrl;
                    o8.g_2 retrofitBuilder = new o8.g_2(4);
                    retrofitBuilder.d(url);
                    retrofitBuilder.n = okHttpClient;
                    ((ArrayList) retrofitBuilder.p).add(converterFactory);
                    // The client and the converter factory must be set on the builder before the
                    // service interface is created from it.
                    Object created = retrofitBuilder.f().x(MetadataClient.class);
                    yd.k_2.e(created, "create(...)");
                    return (MetadataClient) created;
                }
            case 24:
                return new ProviderRef(this, 4);
            case 25:
                return new ProviderRef(this, 5);
            case 26:
                {
                    // EPG loading reuses the playlist downloader, the channel DAO and the API
                    // client.
                    M3UDownloader downloader = (M3UDownloader) appComponent.m3uDownloaderProvider.get();
                    ChannelDao channelDao = AppComponent.channelDao(appComponent);
                    ApiClient apiClient = (ApiClient) appComponent.apiClientProvider.get();
                    AppDatabase database = (AppDatabase) appComponent.appDatabaseProvider.get();
                    yd.k_2.f(database, "db");
                    EpgDao epgDao = database.epgDao();
                    o8.c_2.p(epgDao);
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new EpgRepository(downloader, channelDao, apiClient, epgDao, preferences);
                }
            case 27:
                {
                    Context context = appComponent.container.n;
                    PlaylistRepository playlistRepository = (PlaylistRepository) appComponent.playlistRepositoryProvider.get();
                    return new PlaylistSyncScheduler(context, playlistRepository);
                }
            case 28:
                {
                    Context context = appComponent.container.n;
                    PlaylistRepository playlistRepository = (PlaylistRepository) appComponent.playlistRepositoryProvider.get();
                    return new EpgSyncScheduler(context, playlistRepository);
                }
            case 29:
                {
                    Context context = appComponent.container.n;
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    // Both schedulers depend on PlaylistRepository, so building the coordinator
                    // builds the whole playlist graph.
                    PlaylistSyncScheduler playlistSyncScheduler = (PlaylistSyncScheduler) appComponent.playlistSyncSchedulerProvider.get();
                    EpgSyncScheduler epgSyncScheduler = (EpgSyncScheduler) appComponent.epgSyncSchedulerProvider.get();
                    return new SyncCoordinator(context, preferences, playlistSyncScheduler, epgSyncScheduler);
                }
            case 30:
                {
                    AdminMessageRepository adminMessageRepository = (AdminMessageRepository) appComponent.adminMessageRepositoryProvider.get();
                    return new AdminMessageSync(adminMessageRepository);
                }
            case 31:
                {
                    AdminMessageClient client = (AdminMessageClient) appComponent.adminMessageClientProvider.get();
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    AppDatabase database = (AppDatabase) appComponent.appDatabaseProvider.get();
                    yd.k_2.f(database, "db");
                    // The admin message DAO comes from the same database instance as every other
                    // DAO.
                    AdminMessageDao adminMessageDao = database.adminMessageDao();
                    o8.c_2.p(adminMessageDao);
                    return new AdminMessageRepository(client, preferences, adminMessageDao);
                }
            case 32:
                {
                    y_2 okHttpClient = (y_2) appComponent.okHttpClientProvider.get();
                    rh.a_2 converterFactory = (rh.a_2) appComponent.moshiConverterFactoryProvider.get();
                    yd.k_2.f(okHttpClient, "okHttpClient");
                    yd.k_2.f(converterFactory, "moshiConverterFactory");
                    // This follows the same base URL rule as MetadataClient in case 23.
                    String url = pg.o_2.a0("https://service.example", "/", false) ? "https://service.example" : baseUrl;
                    o8.g_2 retrofitBuilder = new o8.g_2(4);
                    retrofitBuilder.d(url);
                    retrofitBuilder.n = okHttpClient;
                    ((ArrayList) retrofitBuilder.p).add(converterFactory);
                    Object created = retrofitBuilder.f().x(AdminMessageClient.class);
                    yd.k_2.e(created, "create(...)");
                    return (AdminMessageClient) created;
                }
            case 33:
                {
                    PlaylistRepository playlistRepository = (PlaylistRepository) appComponent.playlistRepositoryProvider.get();
                    return new PlaylistService(playlistRepository);
                }
            case 34:
                {
                    Context context = appComponent.container.n;
                    return new NotificationHelper(context);
                }
            case 35:
                {
                    SettingsManager settings = (SettingsManager) appComponent.settingsManagerProvider.get();
                    WatchHistoryRepository watchHistoryRepository = (WatchHistoryRepository) appComponent.watchHistoryRepositoryProvider.get();
                    MovieDao movieDao = AppComponent.movieDao(appComponent);
                    FavoriteDao favoriteDao = AppComponent.favoriteDao(appComponent);
                    SeriesDao seriesDao = AppComponent.seriesDao(appComponent);
                    ContentSorter sorter = new ContentSorter();
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new LibraryContentLoader(settings, watchHistoryRepository, movieDao, favoriteDao, seriesDao,
                            sorter, preferences);
                }
            case 36:
                {
                    AppDatabase database = (AppDatabase) appComponent.appDatabaseProvider.get();
                    yd.k_2.f(database, "db");
                    WatchHistoryDao watchHistoryDao = database.watchHistoryDao();
                    o8.c_2.p(watchHistoryDao);
                    return new WatchHistoryRepository(watchHistoryDao);
                }
            case 37:
                {
                    Context context = appComponent.container.n;
                    ChannelDao channelDao = AppComponent.channelDao(appComponent);
                    CategoryDao categoryDao = appComponent.categoryDao();
                    StreamUrlBuilder streamUrlBuilder = (StreamUrlBuilder) appComponent.streamUrlBuilderProvider.get();
                    PlaylistRepository playlistRepository = (PlaylistRepository) appComponent.playlistRepositoryProvider.get();
                    WatchHistoryRepository watchHistoryRepository = (WatchHistoryRepository) appComponent.watchHistoryRepositoryProvider.get();
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    // The catalog loader brings in CatalogRepository, and through it the API
                    // client and the database.
                    CatalogLoader catalogLoader = (CatalogLoader) appComponent.catalogLoaderProvider.get();
                    return new PlayerController(context, channelDao, categoryDao, streamUrlBuilder, playlistRepository,
                            watchHistoryRepository, preferences, catalogLoader);
                }
            case 38:
                {
                    CatalogRepository catalogRepository = (CatalogRepository) appComponent.catalogRepositoryProvider.get();
                    return new CatalogLoader(catalogRepository);
                }
            case 39:
                {
                    ApiClient apiClient = (ApiClient) appComponent.apiClientProvider.get();
                    AppDatabase database = (AppDatabase) appComponent.appDatabaseProvider.get();
                    CategoryDao categoryDao = appComponent.categoryDao();
                    ChannelDao channelDao = AppComponent.channelDao(appComponent);
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new CatalogRepository(apiClient, database, categoryDao, channelDao, preferences);
                }
            case 40:
                return new EventBus();
            case 41:
                {
                    Context context = appComponent.container.n;
                    AccountRepository accountRepository = (AccountRepository) appComponent.accountRepositoryProvider.get();
                    return new AccountManager(context, accountRepository);
                }
            case 42:
                {
                    ApiClient apiClient = (ApiClient) appComponent.apiClientProvider.get();
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new AccountRepository(apiClient, preferences);
                }
            case 43:
                {
                    Context context = appComponent.container.n;
                    return new DeviceInfoProvider(context);
                }
            case 44:
                {
                    MovieDao movieDao = AppComponent.movieDao(appComponent);
                    return new MovieRepository(movieDao);
                }
            case 45:
                {
                    MetadataClient client = (MetadataClient) appComponent.metadataClientProvider.get();
                    MovieDao movieDao = AppComponent.movieDao(appComponent);
                    SeriesDao seriesDao = AppComponent.seriesDao(appComponent);
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new MetadataRepository(client, movieDao, seriesDao, preferences);
                }
            case 46:
                {
                    ChannelDao channelDao = AppComponent.channelDao(appComponent);
                    CategoryDao categoryDao = appComponent.categoryDao();
                    return new ChannelCategoryRepository(channelDao, categoryDao);
                }
            case 47:
                {
                    CategoryDao categoryDao = appComponent.categoryDao();
                    return new CategoryRepository(categoryDao);
                }
            case 48:
                return new SessionState();
            case 49:
                {
                    Context context = appComponent.container.n;
                    AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
                    return new ThemeManager(context, preferences);
                }
            case 50:
                return new ClockProvider();
            default:
                // An id outside 0 to 50 is a wiring error, and it is reported with the bad index.
                throw new AssertionError(index);
        }
    }
}
