/*
 * Checks a stored Xtream playlist's account against its server and reads replay-capable EPG search
 * results for one playlist. importXtream loads the playlist, authenticates while holding the
 * importer's mutex, and writes the returned user and server details back through the playlist DAO;
 * it reports the outcome as a Result. loadEpgHits emits an empty loading state first. It then
 * searches the EPG and keeps only hits whose channel has replay access in that playlist. Finally
 * it emits those hits as ReplaySearchHit items.
 */
package app.epg2

import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.data.remote.XtreamServerInfo
import com.dalridor.data.remote.XtreamUserInfo
import app.ui.ComposeUtils
import app.movies.ReplaySearchHit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import app.playback2.ChannelSearchViewModel
import app.playback2.ReplayLoad

internal object EpgSyncCoroutine {

    suspend fun CoroutineScope.importXtream(importer: PlaylistImporter, playlistId: Long): Result<Unit> {
        val p = importer.playlistDao.getPlaylistById(playlistId)
            ?: return Result.failure(IllegalStateException("Playlist $playlistId not found"))
        // Playlists of any other type return success without a network call or database write.
        if (p.type != "XTREAM") return Result.success(Unit)
        // The mutex is held across both authentication and the DAO update, so concurrent callers
        // on the same importer run one at a time.
        return importer.mutex.withLock {
            try {
                val api = importer.createApiService(p.serverUrl)
                val auth = api.authenticate(p.username, p.password)
                val u: XtreamUserInfo? = auth.userInfo
                val s: XtreamServerInfo? = auth.serverInfo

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

        // The second argument is true here and false in the final emit, with an empty list until
        // results arrive.
        emit(ReplayLoad(emptyList<ReplaySearchHit>(), true))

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
            // the part after its first ':' is in the tvg set.
            if (canonicalSet.contains(key)) {
                true
            } else {
                // With no ':' the whole id is used, so "x:bbc.uk" checks "bbc.uk" and "bbc.uk"
                // checks itself.
                val resolved = hit.channelId.substringAfter(':', hit.channelId)
                tvgSet.contains(resolved.lowercase())
            }
        }
        val resolved = scoped.map { ep ->
            val dbId = ep.channelId
            // Id 0L and missing text fields are stored as empty strings.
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
            )
            // When the hit has no channel name, the channel id is shown in its place.
            ReplaySearchHit(
                epgEntity,
                ep.channelName ?: dbId,
                ep.channelLogo ?: "",
                dbId
            )
        }
        emit(
            ReplayLoad(
                resolved,
                false
            )
        )
    }
}
