package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/**
 * One channel to look up EPG data for.
 *
 * @property tvg_id optional `tvg-id` of the channel
 * @property country optional country
 * @property language optional language
 */
@JsonClass(generateAdapter = true)
data class EpgLookupChannel(
    val name: String,
    val tvg_id: String? = null,
    val country: String? = null,
    val language: String? = null,
)
