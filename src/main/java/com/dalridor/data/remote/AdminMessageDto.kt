/*
 * One admin message read from JSON; is_ban defaults to false and severity to an empty string when
 * absent.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdminMessageDto(
    val id: Long,
    val body: String,
    @Json(name = "is_ban") val isBan: Boolean = false,
    val severity: String = "",
    @Json(name = "created_at_ms") val createdAtMs: Long,
)
