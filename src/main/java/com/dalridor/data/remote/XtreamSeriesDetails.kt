package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The "info" object of get_series_info. Every key is optional. */
@JsonClass(generateAdapter = true)
data class XtreamSeriesDetails(
    val name: String? = null,
    val cover: String? = null,
    val plot: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val genre: String? = null,
    @Json(name = "release_date") val releaseDate: String? = null,
    val rating: String? = null,
    @Json(name = "rating_5based") val rating5Based: Double? = null,
    val backdrop_path: List<String>? = null,
    val youtube_trailer: String? = null,
    @Json(name = "category_id") val categoryId: String? = null,
)
