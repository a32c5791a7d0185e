package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/**
 * EPG lookup request for the given [channels] between [from_ms] and [to_ms].
 */
@JsonClass(generateAdapter = true)
data class EpgLookupRequest(
    val uuid: String,
    val channels: List<EpgLookupChannel>,
    val from_ms: Long,
    val to_ms: Long,
)
