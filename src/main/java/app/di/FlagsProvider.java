/*
 * Activity component that tells Hilt which view models are injectable and hands out view-model
 * component builders. Hilt reads the key map from getViewModelKeys, which rebuilds it through
 * createFlags on every call. Only the keys matter, since each value is true. Builders and the
 * internal factory both reuse the application component and the retained component passed in, so
 * view models created under this activity share that scope.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class FlagsProvider implements DynamicFeatureFunctions, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, GeneratedComponent {
    public final AppComponent component;
    public final ComponentImpl flagsSource;

    public FlagsProvider(AppComponent component, ComponentImpl flagsSource) {
        this.component = component;
        this.flagsSource = flagsSource;
    }

    /**
     * Keys are fully qualified view-model class names held as strings. buildOrThrow throws
     * IllegalArgumentException if a name is put twice, so a duplicated entry fails on the first
     * lookup instead of being silently dropped.
     */
    public final Map createFlags() {
        // The 21 used here and for the builder must equal the number of put calls below, so change
        // all of them together when adding a flag.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(21);
        final Boolean trueValue = Boolean.TRUE;
        builder.put("app.settings.InboxViewModel", trueValue);
        builder.put("app.favorites.FavoritesViewModel", trueValue);
        builder.put("app.navigation.HomeViewModel", trueValue);
        builder.put("app.navigation.EventBusViewModel", trueValue);
        builder.put("app.content.HomeViewModel", trueValue);
        builder.put("app.navigation.BillingStatusViewModel", trueValue);
        builder.put("app.epg.EpgViewModel", trueValue);
        builder.put("app.epg.EpgViewModel2", trueValue);
        builder.put("app.favorites.FavoriteViewModel", trueValue);
        builder.put("app.featured.VodHomeViewModel", trueValue);
        builder.put("app.livetv.ChannelViewModel", trueValue);
        builder.put("app.livetv.LiveTvViewModel", trueValue);
        builder.put("app.login.LoginViewModel", trueValue);
        builder.put("app.library.paging.MoviesViewModel", trueValue);
        builder.put("app.player.PlayerViewModel", trueValue);
        builder.put("app.playlist3.PlaylistViewModel", trueValue);
        builder.put("app.melnenia.ContinueWatchingViewModel", trueValue);
        builder.put("app.playback2.ChannelSearchViewModel", trueValue);
        builder.put("app.series.SeriesViewModel", trueValue);
        builder.put("app.settings.SettingsViewModel", trueValue);
        builder.put("app.billing2.BillingViewModel", trueValue);
        final Map flagMap = builder.buildOrThrow();
        // LazyClassKeyMap lets Hilt query this map with Class keys while it stores only the names,
        // so the listed classes need not be loaded to build it.
        return LazyClassKeyMap.of(flagMap);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ViewModelScope.internalFactoryFactory(this);
    }

    @Override
    public Map getViewModelKeys() {
        return createFlags();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on each call, carrying the same two components.
        return new ViewModelScope.Builder(component, flagsSource);
    }
}
