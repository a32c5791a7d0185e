/*
 * Holds an episode's detail block, nested as XtreamEpisode.info; each field is nullable with a
 * null default, and cover_big needs no @Json because its name matches the key.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XtreamEpisodeInfo(
    @Json(name = "tmdb_id") val tmdbId: String? = null,
    @Json(name = "release_date") val releaseDate: String? = null,
    val plot: String? = null,
    @Json(name = "duration_secs") val durationSecs: Int? = null,
    val duration: String? = null,
    @Json(name = "movie_image") val movieImage: String? = null,
    val cover_big: String? = null,
    val rating: Double? = null,
    val name: String? = null
)
