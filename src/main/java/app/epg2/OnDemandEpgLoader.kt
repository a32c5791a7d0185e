package app.epg2

import androidx.room.withTransaction
import app.epg3.EpgRemoteDataSource
import app.epg3.RateLimitException
import app.movies.CatchupStreamSource
import app.movies.CategoryDao
import app.prefs.AppPreferences
import android.support.v4.media.session.b_2
import com.dalridor.data.local.AppDatabase
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.domain.epg.EpgLookupChannel
import com.dalridor.domain.epg.EpgLookupRequest
import com.dalridor.domain.epg.EpgLookupResponse
import kotlinx.coroutines.flow.first

/**
 * Fetches EPG data for channels on demand from the EPG server and writes
 * the returned programs to Room.
 *
 * Failures (lookup disabled, no client id, rate-limited, network error)
 * make the lookup return `false`; nothing is thrown.
 */
class OnDemandEpgLoader(
    private val client: EpgRemoteDataSource,
    private val db: AppDatabase,
    private val channelDao: CategoryDao,
    private val programDao: CatchupStreamSource,
    private val prefs: AppPreferences
) {
    // Look-ahead past "now" for per-channel lookups.
    private val LOOKAHEAD_MS = 48L * 3600L * 1000L

    /**
     * Look up a single channel's EPG, then write the results into Room.
     * Returns `true` if the fetch succeeded, `false` if it failed or was
     * skipped.
     */
    suspend fun lookupForChannel(channel: ChannelEntity, nowMs: Long): Boolean {
        // Look back over the channel's archive days, clamped to 7..31 days.
        val lookbackDays = channel.tvArchiveDuration.toLong().coerceIn(7L, 31L)
        // An archiveDays of 3 still looks back 7 days, and 60 is cut to 31. The window runs from
        // that many days ago to 48 hours ahead.
        return lookup(
            listOf(channel),
            nowMs,
            windowFromMs = nowMs - lookbackDays * 86_400_000L,
            windowToMs = nowMs + LOOKAHEAD_MS
        )
    }

    /**
     * Batch-lookup EPG for [channels] within the window
     * `[windowFromMs, windowToMs]`.
     *
     * Returns `true` on success (server responded), `false` on failure
     * (lookup disabled, network error, HTTP error).
     */
    suspend fun lookup(
        channels: List<ChannelEntity>,
        nowMs: Long,
        windowFromMs: Long,
        windowToMs: Long
    ): Boolean {
        // An empty channel list sends no request and counts as a failure.
        if (channels.isEmpty()) return false

        val enabled = prefs.overlayEnabledState.first()
        if (!enabled) return false

        val deviceUuid = prefs.getOrCreateDeviceUuid()
        // A blank device id skips the lookup rather than sending an empty client_id.
        if (deviceUuid.isBlank()) return false

        // Reverse lookup from client_lookup_name → channel for parsing
        // the response.
        val byName = channels.associateBy { it.name }

        val request = EpgLookupRequest(
            uuid = deviceUuid,
            channels = channels.map { ch ->
                // client_lookup_name matches results back to channels;
                // a blank channel id is sent as null.
                EpgLookupChannel(
                    name = ch.name,
                    tvg_id = ch.epgChannelId.ifBlank { null },
                    country = b_2.g0(ch),
                    language = null
                )
            },
            from_ms = windowFromMs,
            to_ms = windowToMs
        )

        // Retry a failed lookup once, but not on rate limits.
        var attempt = 0
        // At most two calls are made: the first, then one retry after 2.5 s. A RateLimitException
        // ends the lookup after the first call.
        var last: Result<EpgLookupResponse?> = client.lookupEpg(request, 0L)
        while (last.getOrNull() == null &&
            last.exceptionOrNull() !is RateLimitException &&
            attempt < 1
        ) {
            attempt++
            android.util.Log.w(
                "OnDemandEpg",
                "on-demand lookup failed (${channels.size} ch), retry in 2500ms: ${last.exceptionOrNull()}"
            )
            kotlinx.coroutines.delay(2500)
            last = client.lookupEpg(request, 0L)
        }
        // A successful result that carries null also counts as a failure here.
        val response = last.getOrNull() ?: run {
            android.util.Log.w("OnDemandEpg",
                "on-demand lookup failed (${channels.size} ch, tries=${attempt + 1}): ${last.exceptionOrNull()}")
            return false
        }

        // Convert response programs to EpgProgramEntity rows, stamped
        // with provider_name="server".
        val rows = ArrayList<EpgProgramEntity>()
        val epgMappings = ArrayList<Pair<Long, String>>()
        val autoLinkChannelUpdates = ArrayList<Pair<Long, String>>()
        for (matched in response.channels) {
            // Response entries whose name matches no requested streamId are skipped. If streamIds
            // repeat, the last such channel in the list wins the mapping.
            val ch = byName[matched.client_lookup_name] ?: continue
            val serverChannelId = matched.canonical_id
            if (!serverChannelId.isNullOrBlank() && serverChannelId != ch.canonicalId) {
                autoLinkChannelUpdates += ch.id to serverChannelId
            }

            // Programs are stored under the channel's EPG key, falling back
            // to its channel id.
            val key = ch.tvgId.ifEmpty { ch.epgChannelId }
            // The server channel id is recorded before this check, so a channel with no key is
            // still linked even though its programs are dropped.
            if (key.isBlank()) continue
            epgMappings += ch.playlistId to key

            var programs: List<EpgProgramEntity> = matched.programs.map { p ->
                EpgProgramEntity(
                    id = 0L,
                    channelId = key,
                    title = p.title,
                    description = p.description ?: "",
                    startTime = p.start_time_ms,
                    endTime = p.end_time_ms,
                    category = p.category ?: "",
                    posterUrl = p.poster_url ?: "",
                    playlistId = ch.playlistId,
                    source = "server"
                )
            }
            // Sort by start time and drop programs that overlap the
            // previous one.
            if (programs.size > 1) {
                val sorted = programs.sortedWith(compareBy { it.startTime })
                val merged = ArrayList<EpgProgramEntity>(sorted.size)
                for (p in sorted) {
                    val last = merged.lastOrNull()
                    // Each program is compared with the last kept one. So 10:00–11:00, 10:30–11:30
                    // and 11:00–12:00 keep the first and third. A program that starts exactly at
                    // the previous end is kept.
                    if (last != null && p.startTime < last.endTime) continue
                    merged.add(p)
                }
                programs = merged
            }
            rows += programs
        }

        // Rows are only collected for channels that also add a mapping, so skipping the write here
        // never drops programs.
        if (autoLinkChannelUpdates.isNotEmpty() || epgMappings.isNotEmpty()) {
            // Replace the server programs from the window start and store
            // the server channel ids in one transaction.
            db.withTransaction {
                // Deleting before inserting keeps the fresh rows from being removed. A matched
                // channel with no programs still has its server programs from windowFromMs
                // cleared.
                epgMappings.forEach { (profileId, key) ->
                    programDao.deleteServerProgramsFrom(profileId, key, windowFromMs)
                }
                programDao.insertAll(rows)
                autoLinkChannelUpdates.forEach { (id, cid) ->
                    channelDao.updateServerChannelId(id, cid)
                }
            }
        }

        // A 7-day lookback with a 48-hour look-ahead logs as [-7d,+48h].
        android.util.Log.d(
            "OnDemandEpg",
            "lookup ok: req=${channels.size}ch " +
                "matched=${response.channels.size} " +
                "progs=${rows.size} " +
                "win=[-${(nowMs - windowFromMs) / 86_400_000}d,+${(windowToMs - nowMs) / 3_600_000}h]"
        )

        return true
    }
}
