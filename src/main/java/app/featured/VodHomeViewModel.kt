/*
 * Backs a VOD home screen by exposing movie, series, favourite, resume and recommendation rows as
 * StateFlows built from repository flows with stateIn. On construction it launches numbered
 * RefreshBlock jobs, hands a non-empty cached HomeSnapshot to a startup job, and registers a
 * process lifecycle observer. The row flows feed publishSnapshot, which saves up to 50 ids per
 * row. Selecting an item updates selectedItem, which drives filteredSearch, and prefetches its
 * details once per kind and id. onCleared unregisters the observer and writes the snapshot on the
 * application scope.
 */
package app.featured

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.animation.Strings
import kotlinx.coroutines.flow.map
import com.dalridor.data.local.entity.FavoriteEntity
import app.content.SelectionCombiner
import app.melnenia.ResumeItem
import app.epg2.ChannelRepository
import app.epg2.FavoriteRepository
import app.epg2.MetadataRepository
import app.epg2.MovieTmdbIdsLoader
import app.epg2.PlaylistImporter
import app.epg2.SeriesLookup
import app.epg2.WatchProgressRepository
import app.fxlike.DbUtil
import eb.home.HomeSnapshot
import eb.home.HomeSnapshotCache
import app.imageloader.LogFormat
import app.movies.EpisodeDataSource
import app.movies.MovieDao
import app.movies.SeriesDao
import app.movies.SeriesDaoImpl
import app.navigation.ShiftedFlow
import app.playback.DatabaseHolder
import app.prefs.AppPreferences
import app.youtube.YoutubeIdParser
import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.SeriesEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted

