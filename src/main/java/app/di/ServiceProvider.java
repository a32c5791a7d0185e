package app.di;

import app.analytics.AnalyticsSink;
import app.catalog.CatalogViewModel;
import app.melnenia.ContinueWatchingViewModel;
import app.epg.EpgGuideViewModel;
import app.epg.EpgViewModel;
import app.epg2.AdCache;
import app.epg2.AdminMessageRepository;
import app.epg2.BillingRepository;
import app.epg2.Clock;
import app.epg2.DownloadQueue;
import app.epg2.HistoryStore;
import app.epg2.LicenseStore;
import app.epg2.ParentalControl;
import app.epg2.PreferenceStore;
import app.epg2.ProfileStore;
import app.epg2.RecordingStore;
import app.epg2.ThumbnailCache;
import app.events.AnalyticsEventMapper;
import app.favorites.FavoritesViewModel;
import app.featured.VodHomeViewModel;
import app.home.BookmarkStore;
import app.home.FavoriteStore;
import app.home.RegionStore;
import app.library.paging.MoviesViewModel;
import app.livetv.ChannelFilter;
import app.livetv.ChannelViewModel;
import app.livetv.LiveTvViewModel;
import app.login.LoginViewModel;
import app.navigation.BillingStatusViewModel;
import app.navigation.EventBusViewModel;
import app.navigation.HomeViewModel;
import app.network.NetworkClient;
import playback.LivePlaybackController;
import app.player.PlayerViewModel;
import app.player2.EngineStateHolder;
import app.player2.PreviewPlayer;
import app.playlist3.PlaylistViewModel;
import app.prefs.AppPreferences;
import app.quality.StreamingQualityController;
import app.search.SearchViewModel;
import app.series.SeriesViewModel;
import app.session.PlayerSession;
import app.settings.InboxViewModel;
import app.settings.SettingsViewModel;
import app.state2.PlaybackStateStore;
import app.stream.CatchupSource;
import app.stream.StreamRepository;
import app.subscription.SubscriptionViewModel;
import app.vod.VodViewModel;

import rg.y_2;

/**
 * One provider per view model, picked by index. Every get() constructs a new view model, and every
 * dependency is read from the component at that moment.
 */
public final class ServiceProvider implements id.b_2 {
    public final AppComponent params;
    public final ViewModelScope resetState;
    public final int index;

