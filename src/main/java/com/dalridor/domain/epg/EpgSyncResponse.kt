/*
 * Single-flag result whose ok field defaults to true when it is absent.
 */
package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpgSyncResponse(
    val ok: Boolean = true,
)
