/*
 * Runs a search screen: the query in queryFlow feeds two pipelines, each debounced by 300 ms and
 * keyed on the active playlist id. One matches movies and series of that playlist, and the other
 * produces replay hits. Each is exposed as a StateFlow that stays active for 5 seconds after its
 * last collector leaves. A change of query or playlist cancels the running search and starts a new
 * one. findProgramForChannel does not use the query: it resolves an archived channel of the active
 * XTREAM playlist through up to three lookups and pairs it with a synthesized programme entry.
 */
package app.playback2

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.epg2.BillingRepository
import app.epg2.ChannelRepository
import app.epg2.FavoriteRepository
import app.epg2.MovieTmdbIdsLoader
import app.epg2.OnDemandEpgLoader
import app.epg2.PlaylistImporter
import app.epg2.SeriesLookup
import app.epg2.WatchProgressRepository
import app.epg3.EpgRemoteDataSource
import app.movies.CategoryDao
import app.movies.CatchupStreamSource
import app.movies.ChannelQueryTask
import app.movies.ReplaySearchHit
import app.repository.SearchTimingAction
import app.movies.AppDatabaseHolder
import com.dalridor.data.local.AppDatabase_Impl
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import ae.CoroutinesRoom
import fg.a_2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import p7.o_2 as RoomSQLiteQuery
import kotlinx.coroutines.flow.SharingStarted

/**
 * ViewModel for searching and managing playlist content.
 */
