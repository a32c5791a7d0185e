package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/**
 * Response to an [EpgLookupRequest]: the per-channel results, the ids
 * listed as [unknown], and the server's time in [server_time_ms].
 */
@JsonClass(generateAdapter = true)
data class EpgLookupResponse(
    val channels: List<EpgLookupChannelResult>,
    val unknown: List<String>,
    val server_time_ms: Long,
)
