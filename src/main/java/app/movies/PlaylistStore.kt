package app.movies

import com.dalridor.data.local.entity.PlaylistEntity
import kotlinx.coroutines.flow.Flow

/**
 * Playlists DAO (dao.PlaylistDao points here). Implemented by PlaylistDaoImpl.
 */
interface PlaylistStore {
    fun observePlaylists(): Flow<List<PlaylistEntity>>

    fun getAll(): Flow<List<PlaylistEntity>> = observePlaylists()

    suspend fun getPlaylists(): List<PlaylistEntity>

    suspend fun getPlaylistById(id: Long): PlaylistEntity?

    fun getPlaylistByIdFlow(id: Long): Flow<PlaylistEntity?>

    fun getActivePlaylist(): Flow<PlaylistEntity?>

    suspend fun getActivePlaylistOnce(): PlaylistEntity?

    /** Inserts (or replaces) the row and returns its id. */
    suspend fun upsert(playlist: PlaylistEntity): Long

    /** Updates the row with the playlist's id. */
    suspend fun upsertAdapter(playlist: PlaylistEntity)

    suspend fun delete(playlist: PlaylistEntity)

    /** Makes [id] the only active playlist, in one transaction. */
    suspend fun activate(id: Long)

    /** Leaves [id] inactive (the settings' playlist panel's disable). */
    suspend fun deactivate(id: Long)

    suspend fun setActive(id: Long) = activate(id)

    suspend fun setActivePlaylist(id: Long) = activate(id)

    suspend fun updateServerInfo(
        status: String?,
        isTrial: Boolean?,
        activeConnections: Int?,
        expDate: String?,
        maxConnections: Int?,
        createdAt: Long?,
        allowedOutputFormats: String?,
        serverUrl: String?,
        serverPort: Int?,
        serverHttpsPort: Int?,
        serverProtocol: String?,
        serverTimezone: String?,
        lastTestAt: Long,
        playlistId: Long,
    )
}
