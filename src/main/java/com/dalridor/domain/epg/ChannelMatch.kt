package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/**
 * One channel match of a channels lookup.
 *
 *   - [input_name]   the channel name that was looked up
 *   - [canonical_id] null when no match was found
 *   - everything else optional
 *
 * Property names follow the snake_case wire format.
 */
@JsonClass(generateAdapter = true)
data class ChannelMatch(
    val input_name: String,
    val canonical_id: String? = null,
    val name: String? = null,
    val country: String? = null,
    val language: String? = null,
    val logo_url: String? = null,
    val alt_names: List<String> = emptyList(),
)
