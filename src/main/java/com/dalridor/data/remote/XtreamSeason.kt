/*
 * Holds one season entry from JSON, renaming snake_case keys to camelCase; all seven properties
 * are nullable and default to null.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XtreamSeason(
    @Json(name = "season_number")
    val seasonNumber: Int? = null,
    val name: String? = null,
    val cover: String? = null,
    @Json(name = "cover_big")
    val coverBig: String? = null,
    val overview: String? = null,
    @Json(name = "air_date")
    val airDate: String? = null,
    @Json(name = "episode_count")
    val episodeCount: Int? = null
)
