/*
 * Turns the active playlist into live-TV screen state: categories sorted by a saved order, the
 * channels of the selected category, current and next programmes, the channel IDs that have guide
 * or replay data, and a per-day schedule for one channel. Most derived streams start from
 * playlistIdFlow and a minute clock, and flatMapLatest cancels the previous repository query
 * whenever an input changes. User actions only write private MutableStateFlows (selected category,
 * moving category, selected channel, replay channel), and the combined flows react to them. Each
 * non-null playing channel ID from the player holder is handed to EpgSyncCollector, which asks
 * epgGate for guide refreshes.
 */
package app.livetv

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.epg2.BillingRepository
import app.epg2.FavoriteRepository
import app.epg2.PlaylistImporter
import app.epg2.WatchProgressRepository
import app.epg2.ChannelRepository
import eb.home.PlaylistHomeState
import app.movies.CategoryDao
import app.movies.CatchupStreamSource
import app.prefs.AppPreferences
import app.state2.DecrementingCounter
import app.state2.ValueHolder
import app.time.Timeshift
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.data.local.entity.PlaylistEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import playback.channelKey as sourceId

/**
 * The opt-in is needed because flatMapLatest, used by most flows below, is marked experimental in
 * kotlinx.coroutines.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LiveTvViewModel(
    val playlistRepository: PlaylistImporter,
    playlistCache: PlaylistHomeState,
    val channelRepository: ChannelRepository,
    val channelSource: CategoryDao,
    val programSource: CatchupStreamSource,
    watchProgressRepository: WatchProgressRepository,
    importProgressHolder: ValueHolder,
    playerStateHolder: DecrementingCounter,
    val favoriteRepository: FavoriteRepository,
    val userPrefs: AppPreferences,
    entitlementRepository: BillingRepository,
    /** EPG on-demand refresh gate (selected channel + visible channels). */
    val epgGate: EpgRefresher,
) : ViewModel() {

    /**
     * Init blocks and property initializers run in textual order, so this log runs before any flow
     * below is built.
     */
    init {
        Log.d("LiveTvDiag", "VM init t=" + System.currentTimeMillis())
    }

    val importProgress: StateFlow<Any?> = importProgressHolder.readOnlyFlow
    /**
     * WhileSubscribed(5_000) keeps the upstream query running for 5 s after the last collector
     * leaves, so a quick resubscribe does not restart it.
     */
    val replayProgress: StateFlow<List<Any?>> =
        watchProgressRepository.observeByContentType("REPLAY")
            .map { items -> items.map { it.contentId } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * These are declared without initializers and each is assigned exactly once in the init block
     * below. Properties declared after that block, such as replayChannel and replaysUnlocked, are
     * initialized only after it finishes.
     */
    val categories: StateFlow<List<CategoryItem>?>
    private val _movingCategoryId: MutableStateFlow<String?>
    val movingCategoryId: MutableStateFlow<String?>
    private val _selectedCategoryId: MutableStateFlow<String?>
    val selectedCategoryId: MutableStateFlow<String?>
    private val _playingChannelId: MutableStateFlow<Long?>
    val playingChannelId: MutableStateFlow<Long?>
    val channels: StateFlow<List<ChannelEntity>?>
    private val _replayProgram: MutableStateFlow<EpgProgramEntity?>
    val replayProgram: MutableStateFlow<EpgProgramEntity?>
    val replayUrl: MutableStateFlow<String?>
    val favoriteIds: StateFlow<Set<Any?>>
    val currentPrograms: StateFlow<List<EpgProgramEntity>>
    val nextPrograms: StateFlow<List<EpgProgramEntity>>
    val now: StateFlow<Long>
    val channelsWithEpg: StateFlow<Collection<String>>
    val channelsWithReplay: StateFlow<Collection<String>>
    private val _selectedChannelId: MutableStateFlow<Long?>
    val selectedChannelId: MutableStateFlow<Long?>
    private val _focusedProgram: MutableStateFlow<EpgProgramEntity?>
    val focusedProgram: MutableStateFlow<EpgProgramEntity?>
    val schedule: StateFlow<Map<*, *>>

    init {
        // Emits the current time periodically so time-based EPG views stay fresh.
        val clock = flow {
            // The flow is cold, so every collection runs its own loop. The first emission is
            // immediate, then one follows each minute. The loop ends only when its collector is
            // cancelled during delay.
            while (true) {
                emit(System.currentTimeMillis())
                delay(60_000L)
            }
        }
        // distinctUntilChanged keeps a re-emitted, unchanged playlist from restarting queries.
        // onStart emits null first because combine waits until every source has emitted once.
        val playlistIdFlow = playlistCache.current
            .map { it?.id }
            .distinctUntilChanged()
            .onStart { emit(null) }
        val categorySource = playlistIdFlow.flatMapLatest { playlistId ->
            if (playlistId == null) flowOf(null) else channelRepository.observeCategories(playlistId)
        }
        val categoryOrder = userPrefs.categoryOrder.onStart { emit(emptyList()) }
        // IDs missing from the saved order get Int.MAX_VALUE, and sortedBy is stable. Example:
        // order [b, a] with items [a, b, c] gives b, a, c. The null initial value means "not
        // loaded yet", which is distinct from an empty list.
        categories = combine(categorySource, categoryOrder) { items, order ->
            items?.sortedBy { item -> order.indexOf(item.id).let { if (it < 0) Int.MAX_VALUE else it } }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        _movingCategoryId = MutableStateFlow(null)
        movingCategoryId = _movingCategoryId
        _selectedCategoryId = MutableStateFlow(null)
        selectedCategoryId = _selectedCategoryId
        _playingChannelId = MutableStateFlow(null)
        playingChannelId = _playingChannelId

        // A null category ID (after clearCategory) is passed to observeChannels as is. With no
        // playlist the list is empty rather than null.
        channels = combine(playlistIdFlow, selectedCategoryId) { playlistId, categoryId -> playlistId to categoryId }
            .flatMapLatest { (playlistId, categoryId) ->
                if (playlistId == null) {
                    flowOf(emptyList<ChannelEntity>())
                } else {
                    channelRepository.observeChannels(playlistId, categoryId)
                }
            }
            .distinctUntilChanged(::sameChannelsForUi)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        _replayProgram = MutableStateFlow(null)
        replayProgram = _replayProgram
        replayUrl = MutableStateFlow(null)

        // Mirrors the player's playing channel into this model so the UI and the EPG collector
        // read a single flow.
        viewModelScope.launch {
            playerStateHolder.playingChannelId.collect { _playingChannelId.value = it }
        }
        // collect handles IDs one after another, so a slow refresh inside EpgSyncCollector.emit
        // delays handling of the next playing channel.
        viewModelScope.launch {
            playingChannelId.filterNotNull().collect(EpgSyncCollector(this@LiveTvViewModel))
        }

        favoriteIds = favoriteRepository.observeFavorites("LIVE")
            .map { items -> items.map { it.itemId }.toSet() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

        // Re-queried on every minute tick or playlist change. Eagerly keeps these flows running
        // for the whole life of viewModelScope, even with no collector.
        currentPrograms = combine(playlistIdFlow, clock) { playlistId, time -> playlistId to time }
            .flatMapLatest { (playlistId, time) ->
                if (playlistId == null) {
                    flowOf(emptyList<EpgProgramEntity>())
                } else {
                    programSource.observeCurrentPrograms(playlistId, time)
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        nextPrograms = combine(playlistIdFlow, clock) { playlistId, time -> playlistId to time }
            .flatMapLatest { (playlistId, time) ->
                if (playlistId == null) {
                    flowOf(emptyList<EpgProgramEntity>())
                } else {
                    programSource.observeNextPrograms(playlistId, time)
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        // Each clock collection has its own timer, so this value is not synchronized with the
        // ticks that drive the programme queries.
        now = clock.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), System.currentTimeMillis())
        channelsWithEpg = combine(playlistIdFlow, clock) { playlistId, time -> playlistId to time }
            .flatMapLatest { (playlistId, time) ->
                if (playlistId == null) {
                    flowOf(emptySet<String>())
                } else {
                    programSource.observeChannelIdsWithPrograms(playlistId, time)
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())
        channelsWithReplay = combine(playlistIdFlow, clock) { playlistId, time -> playlistId to time }
            .flatMapLatest { (playlistId, time) ->
                if (playlistId == null) {
                    flowOf(emptySet<String>())
                } else {
                    programSource.observeChannelIdsWithReplay(playlistId, time)
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

        _selectedChannelId = MutableStateFlow(null)
        selectedChannelId = _selectedChannelId
        _focusedProgram = MutableStateFlow(null)
        focusedProgram = _focusedProgram

        // playlistId only gates the query. The schedule lookup uses the channel's own playlistId,
        // read inside observeScheduleByDay.
        schedule = combine(selectedChannelId, playlistIdFlow, clock) { channelId, playlistId, time ->
            Triple(channelId, playlistId, time)
        }
            .flatMapLatest { (channelId, playlistId, time) ->
                if (channelId == null || playlistId == null) {
                    flowOf(emptyMap<Long, List<EpgProgramEntity>>())
                } else {
                    programSource.observeScheduleByDay(channelId, time)
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())
    }

    /**
     * When this returns true, distinctUntilChanged drops the new list and the UI gets no emission.
     * Equality here is list equality built on ChannelEntity.equals.
     */
    private fun sameChannelsForUi(previous: List<ChannelEntity>, current: List<ChannelEntity>): Boolean =
        previous == current

    /**
     * Builds an Xtream timeshift URL for [program] on [channel], or null when the active playlist
     * cannot serve one.
     */
    suspend fun buildReplayUrl(program: EpgProgramEntity, channel: ChannelEntity): String? {
        val playlist: PlaylistEntity? = playlistRepository.getActivePlaylist()
        // Only XTREAM playlists with a non-empty username and password qualify. Anything else
        // falls through to the null at the end.
        if (playlist != null && playlist.type == "XTREAM" && playlist.username.length != 0 &&
            playlist.password.length != 0
        ) {
            // Integer division rounds down. A 45-minute programme (2,700,000 ms) gives 45, while
            // 90 s gives 1. Zero or a negative span is raised to 1.
            val minutes = (program.endTime - program.startTime) / 60000L
            val durationMinutes = (if (minutes < 1L) 1L else minutes).toInt()
            var streamId = channel.streamId
            val sourceId = channel.sourceId
            // A missing stream ID (≤ 0) falls back to sourceId parsed as an Int, so "1234" becomes
            // 1234. A non-numeric sourceId makes the whole call return null.
            if (streamId <= 0) {
                streamId = sourceId.toIntOrNull() ?: return null
            }
            return Timeshift.buildTimeshiftUrl(
                playlist.serverUrl,
                playlist.username,
                playlist.password,
                streamId,
                program.startTime,
                durationMinutes,
                Timeshift.timezoneFor(playlist.timezone, sourceId)
            )
        }
        return null
    }

    /** Swaps the category being moved with the one [offset] places away and saves the new order. */
    fun moveCategory(offset: Int) {
        // Does nothing unless a category is being moved, categories have loaded, and that category
        // is still in the list.
        val categoryId = _movingCategoryId.value ?: return
        val current = categories.value ?: return
        val from = current.indexOfFirst { it.id == categoryId }
        if (from < 0) return
        // The step swaps two neighbours rather than rotating the list. With [a, b, c], moving b by
        // +1 gives [a, c, b]. A target outside the list, such as -1 from index 0, is ignored.
        val to = offset + from
        if (to >= 0 && to < current.size) {
            val reordered = current.toMutableList()
            val moved = reordered[from]
            reordered[from] = reordered[to]
            reordered[to] = moved
            viewModelScope.launch {
                // The full displayed order is saved, so categories missing from the old saved
                // order are added to it. The categories flow re-sorts once userPrefs.categoryOrder
                // emits the new list.
                userPrefs.setCategoryOrder(reordered.map { it.id })
            }
        }
    }
    /** Shows the channels of [categoryId] (the category list's choice). */
    fun selectCategory(categoryId: String) {
        // Feeds the channels combine, which switches observeChannels to this category.
        _selectedCategoryId.value = categoryId
    }

    /** Back to the category list. */
    fun clearCategory() {
        _selectedCategoryId.value = null
    }

    /** Starts moving [categoryId] through the list (a long press on it). */
    fun startReorder(categoryId: String) {
        // From here on, moveReorderingUp and moveReorderingDown act on this category.
        _movingCategoryId.value = categoryId
    }

    fun moveReorderingUp() = moveCategory(-1)

    fun moveReorderingDown() = moveCategory(1)

    fun endReorder() {
        // After this, moveCategory returns at once.
        _movingCategoryId.value = null
    }

    /** The channel whose past programmes are listed (openReplays), null when none. */
    val replayChannel = MutableStateFlow<ChannelEntity?>(null)

    /** Replays are premium: open while the account's entitlement says so. */
    val replaysUnlocked: StateFlow<Boolean> = entitlementRepository.statusFlow.map { it?.entitled == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Lists the past programmes of [channel] (its schedule). */
    fun openReplays(channel: ChannelEntity) {
        // Setting the selected channel drives the schedule flow, and replayChannel tells the UI
        // which channel's replays to list.
        _selectedChannelId.value = channel.id
        replayChannel.value = channel
    }

    /**
     * Only the replay view is cleared. _selectedChannelId keeps its value, so schedule keeps
     * following that channel.
     */
    fun closeReplays() {
        replayChannel.value = null
    }

    /** The channel's guide from 30 days back to 24 h ahead (its EPG id, else its name), by local day (midnight in ms). */
    private fun CatchupStreamSource.observeScheduleByDay(channelId: Long, now: Long): Flow<Map<Long, List<EpgProgramEntity>>> =
        flow { emit(channelSource.getById(channelId)) }.flatMapLatest { channel ->
            val key = channel?.epgChannelId?.ifEmpty { channel.name }
            // The window runs from 30 days back (2,592,000,000 ms) to 24 h ahead (86,400,000 ms)
            // around now, and it moves with each minute tick. A missing channel, or a null or
            // empty key, yields an empty list, which becomes an empty map.
            if (channel == null || key.isNullOrEmpty()) flowOf(emptyList())
            else getRecentProgramsFlow(key, channel.playlistId, now - 30 * 24 * 60 * 60_000L, now + 24 * 60 * 60_000L)
        }.map { programs -> programs.groupBy { day(it.startTime) } }

    /** Midnight (local time) of the day of [time], in ms. */
    private fun day(time: Long) = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate()
        .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
