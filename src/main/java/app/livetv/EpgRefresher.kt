package app.livetv

import app.epg2.OnDemandEpgLoader
import com.dalridor.data.local.entity.ChannelEntity

class EpgRefresher(private val repository: OnDemandEpgLoader) {
    // Throttling: Don't refresh the same channel more than once every 10 minutes
    private val lastRefresh = mutableMapOf<Long, Long>()
    
    // In-flight tracking to prevent duplicate concurrent refreshes for the same channels
    private val inFlight = mutableMapOf<Long, Long>()
    private val REFRESH_COOLDOWN_MS = 10 * 60 * 1000L // 10 minutes
    private val REQUEST_TIMEOUT_MS = 600_000L // 10 minutes

    suspend fun refreshChannel(channel: ChannelEntity, now: Long) {
        val last = lastRefresh[channel.id]
        // A repeat within the cooldown is dropped: with last = 0, now = 599_999 returns early and
        // now = 600_000 goes ahead.
        if (last != null && now - last < REFRESH_COOLDOWN_MS) return
        
        // Stamped before the suspending lookup, so a second call for the same channel while this
        // one waits returns early.
        lastRefresh[channel.id] = now
        val success = repository.lookupForChannel(channel, now)
        if (!success) {
            // Clear last refresh on failure so it can be retried
            lastRefresh.remove(channel.id)
        }
    }

    suspend fun refreshChannels(channels: List<ChannelEntity>, now: Long, limit: Int) {
        val candidates = channels.filter { 
            // A channel refreshed within REFRESH_COOLDOWN_MS is skipped. An in-flight
            // entry older than REQUEST_TIMEOUT_MS may be picked again.
            lastRefresh[it.id].let { last -> last == null || now - last >= REFRESH_COOLDOWN_MS } && 
            (!inFlight.containsKey(it.id) || now - inFlight[it.id]!! >= REQUEST_TIMEOUT_MS)
        }.take(limit)
        
        if (candidates.isEmpty()) return
        
        val sonIds = candidates.map { it.id }
        sonIds.forEach { inFlight[it] = now }
        
        // The window runs from 3 h (10_800_000 ms) before now to 12 h (43_200_000 ms) after it.
        val success = repository.lookup(
            channels = candidates,
            nowMs = now,
            windowFromMs = now - 3 * 60 * 60_000L,
            windowToMs = now + 12 * 60 * 60_000L
        )

        // After a success the ids stay in inFlight and block reselection until the timeout passes.
        if (!success) {
            sonIds.forEach { inFlight.remove(it) }
        }
    }
}
