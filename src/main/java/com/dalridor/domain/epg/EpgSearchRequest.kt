package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/** Request body for an EPG search. */
@JsonClass(generateAdapter = true)
data class EpgSearchRequest(
    val uuid: String,
    val query: String,
    val from_ms: Long? = null,
    val to_ms: Long? = null,
)
