package app.featured

import app.melnenia.ResumeItem
import app.movies.SeriesDaoImpl
import app.navigation.FlowTransform
import app.playback.DatabaseHolder
import app.util.compat.EntityMappers
import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.SeriesEntity
import eb.home.HomeSnapshot
import java.time.Year
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// The home view model's coroutine bodies and flow transforms, under the names VodHomeViewModel gives them.

/** GenreRecommendationLoader's movie row type. */
typealias Movie = MovieEntity

val MovieEntity.rowId: Long get() = id
val EpisodeEntity.rowId: Long get() = id
val ResumeItem.type: String get() = contentType
val ResumeItem.id: Long get() = contentId

/** FeaturedItem's copy with a badge (and a resume position). */
fun FeaturedItem.copy(badge: String?, resumePositionMs: Long = this.resumePositionMs): FeaturedItem =
    FeaturedItem.copy(this, badge, resumePositionMs, 0)

/**
 * The view model's launched jobs: 0 marks the home refreshed after 2 s, 1 clears the start-up flags after
 * 2.5 s, 2 keeps continue watching in step with the watch progress, 3 to 7 each feed one row from the
 * active playlist (HomeFeedQuery's codes: new arrivals, box office, recently added series, top movies,
 * top rated series).
 */
class RefreshBlock(
    private val kind: Int,
    private val vm: VodHomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                delay(2000L)
                VodHomeViewModel.markRefreshing(vm)
            }
            1 -> {
                delay(2500L)
                vm.adultFilter.value = false
                vm.hasContent.value = false
            }
            2 -> vm.watchProgressRepository.observeContinueWatching().collect { list ->
                val items = list.mapNotNull { VodHomeViewModel.toResumeItem(vm, it) }
                vm.continueWatching.value = items
                vm.hasContent.value = false
                if (items.isNotEmpty()) VodHomeViewModel.markRefreshing(vm)
            }
            3 -> vm.playlists.flatMapLatest { rowQuery(it as Long) { id -> (vm.movieDetailsSource as DatabaseHolder).getLatestMovies(id, 50) } }
                .collect(RowPublisher(vm, vm.recentMovies))
            4 -> vm.playlists.flatMapLatest { rowQuery(it as Long) { id -> vm.movieDetailsSource.getMoviesByYear(id, Year.now().value, 50) } }
                .collect(RowPublisher(vm, vm.popularMovies))
            5 -> vm.playlists.flatMapLatest { rowQuery(it as Long) { id -> (vm.seriesSource as SeriesDaoImpl).getLatestSeries(id, 50) } }
                .collect(RowPublisher(vm, vm.recentSeries))
            6 -> vm.playlists.flatMapLatest { rowQuery(it as Long) { id -> vm.movieDetailsSource.queryTopMovies(id) } }
                .collect(RowPublisher(vm, vm.topMovies))
            else -> vm.playlists.flatMapLatest { rowQuery(it as Long) { id -> (vm.seriesSource as SeriesDaoImpl).getTopRatedSeries(id, 50) } }
                .collect(RowPublisher(vm, vm.topSeries))
        }
    }

    /** No active playlist (id 0) gives one empty row. */
    private fun <T> rowQuery(playlistId: Long, query: (Long) -> Flow<List<T>>): Flow<List<T>> =
        if (playlistId > 0L) query(playlistId) else flowOf(emptyList())
}

/** A row's loaded list replaces what the snapshot put there unless it is empty; a filled row marks the home refreshed. */
class RowPublisher<T>(private val vm: VodHomeViewModel, private val row: MutableStateFlow<List<T>>) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        if (value.isNotEmpty() || row.value.isEmpty()) row.value = value
        if (value.isNotEmpty()) VodHomeViewModel.markRefreshing(vm)
    }
}

