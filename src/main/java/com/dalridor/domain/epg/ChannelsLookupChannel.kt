package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/**
 * One channel inside a [ChannelsLookupRequest].
 *
 *   - [name]    required channel name.
 *   - [tvg_id]  optional `tvg-id` attribute.
 *   - [country] optional country hint.
 */
@JsonClass(generateAdapter = true)
data class ChannelsLookupChannel(
    val name: String,
    val tvg_id: String? = null,
    val country: String? = null,
)
