package app.epg2

import kotlinx.coroutines.sync.withLock

/**
 * PlaylistImporter.refreshPlaylist: logs in to an Xtream playlist's server and stores the account
 * and server info it returns (the same steps as EpgSyncCoroutine.importXtream, which stays out of
 * the build with the screen code merged beside it). Other playlist types succeed without a call.
 */
internal class RefreshPlaylistTask(private val importer: PlaylistImporter, private val playlistId: Long) {
    suspend fun run(): Result<Unit> {
        val p = importer.playlistDao.getPlaylistById(playlistId)
            ?: return Result.failure(IllegalStateException("Playlist $playlistId not found"))
        if (p.type != "XTREAM") return Result.success(Unit)
        return importer.mutex.withLock {
            runCatching {
                val auth = importer.createApiService(p.serverUrl).authenticate(p.username, p.password)
                val u = auth.userInfo
                val s = auth.serverInfo
                importer.playlistDao.updateServerInfo(
                    u?.status, u?.isTrial == "1", u?.activeCons?.toIntOrNull(), u?.expDate,
                    u?.maxConnections?.toIntOrNull(), u?.createdAt?.toLongOrNull(),
                    u?.allowedOutputFormats?.joinToString(","), s?.url, s?.port?.toIntOrNull(),
                    s?.httpsPort?.toIntOrNull(), s?.serverProtocol, s?.timezone, System.currentTimeMillis(), playlistId,
                )
            }
        }
    }
}
