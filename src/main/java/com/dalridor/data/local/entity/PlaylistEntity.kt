/*
 * Defines the Room row for one playlist in the "playlists" table, holding its connection details
 * and login alongside optional account and server details. Those optional fields are nullable and
 * default to null, so rows can be created before any of that detail is known.
 */
package com.dalridor.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * The lastUpdated default is computed when the object is constructed, not when Room inserts the
 * row.
 */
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
    @ColumnInfo(name = "is_trial") val isTrial: Boolean? = null,
    @ColumnInfo(name = "active_connections") val activeConnections: Int? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long? = null,
    @ColumnInfo(name = "allowed_formats") val allowedFormats: String? = null,
    @ColumnInfo(name = "server_host") val serverHost: String? = null,
    @ColumnInfo(name = "server_port") val serverPort: Int? = null,
    @ColumnInfo(name = "server_https_port") val serverHttpsPort: Int? = null,
    @ColumnInfo(name = "server_protocol") val serverProtocol: String? = null,
    @ColumnInfo(name = "timezone") val timezone: String? = null,
    @ColumnInfo(name = "info_refreshed_at") val infoRefreshedAt: Long? = null,
) {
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
        // Only lastUpdated changes, and id is carried over, so an update with the result targets
        // the same row.
        fun withLastUpdated(entity: PlaylistEntity, lastUpdated: Long): PlaylistEntity = entity.copy(lastUpdated = lastUpdated)
    }
}
