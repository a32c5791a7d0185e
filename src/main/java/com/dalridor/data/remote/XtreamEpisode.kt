/*
 * Holds one episode decoded by Moshi; @Json maps snake_case keys, and each field is nullable with
 * a null default, so absent keys never fail decoding.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XtreamEpisode(
    val id: String? = null,
    @Json(name = "episode_num") val episodeNum: Int? = null,
    val title: String? = null,
    @Json(name = "container_extension") val containerExtension: String? = null,
    val info: XtreamEpisodeInfo? = null,
    @Json(name = "custom_sid") val customSid: String? = null,
    @Json(name = "direct_source") val directSource: String? = null,
    val season: Int? = null
)