class ChannelSearchViewModel(
    val playlistRepository: PlaylistImporter,
    val channelRepository: ChannelRepository,
    val movieRepository: MovieTmdbIdsLoader,
    val seriesRepository: SeriesLookup,
    val favoriteRepository: FavoriteRepository,
    val watchProgressRepository: WatchProgressRepository,
    categoryDao: CategoryDao,
    catchupStreamSource: CatchupStreamSource,
    val epgAggregatorClient: EpgRemoteDataSource,
    val entitlementRepository: BillingRepository,
    val onDemandEpgRepository: OnDemandEpgLoader,
) : ViewModel() {

    /**
     * Movie watch-progress entries keyed by contentId; if two entries share a contentId,
     * associateBy keeps the later one.
     */
    private val channelResults = watchProgressRepository
        .observeByContentType("MOVIE")
        .map { entries -> entries.associateBy { it.contentId } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyMap(),
        )

    /**
     * Writable source of the query; updateQuery sets it, and both result pipelines read it through
     * searchQuery.
     */
    val queryFlow = MutableStateFlow("")

    /**
     * Read-only view of the same flow, so collectors see every value written to queryFlow.
     */
    val searchQuery: StateFlow<String> = queryFlow

    /**
     * debounce lets a query through only after 300 ms without change, so typing "ab" then "abc"
     * quickly searches only "abc". distinctUntilChanged ignores re-emissions of the same playlist
     * id. flatMapLatest cancels the previous inner search whenever the pair changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val searchResults: StateFlow<ContentRepository> = combine(
        searchQuery.debounce(300),
        playlistRepository.observeActivePlaylist()
            .map { it?.id }
            .distinctUntilChanged(),
    ) { query, playlistId -> query to playlistId }
        .flatMapLatest { (query, playlistId) ->
            if (playlistId == null || query.isBlank()) {
                // A blank query or no active playlist gives a default-constructed result without
                // touching any repository.
                flowOf(ContentRepository())
            } else {
                // Recomputes on any emission of the four flows, so toggling a favorite refreshes
                // isFavorite without a new query. combine emits nothing until each flow has
                // emitted once.
                combine(
                    movieRepository.observeByPlaylist(flowOf(playlistId)),
                    seriesRepository.observeSeriesByPlaylist(flowOf(playlistId)),
                    favoriteRepository.getFavoritedMovieIds(),
                    favoriteRepository.getFavoritedSeriesIds(),
                ) { movies, seriesList, favMovieIds, favSeriesIds ->
                    val lowerQuery = query.lowercase()

                    // A movie matches when log or genre contains the query case-insensitively; a
                    // null field never matches, so query "star" matches log "Star Wars". Absent
                    // strings become "", and copyCount is turned into text for epoch.
                    val matchedMovies = movies.filter { movie ->
                        (movie.log?.contains(lowerQuery, ignoreCase = true) == true) ||
                        (movie.genre?.contains(lowerQuery, ignoreCase = true) == true)
                    }.map { movie ->
                        ContentItem(
                            id = movie.id,
                            isSeries = false,
                            decodedTitle = movie.log ?: "",
                            imdbKey = movie.genre.orEmpty(),
                            epoch = movie.copyCount.toString(),
                            epgKey = movie.client.orEmpty(),
                            isLive = false,
                            overrideUrl = movie.restoreCase.orEmpty(),
                            hintId = movie.date.orEmpty(),
                            categoryName = "",
                            isFavorite = movie.id in favMovieIds,
                            cachedProgress = null,
                            userAgent = movie.serverId,
                            posterUrl = movie.posterUrl ?: "",
                            platformId = "",
                            orderIndex = null,
                        )
                    }

                    // A series matches on hashKey, firstAirDate or displayLabel. Its id and
                    // favorite check both use shortUrl, so favSeriesIds must hold shortUrl values.
                    val matchedSeries = seriesList.filter { series ->
                        (series.hashKey?.contains(lowerQuery, ignoreCase = true) == true) ||
                        (series.firstAirDate?.contains(lowerQuery, ignoreCase = true) == true) ||
                        (series.displayLabel?.contains(lowerQuery, ignoreCase = true) == true)
                    }.map { series ->
                        ContentItem(
                            id = series.shortUrl,
                            isSeries = true,
                            decodedTitle = series.hashKey ?: "",
                            imdbKey = series.firstAirDate.orEmpty(),
                            epoch = "",
                            epgKey = series.displayLabel.orEmpty(),
                            isLive = false,
                            overrideUrl = series.userAgent.orEmpty(),
                            hintId = series.updateStatus.orEmpty(),
                            categoryName = series.targetTequileId.orEmpty(),
                            isFavorite = series.shortUrl in favSeriesIds,
                            cachedProgress = null,
                            userAgent = "",
                            posterUrl = series.coverUrl ?: "",
                            platformId = series.platformId,
                            orderIndex = series.orderIndex,
                        )
                    }

                    // Matches keep the order of the repository lists, with movies and series in
                    // separate lists.
                    ContentRepository(
                        movies = matchedMovies,
                        series = matchedSeries,
                    )
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ContentRepository(),
        )

    /**
     * The guide's past programmes matching the query, on the archived channels of the active playlist (the replays of
     * ContentSearchFlow.searchAll: a query of two characters at least; EpgSyncCoroutine.loadEpgHits, premium only).
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val replayResults: StateFlow<ReplayLoad> = combine(
        searchQuery.debounce(300),
        playlistRepository.observeActivePlaylist().map { it?.id }.distinctUntilChanged(),
    ) { query, playlistId -> query to playlistId }
        .flatMapLatest { (query, playlistId) ->
            if (query.length >= 2 && playlistId != null && playlistId > 0L) {
                // Queries of two or more characters with a playlist id above 0 are searched. The
                // ViewModel, the query, the current time in milliseconds and the playlist id are
                // passed in, so query "a" or playlist id 0 takes the branch below.
                flow(SearchTimingAction(this, query, System.currentTimeMillis(), playlistId, null))
            } else {
                // The same empty load is used as the initial value, so collectors see no hits
                // until a searchable query arrives.
                flowOf(ReplayLoad(emptyList<ReplaySearchHit>(), false))
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ReplayLoad(emptyList<ReplaySearchHit>(), false))

    /**
     * Updates the search query.
     */
    fun updateQuery(query: String) {
        // Logs the length and the hex code of each character before storing the query.
        Log.d(
            "SearchDiag",
            "updateQuery len=${query.length} hex=${query.toCharArray().joinToString(",") { it.code.toString(16) }} raw='$query'"
        )
        // StateFlow ignores a value equal to the current one, so setting the same string again
        // does not restart either pipeline.
        queryFlow.value = query
    }

    /** First channel with archive enabled that has a stream id or a numeric [ChannelEntity.containerExtension]. */
    private fun firstServableChannel(list: List<ChannelEntity>): ChannelEntity? =
        list.firstOrNull { it.tvArchive == 1 && (it.stream_id > 0 || it.containerExtension.toIntOrNull() != null) }

    /**
     * Resolves a channel of the active Xtream playlist and a program entry for it.
     *
     * Returns the resolved [ReplayTarget], or null when there is no usable Xtream
     * playlist or no matching channel with archive.
     */
    suspend fun findProgramForChannel(
        channelNumber: String,
        epgChannelId: String,
        startMs: Long,
        endMs: Long,
        fallbackTitle: String,
    ): ReplayTarget? {
        // Without an active playlist there is nothing to resolve.
        val playlist = playlistRepository.getActivePlaylist() ?: return null
        // Only XTREAM playlists with both credentials set go on; any other returns null before any
        // database query.
        if (playlist.type != "XTREAM" || playlist.username.isEmpty() || playlist.password.isEmpty()) return null

        // Channels whose canonical id equals the EPG channel id.
        val candidates: List<ChannelEntity> = if (epgChannelId.isBlank()) {
            // A blank EPG id skips this lookup. The tvg-id fallback also yields null for it, so
            // only the channel-number lookup is left.
            emptyList()
        } else {
            val dao = channelRepository.dao as AppDatabaseHolder
            // Archived channels sort first, then by streamId, so firstServableChannel picks the
            // lowest-streamId archived channel that has a stream id or a numeric extension.
            val query = RoomSQLiteQuery.e(
                2,
                "\n        SELECT * FROM channels\n        WHERE canonicalId = ? AND playlistId = ?\n        ORDER BY tvArchive DESC, streamId\n    ",
            )
            // The EPG channel id fills the canonicalId placeholder.
            query.bindString(1, epgChannelId)
            val signal = a_2.e(query, 2, playlist.id)
            @Suppress("UNCHECKED_CAST")
            CoroutinesRoom.Z(dao.database as AppDatabase_Impl, signal, ChannelQueryTask(dao, query, 14)) as List<ChannelEntity>
        }
        var workingChannel: ChannelEntity? = firstServableChannel(candidates)

        // Fallback: the part of the EPG channel id before ':' as tvg-id.
        if (workingChannel == null) {
            // "abc.uk:7" gives "abc.uk". An id without ':' is used whole, so the tvgId query runs
            // with the full id.
            val tvgIdPart = epgChannelId.substringBefore(':', epgChannelId).takeIf { it.isNotBlank() }
            if (tvgIdPart != null) {
                val dao = channelRepository.dao as AppDatabaseHolder
                // The tvgId comparison ignores case, and channels with an empty tvgId are
                // excluded.
                val query = RoomSQLiteQuery.e(
                    2,
                    "\n        SELECT * FROM channels\n        WHERE tvgId = ? COLLATE NOCASE AND playlistId = ? AND tvgId != ''\n        ORDER BY tvArchive DESC, streamId\n    ",
                )
                query.bindString(1, tvgIdPart)
                val signal = a_2.e(query, 2, playlist.id)
                @Suppress("UNCHECKED_CAST")
                val byTvgId = CoroutinesRoom.Z(dao.database as AppDatabase_Impl, signal, ChannelQueryTask(dao, query, 12)) as List<ChannelEntity>
                // May still be null when no match is archived and servable, which falls through to
                // the number lookup.
                workingChannel = firstServableChannel(byTvgId)
            }
        }

        // Last resort: lookup by channel number.
        if (workingChannel == null) {
            // first() takes the current list from the flow once and stops collecting.
            val byNumber = channelRepository.observeByChannelNumber(playlist.id, channelNumber)
            workingChannel = firstServableChannel(byNumber.first())
        }
        // All three lookups failed, so there is no replay target.
        val target = workingChannel ?: return null

        // A synthesized entry: its id reuses startMs, and its channelId falls back to
        // containerExtension when tvgId is empty.
        val program = EpgProgramEntity(
            id = startMs,
            channelId = target.tvgId.ifEmpty { target.containerExtension },
            title = fallbackTitle,
            startTime = startMs,
            endTime = endMs,
            playlistId = target.playlistId,
            source = "server",
        )

        // Refresh the channel's on-demand EPG in the background.
        viewModelScope.launch {
            // Launched without waiting, so the target is returned before the refresh ends; the
            // refresh is cancelled if the ViewModel is cleared.
            onDemandEpgRepository.refreshChannel(target)
        }
        // Pairs the chosen channel with the synthesized programme.
        return ReplayTarget(target, program)
    }
}
