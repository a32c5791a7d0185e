/*
 * Per-ViewModel Hilt component that holds the SavedStateHandle and 21 ServiceProviders, numbered 0
 * to 20, and hands them to Hilt as a map keyed by ViewModel class name. Hilt reaches it through
 * internalFactoryFactory, whose Builder receives the handle and then builds this class. The number
 * given to each ServiceProvider alone decides which ViewModel it builds, so the map must pair each
 * class name with the provider whose number builds that class.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ViewModelScope implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    /**
     * Set from the Builder's handle; ServiceProvider case 15 passes it to PlaylistViewModel.
     */
    public final SavedStateHandle viewModelStore;
    /**
     * The field names do not match what is built; the index does. For example,
     * liveTvViewModelProvider has index 10 and builds ChannelViewModel, and
     * seriesViewModelProvider has index 13 and builds MoviesViewModel.
     */
    public final ServiceProvider inboxViewModelProvider;
    public final ServiceProvider favoritesViewModelProvider;
    public final ServiceProvider homeViewModelProvider;
    public final ServiceProvider eventBusViewModelProvider;
    public final ServiceProvider vodHomeViewModelProvider;
    public final ServiceProvider billingStatusViewModelProvider;
    public final ServiceProvider epgViewModelProvider;
    public final ServiceProvider epgGuideViewModelProvider;
    public final ServiceProvider continueWatchingViewModelProvider;
    public final ServiceProvider moviesViewModelProvider;
    public final ServiceProvider liveTvViewModelProvider;
    public final ServiceProvider channelViewModelProvider;
    public final ServiceProvider loginViewModelProvider;
    public final ServiceProvider seriesViewModelProvider;
    public final ServiceProvider playerViewModelProvider;
    public final ServiceProvider playlistViewModelProvider;
    public final ServiceProvider searchViewModelProvider;
    public final ServiceProvider catalogViewModelProvider;
    public final ServiceProvider vodViewModelProvider;
    public final ServiceProvider settingsViewModelProvider;
    public final ServiceProvider subscriptionViewModelProvider;

    /**
     * Only providers are created here; no ViewModel exists until Hilt calls get() on one.
     * viewModelStore is assigned before the providers receive this.
     */
    public ViewModelScope(AppComponent appComponent, ComponentImpl componentImpl, SavedStateHandle savedStateHandle) {
        this.viewModelStore = savedStateHandle;
        this.inboxViewModelProvider = new ServiceProvider(appComponent, this, 0);
        this.favoritesViewModelProvider = new ServiceProvider(appComponent, this, 1);
        this.homeViewModelProvider = new ServiceProvider(appComponent, this, 2);
        this.eventBusViewModelProvider = new ServiceProvider(appComponent, this, 3);
        this.vodHomeViewModelProvider = new ServiceProvider(appComponent, this, 4);
        this.billingStatusViewModelProvider = new ServiceProvider(appComponent, this, 5);
        this.epgViewModelProvider = new ServiceProvider(appComponent, this, 6);
        this.epgGuideViewModelProvider = new ServiceProvider(appComponent, this, 7);
        this.continueWatchingViewModelProvider = new ServiceProvider(appComponent, this, 8);
        this.moviesViewModelProvider = new ServiceProvider(appComponent, this, 9);
        this.liveTvViewModelProvider = new ServiceProvider(appComponent, this, 10);
        this.channelViewModelProvider = new ServiceProvider(appComponent, this, 11);
        this.loginViewModelProvider = new ServiceProvider(appComponent, this, 12);
        this.seriesViewModelProvider = new ServiceProvider(appComponent, this, 13);
        this.playerViewModelProvider = new ServiceProvider(appComponent, this, 14);
        this.playlistViewModelProvider = new ServiceProvider(appComponent, this, 15);
        this.searchViewModelProvider = new ServiceProvider(appComponent, this, 16);
        this.catalogViewModelProvider = new ServiceProvider(appComponent, this, 17);
        this.vodViewModelProvider = new ServiceProvider(appComponent, this, 18);
        this.settingsViewModelProvider = new ServiceProvider(appComponent, this, 19);
        this.subscriptionViewModelProvider = new ServiceProvider(appComponent, this, 20);
    }

    /** Hilt's map of the ViewModel providers, by class name (the keys of FlagsProvider.createFlags). */
    @Override
    public Map getHiltViewModelMap() {
        // LazyClassKeyMap is keyed on class-name strings, so moving or renaming a ViewModel class
        // means updating its key here, and Map.ofEntries throws IllegalArgumentException on a
        // duplicate key. Each key sits beside the provider whose index builds that class, e.g.
        // app.livetv.LiveTvViewModel with channelViewModelProvider, index 11.
        return LazyClassKeyMap.of(Map.ofEntries(
                Map.entry("app.settings.InboxViewModel", inboxViewModelProvider),
                Map.entry("app.favorites.FavoritesViewModel", favoritesViewModelProvider),
                Map.entry("app.navigation.HomeViewModel", homeViewModelProvider),
                Map.entry("app.navigation.EventBusViewModel", eventBusViewModelProvider),
                Map.entry("app.content.HomeViewModel", vodHomeViewModelProvider),
                Map.entry("app.navigation.BillingStatusViewModel", billingStatusViewModelProvider),
                Map.entry("app.epg.EpgViewModel", epgViewModelProvider),
                Map.entry("app.epg.EpgViewModel2", epgGuideViewModelProvider),
                Map.entry("app.favorites.FavoriteViewModel", continueWatchingViewModelProvider),
                Map.entry("app.featured.VodHomeViewModel", moviesViewModelProvider),
                Map.entry("app.livetv.ChannelViewModel", liveTvViewModelProvider),
                Map.entry("app.livetv.LiveTvViewModel", channelViewModelProvider),
                Map.entry("app.login.LoginViewModel", loginViewModelProvider),
                Map.entry("app.library.paging.MoviesViewModel", seriesViewModelProvider),
                Map.entry("app.player.PlayerViewModel", playerViewModelProvider),
                Map.entry("app.playlist3.PlaylistViewModel", playlistViewModelProvider),
                Map.entry("app.melnenia.ContinueWatchingViewModel", searchViewModelProvider),
                Map.entry("app.playback2.ChannelSearchViewModel", catalogViewModelProvider),
                Map.entry("app.series.SeriesViewModel", vodViewModelProvider),
                Map.entry("app.settings.SettingsViewModel", settingsViewModelProvider),
                Map.entry("app.billing2.BillingViewModel", subscriptionViewModelProvider)));
    }

    /** No ViewModel is built with assisted injection. */
    @Override
    public Map getHiltViewModelAssistedMap() {
        return Map.of();
    }

    /**
     * Hilt's default ViewModel factory of an activity whose component is FlagsProvider: the keys of
     * createFlags, and this component built for each ViewModel with its SavedStateHandle
     * (FlagsProvider's getHiltInternalFactoryFactory once this class is built).
     */
    public static DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory(FlagsProvider activityComponent) {
        // A new Builder is made on each call from the activity component's AppComponent and
        // flagsSource; flagsSource becomes the ComponentImpl that the ViewModelScope constructor
        // receives.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(activityComponent.createFlags(), new Builder(activityComponent.component, activityComponent.flagsSource));
    }

    /** Hilt's ViewModel component builder. */
    public static final class Builder implements ViewModelComponentBuilder {
        final AppComponent component;
        final ComponentImpl retained;
        /**
         * Stays null until savedStateHandle is called; build() passes whatever it holds.
         */
        SavedStateHandle handle;

        public Builder(AppComponent component, ComponentImpl retained) {
            this.component = component;
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.handle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The lifecycle is discarded, since ViewModelScope's constructor has no parameter for
            // it.
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each build() makes a new ViewModelScope and with it a new set of 21 providers;
            // calling savedStateHandle again between builds changes the handle the next scope
            // gets.
            return new ViewModelScope(component, retained, handle);
        }
    }
}
