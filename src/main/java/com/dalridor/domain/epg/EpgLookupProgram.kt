package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/**
 * One program of a channel.
 *
 * @property start_time_ms start time in milliseconds
 * @property end_time_ms end time in milliseconds
 * @property description optional description
 * @property category optional category
 * @property cast optional cast list
 * @property poster_url optional poster URL
 */
@JsonClass(generateAdapter = true)
data class EpgLookupProgram(
    val start_time_ms: Long,
    val end_time_ms: Long,
    val title: String,
    val description: String? = null,
    val category: String? = null,
    val cast: List<String>? = null,
    val poster_url: String? = null,
)
