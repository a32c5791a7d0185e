package com.dalridor.data.remote

import yc.Json
import yc.JsonClass

/**
 * Both parts are nullable, so a reply missing either one still parses.
 */
@JsonClass(generateAdapter = true)
data class XtreamAuthResponse(
    @Json(name = "user_info") val userInfo: XtreamUserInfo?,
    @Json(name = "server_info") val serverInfo: XtreamServerInfo?
)