    /**
     * The index must lie in 0..20. A bad value is accepted here and fails only when get() runs.
     */
    public ServiceProvider(AppComponent appComponent, ViewModelScope viewModelScope, int i) {
        this.params = appComponent;
        this.resetState = viewModelScope;
        this.index = i;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.params;
        int index = this.index;
        // Case numbers must match the indices passed in ViewModelScope. Renumbering one side alone
        // hands a screen the wrong view model.
        switch (index) {
            case 0:
                // Each cast is checked only when this view model is built. A slot that yields
                // another type throws ClassCastException then, not at startup.
                return new InboxViewModel((AdminMessageRepository) appComponent.httpRouter.get());
            case 1:
                return new FavoritesViewModel((NetworkClient) appComponent.networkClient.get());
            case 2:
                return new HomeViewModel((HistoryStore) appComponent.historyStore.get(), (AdminMessageRepository) appComponent.httpRouter.get(), (NetworkClient) appComponent.networkClient.get(), (RegionStore) appComponent.regionStore.get());
            case 3:
                return new EventBusViewModel((StreamingQualityController) appComponent.timeshiftBuffer.get(), AppComponent.provideEpgDao(appComponent), AppComponent.provideProgramDao(appComponent));
            case 4:
                return new VodHomeViewModel((PreferenceStore) appComponent.preferenceStore.get(), (ProfileStore) appComponent.profileStore.get(), (DownloadQueue) appComponent.downloadQueue.get(), (Clock) appComponent.clock.get(), (LicenseStore) appComponent.licenseStore.get(), (HistoryStore) appComponent.historyStore.get());
            case 5:
                return new BillingStatusViewModel((BillingRepository) appComponent.billingRepository.get());
            case 6:
                return new EpgViewModel((PreferenceStore) appComponent.preferenceStore.get(), (AdCache) appComponent.adCache.get(), (Clock) appComponent.clock.get(), appComponent.provideFavoriteDao());
            case 7:
                return new EpgGuideViewModel((PreferenceStore) appComponent.preferenceStore.get(), (AdCache) appComponent.adCache.get(), (ThumbnailCache) appComponent.thumbnailCache.get());
            case 8:
                // DAOs come from the static helpers, so each view model gets its own lookup from
                // the database rather than a shared field.
                return new ContinueWatchingViewModel((Clock) appComponent.clock.get(), AppComponent.provideEpgDao(appComponent), AppComponent.provideProfileDao(appComponent), AppComponent.providePlaylistDao(appComponent), (HistoryStore) appComponent.historyStore.get(), (NetworkClient) appComponent.networkClient.get(), (AnalyticsSink) appComponent.analyticsSink.get());
            case 9:
                // Fourteen arguments in a fixed order. Several neighbours are stores of similar
                // kind, so a swap only shows up through the casts or the constructor's parameter
                // types.
                return new MoviesViewModel((PreferenceStore) appComponent.preferenceStore.get(), (AdCache) appComponent.adCache.get(), (ProfileStore) appComponent.profileStore.get(), AppComponent.provideEpgDao(appComponent), AppComponent.provideProgramDao(appComponent), AppComponent.provideProfileDao(appComponent), (DownloadQueue) appComponent.downloadQueue.get(), (Clock) appComponent.clock.get(), (HistoryStore) appComponent.historyStore.get(), (NetworkClient) appComponent.networkClient.get(), (AnalyticsSink) appComponent.analyticsSink.get(), (LicenseStore) appComponent.licenseStore.get(), (BookmarkStore) appComponent.bookmarkStore.get(), (y_2) appComponent.scheduler.get());
            case 10:
                // LiveTvViewModel, PlayerViewModel and MainActivityInitializer all read groupStore
                // as a LivePlaybackController.
                return new LiveTvViewModel((LivePlaybackController) appComponent.groupStore.get(), (NetworkClient) appComponent.networkClient.get());
            case 11:
                return new ChannelViewModel((PreferenceStore) appComponent.preferenceStore.get(), (FavoriteStore) appComponent.favoriteDao.get(), (AdCache) appComponent.adCache.get(), AppComponent.providePlaylistDao(appComponent), appComponent.provideFavoriteDao(), (HistoryStore) appComponent.historyStore.get(), (StreamRepository) appComponent.streamRepository.get(), (CatchupSource) appComponent.catchupSource.get(), (Clock) appComponent.clock.get(), (NetworkClient) appComponent.networkClient.get(), (BillingRepository) appComponent.billingRepository.get(), (ChannelFilter) appComponent.channelFilter.get());
            case 12:
                // container.n is passed directly, not through a provider. Only the login, player
                // and settings view models take it.
                return new LoginViewModel((PreferenceStore) appComponent.preferenceStore.get(), (PlaybackStateStore) appComponent.playbackState.get(), (RegionStore) appComponent.regionStore.get(), appComponent.container.n);
            case 13:
                return new SeriesViewModel((PreferenceStore) appComponent.preferenceStore.get(), (ProfileStore) appComponent.profileStore.get(), AppComponent.provideEpgDao(appComponent), (HistoryStore) appComponent.historyStore.get(), (Clock) appComponent.clock.get(), (NetworkClient) appComponent.networkClient.get(), (AnalyticsSink) appComponent.analyticsSink.get(), (StreamRepository) appComponent.streamRepository.get());
            case 14:
                // remoteConfig and featureFlags are read here as PreviewPlayer and
                // EngineStateHolder. These casts fix what those two slots must yield.
                return new PlayerViewModel(appComponent.container.n, (NetworkClient) appComponent.networkClient.get(), (HistoryStore) appComponent.historyStore.get(), AppComponent.providePlaylistDao(appComponent), appComponent.provideFavoriteDao(), AppComponent.provideProgramDao(appComponent), AppComponent.provideEpgDao(appComponent), AppComponent.provideProfileDao(appComponent), (DownloadQueue) appComponent.downloadQueue.get(), (CatchupSource) appComponent.catchupSource.get(), (PreferenceStore) appComponent.preferenceStore.get(), (PreviewPlayer) appComponent.remoteConfig.get(), (EngineStateHolder) appComponent.featureFlags.get(), (LivePlaybackController) appComponent.groupStore.get(), (y_2) appComponent.scheduler.get());
            case 15:
                // Only this case reads from the scope (resetState.viewModelStore). All other cases
                // use the component alone.
                return new PlaylistViewModel(this.resetState.viewModelStore, (PreferenceStore) appComponent.preferenceStore.get(), AppComponent.providePlaylistDao(appComponent), AppComponent.provideEpgDao(appComponent), AppComponent.provideProfileDao(appComponent));
            case 16:
                return new SearchViewModel((HistoryStore) appComponent.historyStore.get(), AppComponent.provideEpgDao(appComponent), AppComponent.provideProgramDao(appComponent), AppComponent.provideProfileDao(appComponent), (Clock) appComponent.clock.get());
            case 17:
                return new CatalogViewModel((PreferenceStore) appComponent.preferenceStore.get(), (AdCache) appComponent.adCache.get(), (ProfileStore) appComponent.profileStore.get(), (DownloadQueue) appComponent.downloadQueue.get(), (Clock) appComponent.clock.get(), (HistoryStore) appComponent.historyStore.get(), appComponent.provideFavoriteDao(), AppComponent.providePlaylistDao(appComponent), (PlayerSession) appComponent.playerSession.get(), (BillingRepository) appComponent.billingRepository.get(), (ParentalControl) appComponent.parentalControl.get());
            case 18:
                return new VodViewModel((PreferenceStore) appComponent.preferenceStore.get(), (DownloadQueue) appComponent.downloadQueue.get(), AppComponent.provideProfileDao(appComponent), (Clock) appComponent.clock.get(), (NetworkClient) appComponent.networkClient.get(), (AnalyticsSink) appComponent.analyticsSink.get(), (StreamRepository) appComponent.streamRepository.get());
            case 19:
                return new SettingsViewModel(appComponent.container.n, (PreferenceStore) appComponent.preferenceStore.get(), (PlaybackStateStore) appComponent.playbackState.get(), (NetworkClient) appComponent.networkClient.get(), (RecordingStore) appComponent.recordingStore.get(), (y_2) appComponent.scheduler.get(), (AppPreferences) appComponent.settingsStore.get(), (BillingRepository) appComponent.billingRepository.get(), (AdminMessageRepository) appComponent.httpRouter.get());
            case 20:
                return new SubscriptionViewModel((AnalyticsEventMapper) appComponent.diagnosticsStore.get());
            default:
                // Reached only for an index outside 0..20; the index travels in the error.
                throw new AssertionError(index);
        }
    }
}
