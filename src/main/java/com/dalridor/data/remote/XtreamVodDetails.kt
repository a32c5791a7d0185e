/*
 * Holds one details record read from a remote JSON response as nullable values, almost all raw
 * strings; only durationSecs is an Int and backdrop_path a list of strings. Moshi reads and writes
 * it through XtreamVodDetailsJsonAdapter.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XtreamVodDetails(
    @Json(name = "tmdb_id")
    val tmdbId           :String?       = null,
    val name             :String?       = null,
    @Json(name = "o_name")
    val originalName     :String?       = null,
    @Json(name = "cover_big")
    val coverBig         :String?       = null,
    @Json(name = "movie_image")
    val movieImage       :String?       = null,
    @Json(name = "release_date")
    val releaseDate      :String?       = null,
    @Json(name="episode_run_time")
    val episodeRunTime   :String?       = null,
    val youtube_trailer  :String?       = null,
    val director         :String?       = null,
    val actors           :String?       = null,
    val cast             :String?       = null,
    val description      :String?       = null,
    val plot             :String?       = null,
    val genre            :String?       = null,
    val duration         :String?       = null,
    @Json(name = "duration_secs")
    val durationSecs     :Int?          = null,
    val backdrop_path    :List<String>? = null,
    val rating           :String?       = null,
    val country          :String?       = null,
)
