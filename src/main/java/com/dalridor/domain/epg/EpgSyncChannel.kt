package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/** One channel in the sync payload, with its programs. */
@JsonClass(generateAdapter = true)
data class EpgSyncChannel(
    val name: String,
    val tvg_id: String? = null,
    val country: String? = null,
    val language: String? = null,
    val logo_url: String? = null,
    val channel_hash: String,
    val programs: List<EpgSyncProgram>,
)
