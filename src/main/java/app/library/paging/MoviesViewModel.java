/*
 * Holds the state of the movies screen as StateFlows tied to the ViewModel's scope. Watch progress
 * and favorites for the MOVIE content type come from their repositories. The active playlist feeds
 * playlistsFlow, and it also feeds the movie list, which is recomputed from the playlist together
 * with a refresh trigger and a sort order. A nullable search query drives searchResultsFlow, and
 * combined with a preference flag it drives visibleMoviesFlow. Most flows stop their upstream five
 * seconds after the last subscriber leaves, while playlistsFlow starts eagerly. getMovieDao hands
 * the DAO to pagers through LibraryDatabase.
 */
package app.library.paging;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.epg2.FavoriteRepository;
import app.epg2.MovieTmdbIdsLoader;
import app.epg2.PlaylistImporter;
import app.epg2.WatchProgressRepository;
import app.featured.FeaturedFlow;
import app.movies.MovieDao;
import app.navigation.ShiftedFlow;
import app.paging.PagedWindow;
import app.prefs.AppPreferences;
import app.state2.ValueHolder;
import app.ui2.SeriesSortOrder;
import app.youtube.YoutubeIdParser;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import ug.m_2;

import java.util.LinkedHashSet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MoviesViewModel extends ViewModel implements LibraryDatabase {
    public final PlaylistImporter playlistRepository;
    public final MovieDao movieRepositoryHelper;
    public final WatchProgressRepository watchProgressRepository;
    public final FavoriteRepository favoriteRepository;
    public final StateFlow playlistsFlow;
    /**
     * Written by the screen. Its default is SeriesSortOrder.DEFAULT, and each new value re-runs
     * the movie-list query.
     */
    public final MutableStateFlow sortOrderState;
    public final MutableStateFlow sortOrderFlow;
    public final MutableStateFlow searchQueryState;
    public final StateFlow preferencesFlow;
    /**
     * Both fields refer to the same MutableStateFlow. Because a StateFlow emits only on a changed
     * value, a refresh needs a value unequal to the current one.
     */
    public final MutableStateFlow refreshTrigger;
    public final MutableStateFlow refreshFlow;
    public final StateFlow watchProgressFlow;
    public final StateFlow favoriteFlow;
    public final StateFlow importProgress;
    public final StateFlow filteredMoviesFlow;
    public final StateFlow searchResultsFlow;
    public final MutableStateFlow selectedMovieIdState;
    public final MutableStateFlow selectedMovieIdFlow;
    public final StateFlow visibleMoviesFlow;
    public final StateFlow playlistsState;
    public final int pageSize;
    public final YoutubeIdParser trailerResolver;
    /**
     * Keeps insertion order and ignores duplicate ids. It starts empty.
     */
    public final LinkedHashSet loadingIds;
    /**
     * Null until setPagedWindow is called. It is not final, so readers may see it replaced at any
     * time.
     */
    public PagedWindow selectedMovieJob;

    public MoviesViewModel(PlaylistImporter playlistRepository, MovieTmdbIdsLoader movieRepository, MovieDao movieRepositoryHelper, WatchProgressRepository watchProgressRepository, FavoriteRepository favoriteRepository, AppPreferences userPreferences, YoutubeIdParser trailerResolver, ValueHolder importProgressHolder) {
        super();
        Intrinsics.checkNotNullParameter(playlistRepository, "playlistRepository");
        Intrinsics.checkNotNullParameter(movieRepository, "movieRepository");
        Intrinsics.checkNotNullParameter(watchProgressRepository, "watchProgressRepository");
        Intrinsics.checkNotNullParameter(favoriteRepository, "favoriteRepository");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(trailerResolver, "trailerResolver");
        Intrinsics.checkNotNullParameter(importProgressHolder, "importProgressHolder");
        this.playlistRepository = playlistRepository;
        this.movieRepositoryHelper = movieRepositoryHelper;
        this.watchProgressRepository = watchProgressRepository;
        this.favoriteRepository = favoriteRepository;
        this.trailerResolver = trailerResolver;
        this.importProgress = importProgressHolder.readOnlyFlow;
        // The empty map is the value read before the repository emits. WhileSubscribed(5000,
        // Long.MAX_VALUE) keeps upstream running five seconds past the last subscriber, and the
        // last value never expires.
        this.watchProgressFlow = FlowKt.stateIn(new ShiftedFlow(watchProgressRepository.observeByContentType("MOVIE"), 18), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), MapsKt.emptyMap());
        // Starts as an empty set, so the grid shows no favorites until the repository emits.
        this.favoriteFlow = FlowKt.stateIn(new ShiftedFlow(favoriteRepository.observeFavorites("MOVIE"), 19), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), SetsKt.emptySet());
        this.sortOrderState = StateFlowKt.MutableStateFlow(SeriesSortOrder.DEFAULT);
        this.sortOrderFlow = this.sortOrderState;
        // Repeated equal playlists are dropped so they do not restart the queries built on them.
        // This flow is shared by playlistsFlow and filteredMoviesFlow.
        Flow activePlaylistFlow = FlowKt.distinctUntilChanged(new ShiftedFlow(playlistRepository.observeActivePlaylist(), 20));
        // Eagerly starts collecting at construction and runs for the scope's life. Its value is
        // null until the first result arrives.
        this.playlistsFlow = FlowKt.stateIn(m_2.s(activePlaylistFlow, new MovieGroupQuery(0, this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        // Derived from playlistsFlow through FeaturedFlow, with 0 as the value before the first
        // emission.
        this.playlistsState = FlowKt.stateIn(new FeaturedFlow(this.playlistsFlow, 1), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0);
        this.refreshTrigger = StateFlowKt.MutableStateFlow(null);
        this.refreshFlow = this.refreshTrigger;
        this.selectedMovieIdState = StateFlowKt.MutableStateFlow(null);
        this.selectedMovieIdFlow = this.selectedMovieIdState;
        // Built from the active playlist, refreshFlow and sortOrderFlow together with a
        // ChannelLoadSuspend, then passed through MovieGroupQuery variant 1. A new value in any of
        // the three inputs re-runs the query, and the flow stays null until it produces a result.
        this.filteredMoviesFlow = FlowKt.stateIn(m_2.s(m_2.h(activePlaylistFlow, this.refreshFlow, this.sortOrderFlow, new ChannelLoadSuspend(4, null, 0)), new MovieGroupQuery(1, this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        // The page size is fixed at 1000 for every instance.
        this.pageSize = 1000;
        this.searchQueryState = StateFlowKt.MutableStateFlow(null);
        rg.a0_2.u(ViewModelKt.getViewModelScope(this), null, null, new ChannelLauncherCoroutine(0, this, null), 3);
        rg.a0_2.u(ViewModelKt.getViewModelScope(this), null, null, new ChannelLauncherCoroutine(1, this, null), 3);
        this.loadingIds = new LinkedHashSet();
        // With no query set, the state starts at null. The MovieGroupQuery variant 2 result
        // becomes the search results.
        this.searchResultsFlow = FlowKt.stateIn(m_2.s(this.searchQueryState, new MovieGroupQuery(2, this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        // TRUE is assumed until the preference is read from the overlay flow.
        this.preferencesFlow = FlowKt.stateIn(userPreferences.getBroadcastOverlayFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.TRUE);
        // ProgressFilterFunction variant 0 passes the query through only while the preference is
        // true. When it is false, the query stage gets null; for example, a query of 42 with the
        // flag false yields null.
        this.visibleMoviesFlow = FlowKt.stateIn(m_2.s(FlowKt.combine(this.searchQueryState, this.preferencesFlow, new ProgressFilterFunction(3, null, 0)), new MovieGroupQuery(3, this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
    }

    /** The movie DAO, for the pagers (LibraryDatabase). */
    @Override
    public MovieDao getMovieDao() {
        return this.movieRepositoryHelper;
    }

    /** The paged window of the whole-playlist list, null while one group is shown. */
    public PagedWindow getPagedWindow() {
        return this.selectedMovieJob;
    }

    public void setPagedWindow(PagedWindow window) {
        this.selectedMovieJob = window;
    }

    /** The movies shown (of the chosen group, or the paged whole list). */
    public kotlinx.coroutines.flow.StateFlow getMoviesFlow() {
        return this.filteredMoviesFlow;
    }

    /** The same list, whose first movie is selected when the selection leaves it. */
    public kotlinx.coroutines.flow.StateFlow getDataStore() {
        // Returns the same StateFlow as getMoviesFlow.
        return this.filteredMoviesFlow;
    }
}
