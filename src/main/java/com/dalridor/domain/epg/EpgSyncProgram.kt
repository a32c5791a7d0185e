package com.dalridor.domain.epg

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One program inside a sync channel payload. */
@JsonClass(generateAdapter = true)
data class EpgSyncProgram(
    @Json(name = "start_time_ms") val startTimeMs: Long,
    @Json(name = "end_time_ms") val endTimeMs: Long,
    val title: String,
    val description: String? = null,
    val category: String? = null,
    val cast: List<String>? = null,
    @Json(name = "poster_url") val posterUrl: String? = null,
)
