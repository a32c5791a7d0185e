package app.epg2

import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.data.remote.XtreamServerInfo
import com.dalridor.data.remote.XtreamUserInfo
import app.ui.ComposeUtils
import app.movies.ReplaySearchHit
import app.playlist.x_2
import h3.q_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.playback2.ChannelSearchViewModel
import app.playback2.ReplayLoad
import app.background.a2_2
import app.background.c1_2
import app.background.h_2
import app.background.z1_2

internal object EpgSyncCoroutine {

    suspend fun CoroutineScope.importXtream(importer: PlaylistImporter, playlistId: Long): Result<Unit> {
        val p = importer.playlistDao.getPlaylistById(playlistId)
            ?: return Result.failure(IllegalStateException("Playlist $playlistId not found"))
        // Playlists that are not XTREAM succeed without contacting the server or changing stored
        // info.
        if (p.type != "XTREAM") return Result.success(Unit)
        // The import runs under the importer's mutex, and any thrown error becomes Result.failure
        // instead of propagating.
        return importer.mutex.withLock {
            try {
                val api = importer.getIptvOrgCatalog(p.serverUrl)
                val auth = api.authenticate(p.username, p.password)
                val u: XtreamUserInfo? = auth.userInfo
                val s: XtreamServerInfo? = auth.serverInfo

                // Numeric fields that fail to parse are stored as null. The trial flag is true
                // only for exactly "1", and output formats are joined, e.g. ["m3u8","ts"] becomes
                // "m3u8,ts".
                importer.playlistDao.updateServerInfo(
                    status = u?.status,
                    isTrial = u?.isTrial == "1",
                    activeConnections = u?.activeCons?.toIntOrNull(),
                    expDate = u?.expDate,
                    maxConnections = u?.maxConnections?.toIntOrNull(),
                    createdAt = u?.createdAt?.toLongOrNull(),
                    allowedOutputFormats = u?.allowedOutputFormats?.let { fmts -> fmts.joinToString(",") },
                    serverUrl = s?.url,
                    serverPort = s?.port?.toIntOrNull(),
                    serverHttpsPort = s?.httpsPort?.toIntOrNull(),
                    serverProtocol = s?.serverProtocol,
                    serverTimezone = s?.timezone,
                    lastTestAt = System.currentTimeMillis(),
                    playlistId = playlistId
                )
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    suspend fun FlowCollector<ReplayLoad>.loadEpgHits(
        viewModel: ChannelSearchViewModel,
        query: String,
        since: Long,
        playlistId: Long
    ) {
        val channelRepo = viewModel.channelRepository

        // An empty, searching state is emitted first so collectors can show progress before
        // results arrive.
        emit(ReplayLoad(emptyList(), isSearching = true))

        val hits = ComposeUtils.searchEpg(
            viewModel.epgAggregatorClient, viewModel.entitlementRepository, query, since
        )

        // Collect the EPG ids of this playlist's channels that have an archive
        val canonicalSet = channelRepo.channelDao.getCanonicalIdsWithReplayAccess(playlistId)
            .map { it.lowercase() }
            .toHashSet()
        val tvgSet = channelRepo.channelDao.getTvgIdsWithReplayAccess(playlistId)
            .map { it.lowercase() }
            .toHashSet()

        val scoped = hits.filter { hit ->
            val key = hit.channelId.lowercase()
            // Ids match case-insensitively. A hit whose id is not a canonical id is kept only if
            // the value from pg.h_2.F0 is in the tvg set.
            if (canonicalSet.contains(key)) {
                true
            } else {
                val resolved = pg.h_2.F0(hit.channelId, ':', hit.channelId)
                tvgSet.contains(resolved.lowercase())
            }
        }
        val resolved = scoped.map { ep ->
            val dbId = ep.channelId
            val epgEntity = EpgProgramEntity(
                id = 0L,
                channelId = dbId,
                title = ep.title,
                description = ep.description ?: "",
                startTime = ep.startTimeMs,
                endTime = ep.endTimeMs,
                category = ep.category ?: "",
                posterUrl = ep.posterUrl ?: "",
                playlistId = playlistId,
                source = "server",
                hasArchive = 1
            )
            ReplaySearchHit(
                epg = epgEntity,
                channelName = ep.channelName ?: dbId,
                channelLogo = ep.channelLogo ?: "",
                channelId = dbId
            )
        }
        emit(
            ReplayLoad(
                highlights = resolved,
                isSearching = false
            )
        )
    }

    suspend fun z1_2.probeWindow(state: a2_2, result: Ref.LongRef, velocity: Long) {
        val x = x_2(state, 1, this)
        val c = state.c
        val e = result.element
        val currentValue = state.d(
            when (state.d) {
                c1_2.Horizontal -> q_2.b(velocity)
                else -> q_2.c(velocity)
            }
        )
        // Run the suspend block on the coroutine context held by c
        @Suppress("UNCHECKED_CAST")
        val preferredValue = withContext(c.b, h_2(currentValue, c, x, null) as suspend CoroutineScope.() -> Float)
        val baseOrigin = state.d(preferredValue)
        // Only the component chosen by state.d gets baseOrigin; the other is 0.
        result.element = when (state.d) {
            c1_2.Horizontal -> q_2.a(e, baseOrigin, 0.0f, 2)
            else -> q_2.a(e, 0.0f, baseOrigin, 1)
        }
    }
}
