package app.di;

import app.data.dao.EpgProgramDao;
import app.data.dao.ProgramDao;
import app.data.dao.ProgramRecordDao;
import app.data.dao.RecordingDao;
import app.data.dao.StreamItemDao;
import app.data.dao.SubscriptionDao;
import app.entry.AppEntryPoint;

import com.dalridor.data.local.AppDatabase;

/**
 * Application-wide holder of the shared dependencies. Each field is a provider whose get() yields
 * the object for one numbered slot, and the type behind a field is fixed by the casts where it is
 * read. For example, groupStore is read as a LivePlaybackController and httpRouter as an
 * AdminMessageRepository.
 */
public final class AppComponent implements AppInjector, ChannelCategoryEntry, AppEntryPoint, fd.c_2, hd.a_2 {
    public final AppComponent params = this;
    public final c8.e_2 container;
    public final id.b_2 xtreamSource;
    public final id.b_2 database;
    public final id.b_2 importer;
    public final id.b_2 favoritesStore;
    public final id.b_2 networkClient;
    public final id.b_2 epgSync;
    public final id.b_2 playerSession;
    public final id.b_2 catchupSource;
    public final id.b_2 streamRepository;
    public final id.b_2 coilLoader;
    public final id.b_2 lazyProvider10;
    public final id.b_2 settingsStore;
    public final id.b_2 channelRepository;
    public final id.b_2 epgCache;
    public final id.b_2 playbackState;
    public final id.b_2 recordingStore;
    public final id.b_2 preferenceStore;
    public final id.b_2 downloadQueue;
    public final id.b_2 scheduler;
    public final id.b_2 clock;
    public final id.b_2 userPrefs;
    public final id.b_2 playlistImporter;
    public final id.b_2 subtitleTrack;
    public final id.b_2 xtreamApi;
    public final id.b_2 subscriptionManager;
    public final id.b_2 backupStore;
    public final id.b_2 syncWorker;
    public final id.b_2 sessionStore;
    public final id.b_2 cacheStore;
    public final id.b_2 mediaRouter;
    public final id.b_2 alarmScheduler;
    public final id.b_2 httpRouter;
    public final id.b_2 streamResolver;
    public final id.b_2 favoriteDao;
    public final id.b_2 bookmarkStore;
    public final id.b_2 historyStore;
    public final id.b_2 categoryStore;
    public final id.b_2 parentalControl;
    public final id.b_2 channelFilter;
    public final id.b_2 groupStore;
    public final id.b_2 timeshiftBuffer;
    public final id.b_2 billingRepository;
    public final id.b_2 diagnosticsStore;
    public final id.b_2 regionStore;
    public final id.b_2 profileStore;
    public final id.b_2 licenseStore;
    public final id.b_2 adCache;
    public final id.b_2 thumbnailCache;
    public final id.b_2 analyticsSink;
    public final id.b_2 remoteConfig;
    public final id.b_2 featureFlags;

    /**
     * Slot numbers 0 to 50 each appear exactly once, though not in field order. Every provider
     * receives this component, so a binding can reach the others through it.
     */
    public AppComponent(c8.e_2 container) {
        this.container = container;
        this.xtreamSource = a3.q_2.d(this, 0);
        this.database = a3.q_2.d(this, 2);
        this.importer = a3.q_2.d(this, 4);
        this.favoritesStore = a3.q_2.d(this, 6);
        this.networkClient = a3.q_2.d(this, 5);
        this.epgSync = a3.q_2.d(this, 7);
        this.playerSession = a3.q_2.d(this, 3);
        this.catchupSource = a3.q_2.d(this, 8);
        this.streamRepository = a3.q_2.d(this, 9);
        // Slots 1, 10, 11, 22, 24 and 25 go through ProviderFactory and id.c_2.a rather than
        // a3.q_2.d. Keep that split when moving a binding to another slot.
        this.coilLoader = id.c_2.a(new ProviderFactory(this, 1));
        this.lazyProvider10 = id.c_2.a(new ProviderFactory(this, 10));
        this.settingsStore = a3.q_2.d(this, 13);
        this.channelRepository = a3.q_2.d(this, 15);
        this.epgCache = a3.q_2.d(this, 16);
        this.playbackState = a3.q_2.d(this, 17);
        this.recordingStore = a3.q_2.d(this, 18);
        this.preferenceStore = a3.q_2.d(this, 14);
        this.downloadQueue = a3.q_2.d(this, 19);
        this.scheduler = a3.q_2.d(this, 21);
        this.clock = a3.q_2.d(this, 20);
        this.userPrefs = a3.q_2.d(this, 12);
        this.playlistImporter = id.c_2.a(new ProviderFactory(this, 11));
        this.subtitleTrack = a3.q_2.d(this, 23);
        this.xtreamApi = id.c_2.a(new ProviderFactory(this, 22));
        this.subscriptionManager = id.c_2.a(new ProviderFactory(this, 24));
        this.backupStore = a3.q_2.d(this, 26);
        this.syncWorker = id.c_2.a(new ProviderFactory(this, 25));
        this.sessionStore = a3.q_2.d(this, 27);
        this.cacheStore = a3.q_2.d(this, 28);
        this.mediaRouter = a3.q_2.d(this, 29);
        this.alarmScheduler = a3.q_2.d(this, 32);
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
     * by the return type, not the method name: provideEpgDao yields ProgramRecordDao and
     * provideProfileDao yields ProgramDao.
     */
    public static StreamItemDao providePlaylistDao(AppComponent appComponent) {
        // The cast is checked only at run time. If the database slot yields anything but an
        // AppDatabase, this throws ClassCastException.
        AppDatabase appDatabase = (AppDatabase) appComponent.database.get();
        StreamItemDao it = appDatabase.streamItemDao();
        o8.c_2.p(it);
        return it;
    }

    public static EpgProgramDao provideProgramDao(AppComponent appComponent) {
        AppDatabase appDatabase = (AppDatabase) appComponent.database.get();
        EpgProgramDao it = appDatabase.epgProgramDao();
        o8.c_2.p(it);
        return it;
    }

    public static ProgramRecordDao provideEpgDao(AppComponent appComponent) {
        AppDatabase appDatabase = (AppDatabase) appComponent.database.get();
        ProgramRecordDao it = appDatabase.programRecordDao();
        o8.c_2.p(it);
        return it;
    }

    public static SubscriptionDao provideSubscriptionDao(AppComponent appComponent) {
        AppDatabase appDatabase = (AppDatabase) appComponent.database.get();
        SubscriptionDao it = appDatabase.subscriptionDao();
        o8.c_2.p(it);
        return it;
    }

    public static ProgramDao provideProfileDao(AppComponent appComponent) {
        AppDatabase appDatabase = (AppDatabase) appComponent.database.get();
        ProgramDao it = appDatabase.programDao();
        o8.c_2.p(it);
        return it;
    }

    /**
     * This is the only instance method among the helpers. Call sites use
     * appComponent.provideFavoriteDao() instead of passing the component in.
     */
    public final RecordingDao provideFavoriteDao() {
        AppDatabase appDatabase = (AppDatabase) this.database.get();
        RecordingDao it = appDatabase.recordingDao();
        o8.c_2.p(it);
        return it;
    }
}
