package com.dalridor.data.backup

import com.squareup.moshi.JsonClass

/**
 * A single playlist entry in a backup.
 */
@JsonClass(generateAdapter = true)
data class PlaylistBackup(
    val name: String,
    val serverUrl: String,
    val username: String,
    val password: String,
    val type: String
)
