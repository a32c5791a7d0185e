package app.playlist

import android.os.CancellationSignal
import ae.a_2
import app.playlist.e0_2
import app.playlist.x_2
import com.dalridor.data.local.AppDatabase_Impl
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.SeriesEntity
import app.content.HomeViewModel
import app.content.PlaylistStateCallback
import app.coroutines.f1_2
import app.billing.AppDatabaseHolder
import mapping.toPlayableItem
import app.movies.ChannelQueryTask
import app.movies.EpisodeQueryCallable
import p7.o_2
import app.player.PlayerViewModel
import app.background.k1_2

/**
 * Animates [state] to the item at [index] from inside a running scroll,
 * using the density of the current layout.
 */
internal suspend fun k1_2.scrollToSelected(
    state: e0_2,
    index: Int
) {
    f1_2.a(x_2(this, 0, state), index, 100, state.f.value.i)
}

/**
 * Loads the episodes of one season of a series in the active playlist and
 * keeps collecting them while the episodes table changes.
 */
internal suspend fun HomeViewModel.loadEpisodes(seasonAndSeries: Pair<Int, SeriesEntity?>) {
    val (season, series) = seasonAndSeries
    // Nothing is loaded without a series or an active playlist.
    series ?: return
    val playlist = playlistRepository.getActivePlaylist() ?: return
    val seriesDao = seriesRepository.seriesDao
    val query = o_2.e(3,
        "SELECT * FROM episodes WHERE seriesInternalId = ? AND season = ? AND playlistId = ? ORDER BY episode")
    // Bind indexes are 1-based and follow the order of the ? placeholders.
    query.s(1, series.id)
    query.s(2, season.toLong())
    query.s(3, playlist.id)
    a_2.T(seriesDao.database as AppDatabase_Impl, arrayOf("episodes"), EpisodeQueryCallable(seriesDao, query, 1))
        .a(PlaylistStateCallback(this, 2))
}

/**
 * Move to the previous or next channel in the current live channel's category,
 * or in the whole playlist when the channel has no category.
 * @param direction -1 for previous, +1 for next
 */
internal suspend fun PlayerViewModel.advanceLiveChannel(direction: Int) {
    try {
        val channelDao = channelRepository as AppDatabaseHolder
        val current = channelDao.getLiveChannelById(selectedItemId) ?: return
        val playlistId = current.playlistId
        val categoryId = current.categoryId

        // A blank category id falls back to every channel in the playlist.
        var categoryChannels: List<ChannelEntity> = if (categoryId.isBlank()) {
            val query = o_2.e(1, "SELECT * FROM channels WHERE playlistId = ?")
            query.s(1, playlistId)
            a_2.Z(channelDao.database as AppDatabase_Impl, CancellationSignal(), ChannelQueryTask(channelDao, query, 5))
        } else {
            channelDao.getChannelsByCategory(categoryId, playlistId)
        }

        val currentIndex = categoryChannels.indexOfFirst { it.id == current.id }
        // A channel missing from its own list, or a list of one, leaves nothing to move to.
        if (currentIndex < 0 || categoryChannels.size < 2) return
        // Kotlin's % keeps the dividend's sign, so adding size before the second % wraps
        // negatives: with 5 channels, index 0 and direction -1 give ((-1 % 5) + 5) % 5 = 4, the
        // last channel.
        val newIndex = ((currentIndex + direction) % categoryChannels.size + categoryChannels.size) % categoryChannels.size
        val newChannel = categoryChannels[newIndex]
        selectItem(newChannel.id, 0L, "LIVE")
        updateNowPlaying(newChannel.toPlayableItem(), "", true)
        fetchAndSetStreamInfo(newChannel.url, newChannel.name)
    } finally {
        // Runs on every exit, including the early returns and failures, so the flag is always
        // cleared.
        hasReportedLive = false
    }
}
