/*
 * Holds the series screen state as StateFlows scoped to the view model. Favorites, the active
 * playlist, user preferences and import progress come in from repositories. A
 * distinct-until-changed playlist flow feeds both the full series load and the filtered list. The
 * filtered list also reacts to searchQuery and selectedId, which the UI writes through
 * DismissActionHandler. pageRequest drives pagedSeries, and together with autoplayEnabled it
 * drives trailerState. Each derived flow is computed through a SeriesGroupLoader in mode 0 to 3.
 */
package app.series;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.epg2.FavoriteRepository;
import app.epg2.PlaylistImporter;
import app.epg2.SeriesLookup;

import featured.ProjectingFlow;

import app.library.paging.ChannelLoadSuspend;
import app.library.paging.ProgressFilterFunction;

import app.movies.SeriesDao;

import app.navigation.ShiftedFlow;

import app.paging.PagedWindow;

import app.prefs.AppPreferences;

import app.state2.ValueHolder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import ug.m_2;

import app.ui2.SeriesSortOrder;

import app.youtube.YoutubeIdParser;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SeriesViewModel extends ViewModel {
    /**
     * Not set in the constructor, so it stays null until assigned elsewhere.
     */
    public PagedWindow importJob;
    public final SeriesDao database;
    public final FavoriteRepository favoriteRepository;
    public final YoutubeIdParser trailerResolver;
    public final StateFlow importProgress;
    public final StateFlow favoriteIds;
    public final MutableStateFlow selectedId;
    public final MutableStateFlow selectedIdState;
    public final StateFlow seriesFlow;
    public final StateFlow seriesFlowCache;
    public final MutableStateFlow searchQuery;
    public final MutableStateFlow searchQueryState;
    public final MutableStateFlow sortMode;
    public final MutableStateFlow sortModeState;
    public final StateFlow visibleSeries;
    public final int pageSize;
    public final MutableStateFlow pageRequest;
    public final StateFlow pagedSeries;
    public final StateFlow autoplayEnabled;
    public final StateFlow trailerState;

    public SeriesViewModel(PlaylistImporter playlistRepository, SeriesLookup seriesRepository, SeriesDao seriesDao,
            FavoriteRepository favoriteRepository, AppPreferences userPreferences, YoutubeIdParser trailerResolver,
            ValueHolder importProgressHolder) {
        super();
        this.database = seriesDao;
        this.favoriteRepository = favoriteRepository;
        this.trailerResolver = trailerResolver;
        this.importProgress = importProgressHolder.readOnlyFlow;
        kotlinx.coroutines.flow.Flow favorites = favoriteRepository.observeFavorites("SERIES");
        // Keeps collecting for 5000 ms after the last subscriber leaves, so a brief gap does not
        // restart the query. It starts as an empty set, so favorite checks never see null.
        this.favoriteIds = FlowKt.stateIn(new ShiftedFlow(favorites, 26), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                SetsKt.emptySet());
        // Despite the name, this holds a SeriesSortOrder, starting at DEFAULT. selectedIdState is
        // the very same object, not a read-only copy.
        this.selectedId = StateFlowKt.MutableStateFlow(SeriesSortOrder.DEFAULT);
        this.selectedIdState = this.selectedId;
        kotlinx.coroutines.flow.Flow activePlaylist = playlistRepository.observeActivePlaylist();
        // distinctUntilChanged stops an identical playlist emission from starting a new load for
        // both seriesFlow and visibleSeries.
        kotlinx.coroutines.flow.Flow playlistFlow = FlowKt.distinctUntilChanged(new ShiftedFlow(activePlaylist, 27));
        // Eagerly starts collecting when the view model is constructed, whether or not anything
        // observes it. Its value is null until the first load completes.
        this.seriesFlow = FlowKt.stateIn(m_2.s(playlistFlow, new SeriesGroupLoader(this, 0)),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        // Derived from seriesFlow through ProjectingFlow variant 3. Its initial value is 0 rather
        // than null.
        this.seriesFlowCache = FlowKt.stateIn(new ProjectingFlow(this.seriesFlow, 3), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0);
        // Null means no query yet. DismissActionHandler kind 0 sets it.
        this.searchQuery = StateFlowKt.MutableStateFlow(null);
        this.searchQueryState = this.searchQuery;
        this.sortMode = StateFlowKt.MutableStateFlow(null);
        this.sortModeState = this.sortMode;
        // Recomputed whenever the playlist, the search query or the sort order held in selectedId
        // emits. It is null until the first result.
        this.visibleSeries = FlowKt.stateIn(m_2.s(m_2.h(playlistFlow, this.searchQueryState, this.selectedIdState,
                new ChannelLoadSuspend(4, null, 1)), new SeriesGroupLoader(this, 1)),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        // Fixed at 1000 and never changed in this class.
        this.pageSize = 1000;
        // pagedSeries and trailerState stay at null until something sets a request here.
        this.pageRequest = StateFlowKt.MutableStateFlow(null);
        this.pagedSeries = FlowKt.stateIn(m_2.s(this.pageRequest, new SeriesGroupLoader(this, 2)),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        // The value is true until the preference flow emits its first value.
        this.autoplayEnabled = FlowKt.stateIn(userPreferences.getBroadcastOverlayFlow(), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.TRUE);
        ProgressFilterFunction progressFilter = new ProgressFilterFunction(3, null, 1);
        // Combines pageRequest with autoplayEnabled, so a change in either recomputes the trailer
        // state.
        this.trailerState = FlowKt.stateIn(m_2.s(kotlinx.coroutines.flow.FlowKt.combine(this.pageRequest, this.autoplayEnabled, progressFilter),
                new SeriesGroupLoader(this, 3)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
    }
}
