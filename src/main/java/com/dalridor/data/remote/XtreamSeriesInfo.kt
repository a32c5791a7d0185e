/*
 * Holds a series' seasons, details and episode lists, each optional and defaulting to null.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XtreamSeriesInfo(
    val seasons: List<XtreamSeason>? = null,
    val info: XtreamSeriesDetails? = null,
    val episodes: Map<String, List<XtreamEpisode>>? = null,
)
