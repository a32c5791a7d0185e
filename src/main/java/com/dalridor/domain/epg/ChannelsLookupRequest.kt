package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/**
 * Channels lookup request body: the channels to look up.
 */
@JsonClass(generateAdapter = true)
data class ChannelsLookupRequest(
    val channels: List<ChannelsLookupChannel>,
)
