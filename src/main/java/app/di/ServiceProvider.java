/*
 * A Dagger Provider that builds one ViewModel per get() call, chosen by the index ViewModelScope
 * gave it. Each case takes its constructor arguments from the AppComponent's providers, cast to
 * the parameter types, or from the static DAO helpers and epgDao(), which reach the database again
 * on every call. Only PlaylistViewModel uses the ViewModelScope, for its SavedStateHandle. Nothing
 * is cached here: every get() builds a new ViewModel, and whether its dependencies are shared
 * depends on each slot's provider.
 */
package app.di;

import app.backup.BackupManager;
import app.billing.BillingPurchaseHandler;
import app.billing2.BillingViewModel;
import app.channel.repository.TvProviderRepository;
import app.epg.EpgViewModel;
import app.epg.EpgViewModel2;
import app.epg2.AdminMessageRepository;
import app.epg2.BillingRepository;
import app.epg2.ChannelEnricher;
import app.epg2.ChannelRepository;
import app.epg2.FavoriteRepository;
import app.epg2.MetadataRepository;
import app.epg2.MovieTmdbIdsLoader;
import app.epg2.OnDemandEpgLoader;
import app.epg2.PlaylistImporter;
import app.epg2.SeriesLookup;
import app.epg2.SourceHolder;
import app.epg2.WatchProgressRepository;
import app.epg3.EpgRemoteDataSource;
import app.favorites.FavoriteViewModel;
import app.favorites.FavoritesViewModel;
import app.featured.VodHomeViewModel;
import app.library.paging.MoviesViewModel;
import app.livetv.ChannelViewModel;
import app.livetv.EpgRefresher;
import app.livetv.LiveTvViewModel;
import app.login.LoginViewModel;
import app.melnenia.ContinueWatchingViewModel;
import app.navigation.BillingStatusViewModel;
import app.navigation.EventBusViewModel;
import app.navigation.HomeViewModel;
import app.playback2.ChannelSearchViewModel;
import app.player.PlayerViewModel;
import app.player2.LayoutController;
import app.player2.PreviewPlayer;
import app.playlist3.PlaylistViewModel;
import app.prefs.AppPreferences;
import app.series.SeriesViewModel;
import app.settings.InboxViewModel;
import app.settings.SettingsViewModel;
import app.state2.DecrementingCounter;
import app.state2.ValueHolder;
import app.youtube.YoutubeIdParser;

import eb.home.HomeSnapshotCache;
import eb.home.PlaylistHomeState;
import eb.home.StartupCache;

import kotlinx.coroutines.CoroutineScope;

import navigation.NavigationEvents;

import playback.LivePlaybackController;

import dagger.internal.Provider;

public final class ServiceProvider implements Provider {
    /**
     * Across every case here, preferenceStore is read as PlaylistImporter, clock as
     * FavoriteRepository and historyStore as WatchProgressRepository, so those slots must keep
     * yielding those types.
     */
    public final AppComponent params;
    /**
     * Read only in case 15, for PlaylistViewModel's SavedStateHandle.
     */
    public final ViewModelScope resetState;
    /**
     * Ranges from 0 to 20, matching the numbers ViewModelScope passes; any other value reaches the
     * AssertionError.
     */
    public final int index;

