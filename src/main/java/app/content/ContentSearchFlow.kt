/*
 * Dispatches on an integer kind to one of several suspend steps, each of which takes a flow
 * collector and an upstream value and emits into that collector. The receiver is cast to a
 * different type per step: a view model for the database-backed steps, or a suspend function for
 * the forwarding steps. Query steps bind arguments into Room queries and hand every value of the
 * resulting flow to the collector. Forwarding steps call the receiver once and emit its single
 * result. The kind must come from the secondary constructor; the primary one leaves it at -1.
 */
package app.content

import android.util.Log
import app.movies.MovieQueryCallable
import app.movies.SeriesDaoImpl as SeriesDao_Impl
import app.movies.SeriesCallable as SeriesQueryCallable
import app.movies.WatchProgressCallable as WatchProgressQueryCallable
import app.db.RoomFlows
import app.epg.EpgViewModel2
import app.featured.VodHomeViewModel
import app.repository.SearchStateCombine as CategoryCombineCollector
import app.repository.SearchTimingAction
import app.playback.DatabaseHolder as MovieDao_Impl
import app.playback2.ChannelSearchViewModel
import app.playback2.ResultsMergeFunction
import app.playback2.SearchUiState
import app.playlist3.RefreshUiState
import app.db.RoomQuery
import app.time.TextNormalizer
import com.dalridor.data.local.AppDatabase_Impl
import com.dalridor.data.local.entity.FavoriteEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.PlaylistEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ContentSearchFlow(
    private val receiver: Any,
) : (FlowCollector<Any?>, Any?, Continuation<Unit>) -> Any? {
    /**
     * Stays -1 unless set by the secondary constructor; any value invoke does not match, including
     * -1 and 2, goes to the five-argument operator invoke.
     */
    private var kind = -1

    /** The lambda form: a transformLatest step whose kind is one of the (collector, value) methods below, in their order. */
    constructor(kind: Int, receiver: Any, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(receiver) {
        this.kind = kind
    }

    /**
     * Wraps the chosen step in a suspend lambda and starts it on the given continuation, so the
     * return is either Unit or the suspension marker when the step suspends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: FlowCollector<Any?>, value: Any?, continuation: Continuation<Unit>): Any? = suspend {
        when (kind) {
            // A value of the wrong type for the selected kind fails with ClassCastException here,
            // before any step runs.
            0 -> movieWithProgress(collector, value as MovieEntity?)
            1 -> channelPrograms(collector, value as Long)
            3 -> searchAll(collector, value as Pair<String, Long>)
            4 -> invokeReceiver(collector, value)
            5 -> invokeWithFour(collector, value as Array<Any?>)
            else -> invoke(collector, value as Array<Any?>)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    // Emits the watch progress of the given movie, or null when there is no movie
    suspend fun movieWithProgress(collector: FlowCollector<Any?>, movie: MovieEntity?) {
        // A null movie gives a single null emission, so downstream still receives a value meaning
        // no progress.
        val progressFlow: Flow<Any?> = if (movie == null) {
            flowOf(null)
        } else {
            val progressDao = (receiver as HomeViewModel).watchProgressRepository.dao
            val movieId = movie.id
            // The content type is fixed to MOVIE, and the bind indexes are 1-based to match the
            // two placeholders.
            val query = RoomQuery.acquire(
                2,
                "SELECT * FROM watch_progress WHERE contentType = ? AND contentId = ? LIMIT 1",
            )
            query.bindString(1, "MOVIE")
            query.bindLong(2, movieId)
            RoomFlows.createFlow(
                progressDao.database as AppDatabase_Impl,
                arrayOf("watch_progress"),
                WatchProgressQueryCallable(progressDao, query, 2),
            )
        }
        // Suspends for as long as the inner flow keeps emitting.
        collector.emitAll(progressFlow)
    }

    suspend fun channelPrograms(collector: FlowCollector<Any?>, channelId: Long) {
        // Ids of zero or below skip the repository and emit one empty list.
        val channelFlow: Flow<Any?> = if (channelId > 0L) {
            (receiver as EpgViewModel2).channelRepository.findChannel(channelId)
        } else {
            flowOf(emptyList<Any?>())
        }
        collector.emitAll(channelFlow)
    }

    // Three most frequent entries of the comma-separated genre lists of the watched and favourite movies
    suspend fun mergeLists(watched: List<WatchProgressEntity>, favorites: List<FavoriteEntity>): List<String> {
        // Example: watched ids [5, 0] and favourite ids [5, 9] give [5, 9]; zero and negative ids
        // are dropped and duplicates removed.
        val movieIds = (watched.map { it.contentId } + favorites.map { it.contentId })
            .filter { it > 0L }
            .distinct()
        // Returns before touching the database when no usable id remains.
        if (movieIds.isEmpty()) return emptyList()
        val movies = ((receiver as VodHomeViewModel).movieDetailsSource as MovieDao_Impl).getByIds(movieIds)
        // Example: genres "Drama, Comedy" and "Drama" count Drama 2 and Comedy 1, giving [Drama,
        // Comedy]; a null genre adds nothing, and blanks from stray commas are filtered.
        return movies
            .flatMap { movie -> movie.genre?.split(",")?.map { it.trim() } ?: emptyList() }
            .filter { !it.isBlank() }
            .groupingBy { it }
            .eachCount()
            .entries
            .sortedByDescending { it.value }
            .take(3)
            .map { it.key }
    }

    // Searches channels, movies and series of the playlist; queries shorter than two characters give an empty state
    suspend fun searchAll(collector: FlowCollector<Any?>, pair: Pair<String, Long>) {
        val (q, id) = pair
        Log.d("SearchDiag", "flatMap q='$q' qlen=${q.length} playlistId=$id")
        val resultsFlow: Flow<Any?> = with(receiver as ChannelSearchViewModel) {
            // Both conditions are required: "a" with playlist 7, or "ab" with playlist 0, takes
            // the empty branch.
            if (q.length >= 2 && id > 0L) {
                // Start time handed to SearchTimingAction below.
                val t0 = System.currentTimeMillis()
                val channels = channelRepository.search(id, q)
                // Only the query text is passed through stripAccents; the LIKE pattern then
                // matches it anywhere inside searchText.
                val movieSearch = TextNormalizer.stripAccents(q)
                val movieDao = movieRepository.movieDao as MovieDao_Impl
                val movieQuery = RoomQuery.acquire(
                    2,
                    "SELECT * FROM movies WHERE searchText LIKE '%' || ? || '%' AND playlistId = ? LIMIT 100",
                )
                movieQuery.bindString(1, movieSearch)
                movieQuery.bindLong(2, id)
                // Each of the movie and series queries returns at most 100 rows.
                val movies = RoomFlows.createFlow(
                    movieDao.database as AppDatabase_Impl,
                    arrayOf("movies"),
                    MovieQueryCallable(movieDao, movieQuery, 10),
                )
                val seriesSearch = TextNormalizer.stripAccents(q)
                val seriesDao = seriesRepository.database as SeriesDao_Impl
                val seriesQuery = RoomQuery.acquire(
                    2,
                    "SELECT * FROM series WHERE searchText LIKE '%' || ? || '%' AND playlistId = ? LIMIT 100",
                )
                seriesQuery.bindString(1, seriesSearch)
                seriesQuery.bindLong(2, id)
                // combine emits nothing until channels, movies and series have each emitted once,
                // then re-emits with the latest three whenever any of them changes. flowOn moves
                // this upstream work to Dispatchers.Default.
                combine(
                    channels,
                    movies,
                    RoomFlows.createFlow(
                        seriesDao.database,
                        arrayOf("series"),
                        SeriesQueryCallable(seriesDao, seriesQuery, 7),
                    ),
                    ResultsMergeFunction(4, null) as suspend (Any?, Any?, Any?) -> Triple<List<*>, List<*>, List<*>>,
                ).combine(flow(SearchTimingAction(this, q, t0, id, null)), CategoryCombineCollector(2, q, null))
                    .flowOn(Dispatchers.Default)
            } else {
                Log.d("SearchDiag", "  -> early return empty (qlen<2 or id<=0)")
                // Emitted once with the raw query text.
                flowOf(SearchUiState(q, 0))
            }
        }
        collector.emitAll(resultsFlow)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeReceiver(collector: FlowCollector<Any?>, payload: Any?) {
        // Kind 4 needs the receiver to be a one-argument suspend function; the payload is passed
        // through untouched.
        val result = (receiver as suspend (Any?) -> Any?)(payload)
        collector.emit(result)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeWithFour(collector: FlowCollector<Any?>, args: Array<Any?>) {
        // The array must hold at least four elements; any beyond the fourth are ignored.
        val result = (receiver as suspend (Any?, Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2], args[3])
        collector.emit(result)
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<Any?>, payload: Array<Any?>) {
        // Taking the three counts as Number accepts both boxed Int and Long; Long values outside
        // the Int range are truncated by toInt.
        val result = (receiver as suspend (PlaylistEntity?, Int, Int, Int, RefreshUiState) -> Any?)(
            payload[0] as PlaylistEntity?,
            (payload[1] as Number).toInt(),
            (payload[2] as Number).toInt(),
            (payload[3] as Number).toInt(),
            payload[4] as RefreshUiState,
        )
        collector.emit(result)
    }
}
