package com.dalridor.data.remote

import com.squareup.moshi.JsonClass

/**
 * Light metadata DTO.
 */
@JsonClass(generateAdapter = true)
data class MetadataLightDto(
    val ext_id: String,

    val tmdb_id: Int,

    val kind: String,

    val title: String?,
    val plot: String?,
    val poster_url: String?,
    val backdrop_url: String?,
    val title_logo_url: String?,
    val year: Int?,
    val genre: String?,
    val tmdb_rating: Double?,
    val imdb_rating: String?,
)