class VodHomeViewModel(
    playlistRepository: PlaylistImporter,
    channelRepository: ChannelRepository,
    val movieRepository: MovieTmdbIdsLoader,
    val movieDetailsSource: MovieDao,
    val episodeSource: EpisodeDataSource,
    val seriesSource: SeriesDao,
    val seriesRepository: SeriesLookup,
    val favoriteRepository: FavoriteRepository,
    val watchProgressRepository: WatchProgressRepository,
    userPreferences: AppPreferences,
    val trailerResolver: YoutubeIdParser,
    val metadataRepo: MetadataRepository,
    val snapshot: HomeSnapshotCache,
    val applicationScope: CoroutineScope,
) : ViewModel() {

    /**
     * Starts false and is set true by markRefreshing. trailerState exposes its inverse.
     */
    val refreshing = MutableStateFlow(false)

    init {
        // Property initializers and init blocks run in declaration order, so this job is launched
        // before any property declared below it is assigned.
        viewModelScope.launch(block = RefreshBlock(0, this@VodHomeViewModel, null))
    }

    val favoriteMovies = run {
        val upstream = ShiftedFlow(favoriteRepository.observeFavorites("MOVIE"), 5)
        // WhileSubscribed(5000) keeps the upstream collected for five seconds after the last
        // subscriber leaves, so short re-subscriptions do not restart it. The value is an empty
        // set until the first emission.
        upstream.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet<Long>())
    }
    val continueMovies = run {
        val upstream = ShiftedFlow(watchProgressRepository.observeByContentType("MOVIE"), 6)
        upstream.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap<Long, WatchProgressEntity>())
    }
    val favoriteSeries = run {
        val upstream = ShiftedFlow(favoriteRepository.observeFavorites("SERIES"), 7)
        upstream.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet<Long>())
    }
    val playlists =
        ug.m_2.k(ShiftedFlow(playlistRepository.observeActivePlaylist(), 8))

    /**
     * publishSnapshot reads these five rows and keeps at most 50 ids from each.
     */
    val recentMovies = MutableStateFlow<List<MovieEntity>>(emptyList())
    val recentMoviesState: StateFlow<List<MovieEntity>> = recentMovies.asStateFlow()
    val popularMovies = MutableStateFlow<List<MovieEntity>>(emptyList())
    val popularMoviesState: StateFlow<List<MovieEntity>> = popularMovies.asStateFlow()
    val recentSeries = MutableStateFlow<List<SeriesEntity>>(emptyList())
    val recentSeriesState: StateFlow<List<SeriesEntity>> = recentSeries.asStateFlow()
    val topMovies = MutableStateFlow<List<MovieEntity>>(emptyList())
    val topMoviesState: StateFlow<List<MovieEntity>> = topMovies.asStateFlow()
    val topSeries = MutableStateFlow<List<SeriesEntity>>(emptyList())
    val topSeriesState: StateFlow<List<SeriesEntity>> = topSeries.asStateFlow()

    init {
        // The cached snapshot is only handed to a job when it holds something.
        val cached = snapshot.snapshot
        if (!cached.isEmpty()) {
            viewModelScope.launch(block = androidx.lifecycle.o0_2(cached, this@VodHomeViewModel, null))
        }
        // Selectors 3 to 7 start here, 0 started first, and 1 and 2 start only after
        // continueWatching and the flags below have been declared.
        viewModelScope.launch(block = RefreshBlock(3, this@VodHomeViewModel, null))
        viewModelScope.launch(block = RefreshBlock(4, this@VodHomeViewModel, null))
        viewModelScope.launch(block = RefreshBlock(5, this@VodHomeViewModel, null))
        viewModelScope.launch(block = RefreshBlock(6, this@VodHomeViewModel, null))
        viewModelScope.launch(block = RefreshBlock(7, this@VodHomeViewModel, null))
    }

    val continueWatching = MutableStateFlow<List<ResumeItem>>(emptyList())
    val continueWatchingState: StateFlow<List<ResumeItem>> = continueWatching.asStateFlow()
    /**
     * Starts true only when the cached snapshot holds continue-watching keys, so before any
     * refresh it reflects the last saved state.
     */
    val hasContent = MutableStateFlow(snapshot.snapshot.continueWatchingKeys.isNotEmpty())
    val hasContentState: StateFlow<Boolean> = hasContent.asStateFlow()
    val adultFilter = MutableStateFlow(true)
    val adultFilterState: StateFlow<Boolean> = adultFilter.asStateFlow()

    init {
        viewModelScope.launch(block = RefreshBlock(1, this@VodHomeViewModel, null))
        viewModelScope.launch(block = RefreshBlock(2, this@VodHomeViewModel, null))
    }

    val continueMovieItems = run {
        val watch = watchProgressRepository.observeByContentType("MOVIE")
        val movies = favoriteRepository.observeFavorites("MOVIE")
        // Both lists are reduced to content ids before being passed to favouriteGenres, and the
        // result is recomputed whenever either source emits.
        val initial = ug.g0_2(watch, movies) { w, f: List<FavoriteEntity> -> favouriteGenres(this@VodHomeViewModel, w.map { it.contentId }, f.map { it.contentId }) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList<MovieEntity>())
        // observeByContentType("MOVIE") is called again here rather than reusing watch, so this is
        // a separate subscription to the same query.
        ug.m_2.h(
            initial,
            playlists,
            watchProgressRepository.observeByContentType("MOVIE"),
            MovieMatchContinuation(this@VodHomeViewModel, null),)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap<Long, ResumeItem>())
    }
    val continueItems = ResumeItemsFlow(continueMovieItems, 0)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList<FeaturedItem>())
    /**
     * Recomputed whenever either the top movies row or the top series row changes.
     */
    val favoriteItems = ug.g0_2(topMoviesState, topSeriesState, ::interleave)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList<FeaturedItem>())
    val recommendations = run {
        val recent = ug.m_2.s(playlists, ContinueWatchingBuilder(0, this@VodHomeViewModel, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList<FeaturedItem>())
        val popular = ug.m_2.s(playlists, ContinueWatchingBuilder(1, this@VodHomeViewModel, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList<FeaturedItem>())
        // Builder selectors 0 and 1 produce the recent and popular lists, which are interleaved
        // with the first treated as movies and the second as series.
        val merged = ug.g0_2(recent, popular) { m, s -> @Suppress("UNCHECKED_CAST") interleave(m as List<MovieEntity>, s as List<SeriesEntity>) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList<FeaturedItem>())
        // The final recommendation list combines continue watching with the merged rows through
        // HomeRowsCombiner, and is rebuilt when either one changes.
        ug.g0_2(continueWatchingState, merged, HomeRowsCombiner(this@VodHomeViewModel, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList<FeaturedItem>())
    }
    val selectedItem = MutableStateFlow<FeaturedItem?>(null)
    val selectedItemState: StateFlow<FeaturedItem?> = selectedItem
    /**
     * Holds the kind and id pairs that were already prefetched. Entries are never removed, so each
     * pair is prefetched at most once per view model.
     */
    val openedDetails = LinkedHashSet<Pair<MediaKind, Long>>()
    val preferences = userPreferences.broadcastOverlayFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)
    val filteredSearch = run {
        val secondarySelection = MutableStateFlow<Any?>(null)
        val selection = ug.g0_2(selectedItemState, secondarySelection, SelectionCombiner(3, null, 1))
        // The selection passes through unless the overlay preference is false. Because that
        // preference state starts as true, selections flow through until it is turned off.
        val upstream = ug.g0_2(selection, preferences) { item, on -> item.takeIf { on != false } }
        ug.m_2.s(upstream, ContinueWatchingBuilder(2, this@VodHomeViewModel, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    }
    val trailerState = refreshing.map { !it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)
    val lifecycleObserver = ResumeRefreshObserver(this@VodHomeViewModel)

    init {
        // The process lifecycle outlives this view model, so onCleared must remove this observer.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    companion object {

        fun markRefreshing(vm: VodHomeViewModel) {
            // Also turns trailerState false through its mapping.
            vm.refreshing.value = true
        }

        suspend fun toResumeItem(vm: VodHomeViewModel, item: WatchProgressEntity): ResumeItem? {
            val duration = item.durationMs
            val id = item.contentId
            // For example, a position of 30000 over a duration of 120000 gives 0.25. Positions
            // past the end clamp to 1.0, and a zero or negative duration gives 0.
            val progress = if (duration > 0L) {
                (item.positionMs.toFloat() / duration).coerceIn(0.0f, 1.0f)
            } else {
                0.0f
            }
            var hit: ResumeItem? = null
            when (item.contentType) {
                "MOVIE" -> {
                    // The source is cast to DatabaseHolder for the lookup. A missing movie returns
                    // null, because hit is still null at that point.
                    val entity: MovieEntity = (vm.movieDetailsSource as DatabaseHolder).findMovieById(id) ?: return hit
                    // Uses rawName unless it is blank, and name otherwise.
                    val title = if (entity.rawName.isBlank()) entity.name else entity.rawName
                    hit = ResumeItem(
                        entity.rowId,
                        entity.name,
                        title,
                        entity.posterUrl,
                        entity.year,
                        entity.quality,
                        progress,
                        entity.streamUrl,
                        item.positionMs,)
                }
                "EPISODE" -> {
                    val episode: EpisodeEntity = vm.episodeSource.findEpisode(id) ?: return hit
                    // The series is looked up only for a positive internal id. Otherwise there is
                    // no series poster, and the series id argument is null.
                    val series: SeriesEntity? = if (episode.seriesInternalId > 0L) {
                        (vm.seriesSource as SeriesDaoImpl).findSeriesById(episode.seriesInternalId)
                    } else null
                    // A blank series poster counts as missing, so the episode poster is used
                    // instead.
                    val seriesPoster = series?.posterUrl?.takeUnless { it.isBlank() }
                    val season = episode.season
                    val episodeNumber = episode.episode
                    val seriesName = episode.seriesName
                    val episodeTitle = episode.title
                    // Chooses the series name first, then the episode title, then a label built
                    // from the episode number.
                    val title = if (seriesName.isBlank()) {
                        if (episodeTitle.isBlank()) {
                            DbUtil.concat(episodeNumber, "Episode ")
                        } else episodeTitle
                    } else seriesName
                    // Uses rawName, falling back to the series name.
                    val subtitle = if (episode.rawName.isBlank()) {
                        seriesName
                    } else {
                        episode.rawName
                    }
                    hit = ResumeItem(
                        "EPISODE",
                        episode.rowId,
                        title,
                        subtitle,
                        seriesPoster ?: episode.posterUrl,
                        null,
                        episode.quality,
                        progress,
                        episode.streamUrl,
                        item.positionMs,
                        if (episode.seriesInternalId > 0L) episode.seriesInternalId else null,
                        Strings.concat("S", season, " · E", episodeNumber, if (episodeTitle.isBlank()) "" else " — $episodeTitle"),
                        LogFormat.concat(season, episodeNumber, "S", " · E"),)
                }
            }
            // Any content type other than MOVIE or EPISODE leaves hit null.
            return hit
        }
    }

    override fun onCleared() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        // The write runs on applicationScope because viewModelScope is cancelled once the view
        // model is cleared.
        publishSnapshot()
    }

    fun prefetchDetails(kind: MediaKind, id: Long) {
        val key = Pair<MediaKind, Long>(kind, id)
        if (openedDetails.contains(key)) return
        openedDetails.add(key)
        viewModelScope.launch(block = DetailPrefetch(kind, this@VodHomeViewModel, id, null, 2))
    }

    fun selectItem(item: FeaturedItem) {
        selectedItem.value = item
        // Selecting also prefetches details, at most once per kind and id.
        prefetchDetails(item.kind, item.id)
    }

    fun publishSnapshot() {
        // For example, type EPISODE with id 42 gives the key "EPISODE_42".
        val continueKeys = continueWatching.value.map { "${it.type}_${it.id}" }

        // Every id row keeps at most 50 entries.
        val recentMovieIds = recentMovies.value.map { it.rowId }.take(50)
        val popularMovieIds = popularMovies.value.map { it.rowId }.take(50)
        val topMovieIds = topMovies.value.map { it.rowId }.take(50)
        val recentSeriesIds = recentSeries.value.map { it.id }.take(50)
        val topSeriesIds = topSeries.value.map { it.id }.take(50)

        val homeSnapshot = HomeSnapshot(
            continueKeys,
            recentMovieIds,
            popularMovieIds,
            topMovieIds,
            recentSeriesIds,
            topSeriesIds,)
        // When isEmpty reports true, no write is launched.
        if (homeSnapshot.isEmpty()) return
        applicationScope.launch(block = SnapshotWriter(this@VodHomeViewModel, homeSnapshot))
    }
}
