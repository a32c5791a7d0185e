/*
 * Holds six repositories and the state flows exposed through its getters. Three flows are derived.
 * continueWatching comes from the repository's "EPISODE" watch progress, seriesDetail comes from
 * seriesSelection through SeriesDetailTransform, and episodeList combines episodeSelection with
 * continueWatching through EpisodeProgressCombiner. All three are shared in viewModelScope with a
 * 5-second WhileSubscribed window. The rest are plain MutableStateFlows, each also reachable under
 * a second field name, and startPlayback hands a StartPlaybackTask to rg.a0_2.u.
 */
package app.content;

import androidx.lifecycle.ViewModel;

import app.epg2.FavoriteRepository;
import app.epg2.MetadataRepository;
import app.epg2.MovieTmdbIdsLoader;
import app.epg2.PlaylistImporter;
import app.epg2.SeriesLookup;
import app.epg2.WatchProgressRepository;
import app.navigation.ShiftedFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel extends ViewModel {
    public final PlaylistImporter playlistRepository;
    public final MovieTmdbIdsLoader movieRepository;
    public final SeriesLookup seriesRepository;
    public final FavoriteRepository favoriteRepository;
    public final MetadataRepository metadataRepository;
    public final WatchProgressRepository watchProgressRepository;
    /**
     * Per WhileSubscribed(5000, Long.MAX_VALUE), sharing stays active for 5000 ms after the last
     * subscriber leaves and the cached value never expires. Before the first emission the value is
     * an empty map.
     */
    public final StateFlow continueWatching;
    public final MutableStateFlow seriesSelection;
    /**
     * This is the same object as seriesSelection, not a copy, so a write through either field
     * reaches seriesDetail.
     */
    public final MutableStateFlow seriesSelectionFlow;
    public final StateFlow seriesDetail;
    public final MutableStateFlow movieSelection;
    public final MutableStateFlow movieSelectionFlow;
    /**
     * selectedEpisodes and episodeSelection start from the same empty list instance but are
     * separate flows; only episodeSelection feeds episodeList.
     */
    public final MutableStateFlow selectedEpisodes;
    public final MutableStateFlow selectedEpisodesFlow;
    public final MutableStateFlow episodeSelection;
    public final MutableStateFlow episodeSelectionFlow;
    /**
     * Starts as null, so readers must handle null until the first combined value arrives.
     */
    public final StateFlow episodeList;
    public final MutableStateFlow progressState;
    public final MutableStateFlow progressStateFlow;
    /**
     * Starts at the Integer 1, while the list flows start empty and favoriteState starts false.
     */
    public final MutableStateFlow volumeState;
    public final MutableStateFlow volumeStateFlow;
    public final MutableStateFlow favoriteState;
    public final MutableStateFlow favoriteStateFlow;
    /**
     * expandedSeasons and watchedEpisodes share one empty set as their starting value.
     */
    public final MutableStateFlow expandedSeasons;
    public final MutableStateFlow watchedEpisodes;

    public HomeViewModel(PlaylistImporter playlistRepository, MovieTmdbIdsLoader movieRepository, SeriesLookup seriesRepository,
            FavoriteRepository favoriteRepository, MetadataRepository metadataRepo, WatchProgressRepository watchProgressRepository) {
        Intrinsics.checkNotNullParameter(playlistRepository, "playlistRepository");
        Intrinsics.checkNotNullParameter(movieRepository, "movieRepository");
        Intrinsics.checkNotNullParameter(seriesRepository, "seriesRepository");
        Intrinsics.checkNotNullParameter(favoriteRepository, "favoriteRepository");
        Intrinsics.checkNotNullParameter(metadataRepo, "metadataRepo");
        Intrinsics.checkNotNullParameter(watchProgressRepository, "watchProgressRepository");
        // Every repository is null-checked before super() and before any assignment, so a null
        // argument fails before any flow is built.
        super();
        this.playlistRepository = playlistRepository;
        this.movieRepository = movieRepository;
        this.seriesRepository = seriesRepository;
        this.favoriteRepository = favoriteRepository;
        this.metadataRepository = metadataRepo;
        this.watchProgressRepository = watchProgressRepository;
        Flow episodeProgress = watchProgressRepository.observeByContentType("EPISODE");
        // This must come before episodeList, which combines continueWatching. Likewise,
        // seriesSelectionFlow and episodeSelectionFlow are assigned before the stateIn calls that
        // read them, because a field read any earlier would still be null.
        continueWatching = FlowKt.stateIn(new ShiftedFlow(episodeProgress, 1), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), MapsKt.emptyMap());
        seriesSelection = StateFlowKt.MutableStateFlow(null);
        seriesSelectionFlow = seriesSelection;
        seriesDetail = FlowKt.stateIn(ug.m_2.s(seriesSelectionFlow, new SeriesDetailTransform(0, this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        movieSelection = StateFlowKt.MutableStateFlow(null);
        movieSelectionFlow = movieSelection;
        java.util.List emptyList = CollectionsKt.emptyList();
        this.selectedEpisodes = StateFlowKt.MutableStateFlow(emptyList);
        selectedEpisodesFlow = this.selectedEpisodes;
        episodeSelection = StateFlowKt.MutableStateFlow(emptyList);
        episodeSelectionFlow = episodeSelection;
        EpisodeProgressCombiner combiner = new EpisodeProgressCombiner(3, null, 0);
        episodeList = FlowKt.stateIn(ug.G0.g0_2(episodeSelectionFlow, continueWatching, combiner), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        progressState = StateFlowKt.MutableStateFlow(emptyList);
        progressStateFlow = progressState;
        volumeState = StateFlowKt.MutableStateFlow(1);
        volumeStateFlow = volumeState;
        favoriteState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        favoriteStateFlow = favoriteState;
        java.util.Set emptySet = SetsKt.emptySet();
        expandedSeasons = StateFlowKt.MutableStateFlow(emptySet);
        watchedEpisodes = StateFlowKt.MutableStateFlow(emptySet);
    }

    public final MutableStateFlow getEpisodeSelectionFlow() {
        return episodeSelectionFlow;
    }

    public final StateFlow getContinueWatching() {
        return continueWatching;
    }

    public final MutableStateFlow getSelectedEpisodesFlow() {
        return selectedEpisodesFlow;
    }

    public final StateFlow getEpisodeList() {
        return episodeList;
    }

    public final MutableStateFlow getProgressStateFlow() {
        return progressStateFlow;
    }

    public final MutableStateFlow getVolumeStateFlow() {
        return volumeStateFlow;
    }

    /**
     * Returns the mutable flow typed as a StateFlow, so callers of this getter cannot set it
     * without a cast.
     */
    public final StateFlow getMovieSelectionFlow() {
        return movieSelectionFlow;
    }

    public final void startPlayback(long movieId, String playUrl, String name, String posterUrl) {
        // name and posterUrl are checked but playUrl is not, so a null playUrl passes through to
        // StartPlaybackTask.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(posterUrl, "posterUrl");
        rg.a0_2.u(ViewModelKt.getViewModelScope(this), null, null, new StartPlaybackTask(this, movieId, playUrl, name, posterUrl, null, 0), 3);
    }
}
