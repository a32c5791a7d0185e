/*
 * Moshi-mapped authentication reply whose user_info and server_info objects may each be absent or
 * null.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XtreamAuthResponse(
    @Json(name = "user_info") val userInfo: XtreamUserInfo?,
    @Json(name = "server_info") val serverInfo: XtreamServerInfo?
)
