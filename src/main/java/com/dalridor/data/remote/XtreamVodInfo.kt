package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Detailed VOD info. */
@JsonClass(generateAdapter = true)
data class XtreamVodInfo(
    val info: XtreamVodDetails? = null,
    @Json(name = "movie_data") val movieData: XtreamMovieData? = null,
)
