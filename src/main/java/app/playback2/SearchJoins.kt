package app.playback2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.epg2.ChannelRepository
import app.epg2.FavoriteRepository
import app.epg2.OnDemandEpgLoader
import app.movies.AppDatabaseHolder
import app.movies.ChannelQueryTask
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.SeriesEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/*
 * The names ChannelSearchViewModel reads on the app's classes, joined to their real members, and the
 * result types it builds (written from its calls).
 */

/** One search hit, a movie or a series, as the search ViewModel fills it. */
data class ContentItem(
    val id: Long,
    val isSeries: Boolean,
    val decodedTitle: String,
    val imdbKey: String,
    val epoch: String,
    val epgKey: String,
    val isLive: Boolean,
    val overrideUrl: String,
    val hintId: String,
    val categoryName: String,
    val isFavorite: Boolean,
    val cachedProgress: WatchProgressEntity?,
    val userAgent: String,
    val posterUrl: String,
    val platformId: String,
    val orderIndex: Int?,
)

/** The search results: the matching movies and series (none before a query). */
data class ContentRepository(
    val movies: List<ContentItem> = emptyList(),
    val series: List<ContentItem> = emptyList(),
)

// Movie fields: title, provider's name, year, backdrop, plot, stream URL.
val MovieEntity.log: String? get() = name
val MovieEntity.client: String? get() = rawName
val MovieEntity.copyCount: String get() = year?.toString().orEmpty()
val MovieEntity.restoreCase: String? get() = backdropUrl
val MovieEntity.date: String? get() = plot
val MovieEntity.serverId: String get() = streamUrl

// Series fields: title, genre, provider's name, row id, backdrop, plot, group, cover, provider id, seasons.
val SeriesEntity.hashKey: String? get() = name
val SeriesEntity.firstAirDate: String? get() = genre
val SeriesEntity.displayLabel: String? get() = rawName
val SeriesEntity.shortUrl: Long get() = id
val SeriesEntity.userAgent: String? get() = backdropUrl
val SeriesEntity.updateStatus: String? get() = plot
val SeriesEntity.targetTequileId: String? get() = groupTitle
val SeriesEntity.coverUrl: String? get() = posterUrl
val SeriesEntity.platformId: String get() = seriesId.toString()
val SeriesEntity.orderIndex: Int? get() = seasonCount

// Channel fields: the provider's stream id and EPG channel id.
val ChannelEntity.stream_id: Int get() = streamId
val ChannelEntity.containerExtension: String get() = epgChannelId

/** Row ids of the favourite movies. */
fun FavoriteRepository.getFavoritedMovieIds(): Flow<Set<Long>> =
    observeFavorites("MOVIE").map { list -> list.mapTo(HashSet()) { it.contentId } }

/** Row ids of the favourite series. */
fun FavoriteRepository.getFavoritedSeriesIds(): Flow<Set<Long>> =
    observeFavorites("SERIES").map { list -> list.mapTo(HashSet()) { it.contentId } }

/** The playlist's channels whose stream id is the number [channelNumber] (none for a non-number), archive first. */
@Suppress("UNCHECKED_CAST")
fun ChannelRepository.observeByChannelNumber(playlistId: Long, channelNumber: String): Flow<List<ChannelEntity>> {
    val number = channelNumber.trim().toIntOrNull() ?: return flowOf(emptyList())
    val holder = dao as AppDatabaseHolder
    val query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE playlistId = ? AND streamId = ? ORDER BY tvArchive DESC, id", 2)
    query.bindLong(1, playlistId)
    query.bindLong(2, number.toLong())
    return CoroutinesRoom.createFlow(holder.database, false, arrayOf("channels"), ChannelQueryTask(holder, query, 0)) as Flow<List<ChannelEntity>>
}

/** Looks the channel's programmes up now (the on-demand guide of the channel). */
suspend fun OnDemandEpgLoader.refreshChannel(channel: ChannelEntity) {
    lookupForChannel(channel, System.currentTimeMillis())
}