    public ServiceProvider(AppComponent appComponent, ViewModelScope viewModelScope, int i) {
        this.params = appComponent;
        this.resetState = viewModelScope;
        this.index = i;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.params;
        int index = this.index;
        switch (index) {
            case 0:
                // httpRouter is also read as AdminMessageRepository in cases 2 and 19 and by
                // MainActivityInitializer.
                return new InboxViewModel((AdminMessageRepository) appComponent.httpRouter.get());
            case 1:
                return new FavoritesViewModel((AppPreferences) appComponent.appPreferencesProvider.get());
            case 2:
                // regionStore is read as StartupCache here and in LoginViewModel (case 12).
                return new HomeViewModel((WatchProgressRepository) appComponent.historyStore.get(), (AdminMessageRepository) appComponent.httpRouter.get(), (AppPreferences) appComponent.appPreferencesProvider.get(), (StartupCache) appComponent.regionStore.get());
            case 3:
                return new EventBusViewModel((NavigationEvents) appComponent.timeshiftBuffer.get(), AppComponent.movieDao(appComponent), AppComponent.episodeDao(appComponent));
            case 4:
                // Cases 2 and 4 build two different classes named HomeViewModel, so this one is
                // written in full.
                return new app.content.HomeViewModel((PlaylistImporter) appComponent.preferenceStore.get(), (MovieTmdbIdsLoader) appComponent.profileStore.get(), (SeriesLookup) appComponent.downloadQueue.get(), (FavoriteRepository) appComponent.clock.get(), (MetadataRepository) appComponent.licenseStore.get(), (WatchProgressRepository) appComponent.historyStore.get());
            case 5:
                return new BillingStatusViewModel((BillingRepository) appComponent.billingRepository.get());
            case 6:
                return new EpgViewModel((PlaylistImporter) appComponent.preferenceStore.get(), (ChannelRepository) appComponent.adCache.get(), (FavoriteRepository) appComponent.clock.get(), appComponent.epgDao());
            case 7:
                return new EpgViewModel2((PlaylistImporter) appComponent.preferenceStore.get(), (ChannelRepository) appComponent.adCache.get(), (SourceHolder) appComponent.thumbnailCache.get());
            case 8:
                return new FavoriteViewModel((FavoriteRepository) appComponent.clock.get(), AppComponent.movieDao(appComponent), AppComponent.seriesDao(appComponent), AppComponent.channelDao(appComponent), (WatchProgressRepository) appComponent.historyStore.get(), (AppPreferences) appComponent.appPreferencesProvider.get(), (YoutubeIdParser) appComponent.analyticsSink.get());
            case 9:
                // scheduler is the CoroutineScope that DalriDorApp also stores as
                // applicationScope; cases 14 and 19 receive it too.
                return new VodHomeViewModel((PlaylistImporter) appComponent.preferenceStore.get(), (ChannelRepository) appComponent.adCache.get(), (MovieTmdbIdsLoader) appComponent.profileStore.get(), AppComponent.movieDao(appComponent), AppComponent.episodeDao(appComponent), AppComponent.seriesDao(appComponent), (SeriesLookup) appComponent.downloadQueue.get(), (FavoriteRepository) appComponent.clock.get(), (WatchProgressRepository) appComponent.historyStore.get(), (AppPreferences) appComponent.appPreferencesProvider.get(), (YoutubeIdParser) appComponent.analyticsSink.get(), (MetadataRepository) appComponent.licenseStore.get(), (HomeSnapshotCache) appComponent.bookmarkStore.get(), (CoroutineScope) appComponent.scheduler.get());
            case 10:
                // ChannelViewModel, PlayerViewModel and MainActivityInitializer all read groupStore
                // as a LivePlaybackController.
                return new ChannelViewModel((LivePlaybackController) appComponent.groupStore.get(), (AppPreferences) appComponent.appPreferencesProvider.get());
            case 11:
                // favoriteDao is read as PlaylistHomeState, the slot DalriDorApp keeps as
                // playlistCache. catchupSource is read as DecrementingCounter and channelFilter as
                // EpgRefresher.
                return new LiveTvViewModel((PlaylistImporter) appComponent.preferenceStore.get(), (PlaylistHomeState) appComponent.favoriteDao.get(), (ChannelRepository) appComponent.adCache.get(), AppComponent.channelDao(appComponent), appComponent.epgDao(), (WatchProgressRepository) appComponent.historyStore.get(), (ValueHolder) appComponent.streamRepository.get(), (DecrementingCounter) appComponent.catchupSource.get(), (FavoriteRepository) appComponent.clock.get(), (AppPreferences) appComponent.appPreferencesProvider.get(), (BillingRepository) appComponent.billingRepository.get(), (EpgRefresher) appComponent.channelFilter.get());
            case 12:
                // container.n comes straight from the component's container, not a provider;
                // PlayerViewModel and SettingsViewModel read the same field.
                return new LoginViewModel((PlaylistImporter) appComponent.preferenceStore.get(), (BackupManager) appComponent.backupManagerProvider.get(), (StartupCache) appComponent.regionStore.get(), appComponent.container.n);
            case 13:
                // analyticsSink is read as YoutubeIdParser, as in cases 8, 9 and 18.
                // streamRepository is read as ValueHolder, as in cases 11 and 18.
                return new MoviesViewModel((PlaylistImporter) appComponent.preferenceStore.get(), (MovieTmdbIdsLoader) appComponent.profileStore.get(), AppComponent.movieDao(appComponent), (WatchProgressRepository) appComponent.historyStore.get(), (FavoriteRepository) appComponent.clock.get(), (AppPreferences) appComponent.appPreferencesProvider.get(), (YoutubeIdParser) appComponent.analyticsSink.get(), (ValueHolder) appComponent.streamRepository.get());
            case 14:
                // remoteConfig and featureFlags are read here as PreviewPlayer and
                // LayoutController. These casts fix what those two slots must yield.
                return new PlayerViewModel(appComponent.container.n, (AppPreferences) appComponent.appPreferencesProvider.get(), (WatchProgressRepository) appComponent.historyStore.get(), AppComponent.channelDao(appComponent), appComponent.epgDao(), AppComponent.episodeDao(appComponent), AppComponent.movieDao(appComponent), AppComponent.seriesDao(appComponent), (SeriesLookup) appComponent.downloadQueue.get(), (DecrementingCounter) appComponent.catchupSource.get(), (PlaylistImporter) appComponent.preferenceStore.get(), (PreviewPlayer) appComponent.remoteConfig.get(), (LayoutController) appComponent.featureFlags.get(), (LivePlaybackController) appComponent.groupStore.get(), (CoroutineScope) appComponent.scheduler.get());
            case 15:
                // resetState.viewModelStore is the SavedStateHandle the ViewModelScope was built
                // with; it is null if the builder's savedStateHandle was never called.
                return new PlaylistViewModel(this.resetState.viewModelStore, (PlaylistImporter) appComponent.preferenceStore.get(), AppComponent.channelDao(appComponent), AppComponent.movieDao(appComponent), AppComponent.seriesDao(appComponent));
            case 16:
                return new ContinueWatchingViewModel((WatchProgressRepository) appComponent.historyStore.get(), AppComponent.movieDao(appComponent), AppComponent.episodeDao(appComponent), AppComponent.seriesDao(appComponent), (FavoriteRepository) appComponent.clock.get());
            case 17:
                // playerSession, read as EpgRemoteDataSource, and parentalControl, read as
                // OnDemandEpgLoader, are used only in this case.
                return new ChannelSearchViewModel((PlaylistImporter) appComponent.preferenceStore.get(), (ChannelRepository) appComponent.adCache.get(), (MovieTmdbIdsLoader) appComponent.profileStore.get(), (SeriesLookup) appComponent.downloadQueue.get(), (FavoriteRepository) appComponent.clock.get(), (WatchProgressRepository) appComponent.historyStore.get(), AppComponent.channelDao(appComponent), appComponent.epgDao(), (EpgRemoteDataSource) appComponent.playerSession.get(), (BillingRepository) appComponent.billingRepository.get(), (OnDemandEpgLoader) appComponent.parentalControl.get());
            case 18:
                return new SeriesViewModel((PlaylistImporter) appComponent.preferenceStore.get(), (SeriesLookup) appComponent.downloadQueue.get(), AppComponent.seriesDao(appComponent), (FavoriteRepository) appComponent.clock.get(), (AppPreferences) appComponent.appPreferencesProvider.get(), (YoutubeIdParser) appComponent.analyticsSink.get(), (ValueHolder) appComponent.streamRepository.get());
            case 19:
                // recordingStore is read as ChannelEnricher here, and settingsStore as the
                // TvProviderRepository that DalriDorApp and the home receiver also hold.
                return new SettingsViewModel(appComponent.container.n, (PlaylistImporter) appComponent.preferenceStore.get(), (BackupManager) appComponent.backupManagerProvider.get(), (AppPreferences) appComponent.appPreferencesProvider.get(), (ChannelEnricher) appComponent.recordingStore.get(), (CoroutineScope) appComponent.scheduler.get(), (TvProviderRepository) appComponent.settingsStore.get(), (BillingRepository) appComponent.billingRepository.get(), (AdminMessageRepository) appComponent.httpRouter.get());
            case 20:
                // diagnosticsStore is the BillingPurchaseHandler slot that MainActivityInitializer
                // stores as billingManager.
                return new BillingViewModel((BillingPurchaseHandler) appComponent.diagnosticsStore.get());
            default:
                // The AssertionError carries the unexpected index as its message.
                throw new AssertionError(index);
        }
    }
}
