package app.epg

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.epg2.ChannelRepository
import app.epg2.FavoriteRepository
import app.epg2.PlaylistImporter
import app.movies.AppDatabaseHolder
import app.movies.CatchupStreamSource
import app.movies.ChannelQueryTask
import app.movies.EpgDaoHolder
import app.movies.MovieMatchContinuation
import app.time.Timeshift
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The guide's ViewModel (ServiceProvider case 6; the screen is ee.SettingsUi.SettingsScreen): the active
 * playlist's channels as the filter keeps them, their programmes over a window of [WINDOW_HOURS] hours, the
 * favourites, and a past programme's catch-up URL.
 */
class EpgViewModel(
    @JvmField val playlistRepository: PlaylistImporter,
    @JvmField val channelRepository: ChannelRepository,
    @JvmField val favoriteRepository: FavoriteRepository,
    @JvmField val epgDao: CatchupStreamSource,
) : ViewModel() {
    /** The earliest time the grid shows: the start of the hour the guide opened in. */
    @JvmField val startTime: Long = System.currentTimeMillis() / HOUR * HOUR

    /** The time the grid shows from ([showTime]). */
    @JvmField val requestState = MutableStateFlow(startTime)

    /** The guide's clock, every 30 s (PinnedOrderPoller kind 0). */
    val now: StateFlow<Long> = flow {
        while (true) {
            emit(System.currentTimeMillis())
            delay(30_000L)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), System.currentTimeMillis())

    private val _filter = MutableStateFlow<EpgFilter>(AllCategory.INSTANCE)
    val filter: StateFlow<EpgFilter> = _filter

    private val playlistId = playlistRepository.observeActivePlaylist().map { it?.id ?: 0L }.distinctUntilChanged()

    /** The names of the active playlist's channel groups, in first-seen order (the category chips). */
    val categories: StateFlow<List<String>> = playlistId.flatMapLatest { channelRepository.observeCategories(it) }
        .map { rows -> rows.orEmpty().map { it.name } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** The active playlist's channels that the filter keeps: all, the favourite ones (LIVE) or one group's. */
    val channels: StateFlow<List<ChannelEntity>> = combine(
        playlistId.flatMapLatest(::playlistChannels),
        _filter,
        favoriteRepository.observeFavorites("LIVE").map { favs -> favs.map { it.contentId }.toSet() },
    ) { all, filter, favorites ->
        when (filter) {
            is Category -> all.filter { it.groupTitle == filter.name }
            is FavoritesFilter -> all.filter { it.id in favorites }
            else -> all
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** The programmes overlapping the window (from the hour of [requestState]), by EPG channel key, by start time. */
    val programs: StateFlow<Map<String, List<EpgProgramEntity>>> =
        combine(playlistId, requestState.map { it / HOUR * HOUR }) { id, from -> id to from }
            .distinctUntilChanged()
            .flatMapLatest { (id, from) -> windowPrograms(id, from, from + WINDOW_HOURS * HOUR) }
            .map { list -> list.groupBy { it.channelId } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())

    fun setFilter(filter: EpgFilter) {
        _filter.value = filter
    }

    fun setCategory(category: Category) = setFilter(category)

    /** Shows the grid from [time], kept between [startTime] and a day from now (LoadDataCoroutine kind 2). */
    fun showTime(time: Long) {
        requestState.value = time.coerceIn(startTime, System.currentTimeMillis() + 86_400_000L)
    }

    /**
     * The Xtream timeshift URL of a past [program] of [channel], from its start for its length in minutes (at
     * least 1); null when the channel's playlist is not an Xtream account with credentials or the channel has
     * no stream id (the live controller's rule).
     */
    suspend fun buildCatchupUrl(program: EpgProgramEntity, channel: ChannelEntity): String? {
        val playlist = playlistRepository.playlistDao.getPlaylistById(channel.playlistId) ?: return null
        if (playlist.type != "XTREAM" || playlist.username.isEmpty() || playlist.password.isEmpty() || channel.streamId <= 0) return null
        val minutes = ((program.endTime - program.startTime) / 60_000L).coerceAtLeast(1L).toInt()
        return Timeshift.buildTimeshiftUrl(
            playlist.serverUrl, playlist.username, playlist.password, channel.streamId, program.startTime, minutes,
            Timeshift.timezoneFor(playlist.timezone, channel.epgChannelId),
        )
    }

    private fun playlistChannels(playlistId: Long): Flow<List<ChannelEntity>> {
        val dao = channelRepository.dao as AppDatabaseHolder
        val query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE playlistId = ? ORDER BY id", 1)
        query.bindLong(1, playlistId)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(dao.database, false, arrayOf("channels"), ChannelQueryTask(dao, query, 0)) as Flow<List<ChannelEntity>>
    }

    private fun windowPrograms(playlistId: Long, from: Long, to: Long): Flow<List<EpgProgramEntity>> {
        val dao = epgDao as EpgDaoHolder
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM epg_programs WHERE playlistId = ? AND endTime > ? AND startTime < ? AND source != 'primary_hidden' ORDER BY startTime", 3,
        )
        query.bindLong(1, playlistId)
        query.bindLong(2, from)
        query.bindLong(3, to)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(dao.database, false, arrayOf("epg_programs"), MovieMatchContinuation(dao, query, 3)) as Flow<List<EpgProgramEntity>>
    }

    companion object {
        const val HOUR = 3_600_000L

        /** The hours the grid spans. */
        const val WINDOW_HOURS = 6
    }
}
