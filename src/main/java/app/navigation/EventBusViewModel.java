/*
 * Holds a navigation event bus plus a MovieDao and an EpisodeDataSource as public final fields for
 * screens to read. Only bus is null-checked, so the other two may be null.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;

import app.movies.EpisodeDataSource;
import app.movies.MovieDao;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationEvents;

public final class EventBusViewModel extends ViewModel {
    public final NavigationEvents bus;
    public final MovieDao mediaRepository;
    public final EpisodeDataSource userRepository;

    public EventBusViewModel(NavigationEvents bus, MovieDao movieDao, EpisodeDataSource episodeDataSource) {
        Intrinsics.checkNotNullParameter(bus, "bus");
        this.bus = bus;
        this.mediaRepository = movieDao;
        this.userRepository = episodeDataSource;
    }
}
