/*
 * Holds a uuid and a list of EpgSyncChannel, serialized through Moshi.
 */
package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpgSyncRequest(
    val uuid: String,
    val channels: List<EpgSyncChannel>,
)
