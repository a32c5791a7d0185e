package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/** One program inside a sync channel payload. */
@JsonClass(generateAdapter = true)
data class EpgSyncProgram(
    val start_time_ms: Long,
    val end_time_ms: Long,
    val title: String,
    val description: String? = null,
    val category: String? = null,
    val cast: List<String>? = null,
    val poster_url: String? = null,
)