/** The movies of the three favourite genres (GenreRecommendationLoader), from (genres, playlist id, watch progress). */
@Suppress("UNCHECKED_CAST")
class MovieMatchContinuation(
    private val vm: VodHomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?, Any?, Any?, Continuation<Any?>) -> Any? {
    override fun invoke(genres: Any?, playlistId: Any?, watched: Any?, continuation: Continuation<Any?>): Any? = suspend {
        GenreRecommendationLoader(vm.movieDetailsSource, MutableStateFlow(true))(
            genres as List<String>, playlistId as Long, watched as List<com.dalridor.data.local.entity.WatchProgressEntity>,
        )
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The three genres seen most often among the watched and favourite movies ("Drama, Action" and "Drama" give
 * [Drama, Action]).
 */
suspend fun favouriteGenres(vm: VodHomeViewModel, watchedIds: Collection<Long>, favouriteIds: Collection<Long>): List<String> {
    val ids = (watchedIds + favouriteIds).filter { it > 0L }.distinct()
    if (ids.isEmpty()) return emptyList()
    return vm.movieDetailsSource.moviesByIds(ids)
        .flatMap { movie -> movie.genre?.split(",")?.map { it.trim() } ?: emptyList() }
        .filter { it.isNotBlank() }
        .groupingBy { it }.eachCount().entries
        .sortedByDescending { it.value }
        .take(3)
        .map { it.key }
}

/** Kind 0 (ResultKt 0): the genre recommendations as up to 25 distinct featured movies in random order (FlowTransform 12). */
class ResumeItemsFlow(private val source: Flow<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<List<FeaturedItem>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<FeaturedItem>>) = source.collect(FlowTransform(collector as FlowCollector<Any?>, 12))
}

/** Movies and series as featured items, one movie then one series, the first 25. */
fun interleave(movies: List<MovieEntity>, series: List<SeriesEntity>): List<FeaturedItem> {
    val m = movies.map(EntityMappers::movieToFeatured).iterator()
    val s = series.map(EntityMappers::seriesToFeatured).iterator()
    val merged = ArrayList<FeaturedItem>()
    while (m.hasNext() || s.hasNext()) {
        if (m.hasNext()) merged.add(m.next())
        if (s.hasNext()) merged.add(s.next())
    }
    return merged.take(25)
}

/** The hero row: continue watching resolved to featured items, else the newest items (ContinueWatchingBuilder). */
class HomeRowsCombiner(
    private val vm: VodHomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (List<ResumeItem>, List<FeaturedItem>) -> List<FeaturedItem> {
    override suspend fun invoke(resume: List<ResumeItem>, newest: List<FeaturedItem>) =
        ContinueWatchingBuilder(vm).buildItems(resume, newest)
}

/**
 * Kind 2 of the view model's launches: fetches the metadata of an item the user opened (its TMDB detail, or a
 * lookup by name and year) unless it already has a plot and a poster; the selected item is replaced by the
 * enriched one if it is still the same. Enrichment is best effort.
 */
class DetailPrefetch(
    private val kind: MediaKind,
    private val vm: VodHomeViewModel,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") job: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val updated = when (kind) {
                MediaKind.MOVIE -> {
                    val movie = vm.movieDetailsSource.getById(id) ?: return
                    if (!movie.plot.isNullOrBlank() && movie.posterUrl.isNotBlank()) return
                    val tmdbId = movie.tmdbId
                    if (tmdbId != null) vm.metadataRepo.fetchDetail(tmdbId, "movie", movie.id)
                    else vm.metadataRepo.resolveAndFetch(movie.id, "movie", movie.name, movie.year)
                    vm.movieDetailsSource.getById(id)?.let(EntityMappers::movieToFeatured)
                }
                MediaKind.SERIES -> {
                    val series = vm.seriesSource.getById(id) ?: return
                    if (!series.plot.isNullOrBlank() && series.posterUrl.isNotBlank()) return
                    val tmdbId = series.tmdbId
                    if (tmdbId != null) vm.metadataRepo.fetchDetail(tmdbId, "tv", series.id)
                    else vm.metadataRepo.resolveAndFetch(series.id, "tv", series.name, series.releaseDate?.take(4)?.toIntOrNull())
                    vm.seriesSource.getById(id)?.let(EntityMappers::seriesToFeatured)
                }
            } ?: return
            val current = vm.selectedItem.value
            if (current != null && current.kind == kind && current.id == id) vm.selectedItem.value = updated
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
        }
    }
}

/** Writes the home snapshot (row ids, continue-watching keys, the time) to files/home_snapshot.json, read at the next start. */
class SnapshotWriter(private val vm: VodHomeViewModel, private val snapshot: HomeSnapshot) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = HomeSnapshot.withSavedAt(snapshot, System.currentTimeMillis())
        vm.snapshot.snapshot = saved
        val json = JSONObject()
            .put("continue", JSONArray(saved.continueWatchingKeys))
            .put("recent_movies", JSONArray(saved.recentMovieIds))
            .put("popular_movies", JSONArray(saved.popularMovieIds))
            .put("top_rated_movies", JSONArray(saved.topRatedMovieIds))
            .put("recent_series", JSONArray(saved.recentSeriesIds))
            .put("top_rated_series", JSONArray(saved.topRatedSeriesIds))
            .put("saved_at", saved.savedAt)
        withContext(Dispatchers.IO) { runCatching { vm.snapshot.file.writeText(json.toString(), Charsets.UTF_8) } }
    }
}
