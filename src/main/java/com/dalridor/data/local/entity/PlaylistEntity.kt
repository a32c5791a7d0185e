package com.dalridor.data.local.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "playlists")
data class PlaylistEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val name: String,
    val serverUrl: String,
    val username: String,
    val password: String,
    val type: String,
    val expirationDate: String? = null,
    val maxConnections: Int? = null,
    val lastUpdated: Long = System.currentTimeMillis(),
    val isActive: Boolean = true,
    val status: String? = null,
    val isTrial: Boolean? = null,
    val activeConnections: Int? = null,
    val createdAt: Long? = null,
    val allowedFormats: String? = null,
    val serverHost: String? = null,
    val serverPort: Int? = null,
    val serverHttpsPort: Int? = null,
    val serverProtocol: String? = null,
    val timezone: String? = null,
    val infoRefreshedAt: Long? = null,
) {
    /**
     * Room ignores this constructor and uses the primary one. Passing id 0 lets autoGenerate
     * assign a fresh id on insert.
     */
    @Ignore
    constructor(
        name: String,
        serverUrl: String,
        username: String,
        password: String,
        type: String,
        isActive: Boolean = true
    ) : this(0, name, serverUrl, username, password, type, isActive = isActive)

    companion object {
        // Returns a copy with only lastUpdated changed; the passed entity stays unchanged.
        fun withLastUpdated(entity: PlaylistEntity, lastUpdated: Long): PlaylistEntity = entity.copy(lastUpdated = lastUpdated)
    }
}
