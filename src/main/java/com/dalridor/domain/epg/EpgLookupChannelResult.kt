package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/**
 * One channel block in an EPG lookup response.
 *
 * @property client_lookup_name the name the channel was looked up by
 * @property canonical_id resolved canonical channel id
 * @property matched_via how the channel was matched
 * @property logo_url URL of the channel's logo, or null
 */
@JsonClass(generateAdapter = true)
data class EpgLookupChannelResult(
    val client_lookup_name: String,
    val canonical_id: String,
    val matched_via: String,
    val logo_url: String? = null,
    val programs: List<EpgLookupProgram>,
)
