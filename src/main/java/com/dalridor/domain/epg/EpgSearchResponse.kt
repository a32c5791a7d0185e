package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/** Response envelope for an EPG search. */
@JsonClass(generateAdapter = true)
data class EpgSearchResponse(
    val hits: List<EpgSearchHit> = emptyList(),
    val server_time_ms: Long = 0,
)
