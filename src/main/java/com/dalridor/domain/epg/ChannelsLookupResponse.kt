package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/** Response of a channels lookup. */
@JsonClass(generateAdapter = true)
data class ChannelsLookupResponse(
    val matches: List<ChannelMatch>,

    /** Server time in milliseconds. */
    val server_time_ms: Long,
)
