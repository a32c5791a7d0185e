package app.livetv

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects played channel IDs and runs on-demand EPG refresh through [EpgRefresher].
 * Priorities: the channel itself > the channels shown next to it.
 */
class EpgSyncCollector(private val owner: LiveTvViewModel) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // An ID with no matching channel is dropped without refreshing anything.
        val channel = owner.channelSource.getChannelById(value)
            ?: return
        // Both refresh calls get this one timestamp, so they see the same time.
        val now = System.currentTimeMillis()

        // 1) Selected channel highest priority
        owner.epgGate.refreshChannel(channel, now)

        // 2) Visible channels low priority (visibleCount=20)
        val visible = owner.channelSource.getChannelsByCategory(channel.groupTitle, channel.playlistId)
        owner.epgGate.refreshChannels(visible, now, limit = 20)
    }
}
