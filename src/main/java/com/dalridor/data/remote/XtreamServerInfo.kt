/*
 * Holds the server fields read from a JSON object and maps its snake_case keys onto properties.
 * Every field is nullable and becomes null when its key is missing.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XtreamServerInfo(
    val url: String? = null,
    val port: String? = null,
    @Json(name = "https_port") val httpsPort: String? = null,
    @Json(name = "server_protocol") val serverProtocol: String? = null,
    @Json(name = "rtmp_port") val rtmpPort: String? = null,
    val timezone: String? = null,
    @Json(name = "timestamp_now") val timestampNow: Long? = null,
    @Json(name = "time_now") val timeNow: String? = null
)
