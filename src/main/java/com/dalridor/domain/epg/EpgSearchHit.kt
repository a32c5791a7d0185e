package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/**
 * A programme found by the EPG search, together with the channel it airs on.
 */
@JsonClass(generateAdapter = true)
data class EpgSearchHit(
    val channel_id: String,
    /** Channel's human-readable name, if known. */
    val channel_name: String? = null,
    /** Channel's logo URL, if known. */
    val channel_logo: String? = null,
    val start_time_ms: Long,
    val end_time_ms: Long,
    val title: String,
    /** Optional longer description for the programme. */
    val description: String? = null,
    val category: String? = null,
    /** Optional poster / thumbnail URL for the programme. */
    val poster_url: String? = null,
)
