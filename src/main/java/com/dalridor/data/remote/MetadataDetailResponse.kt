/*
 * Holds the JSON body returned for one title's detail, including its cast and similar titles.
 * Moshi builds the adapter from the annotation below. When reading, it requires the non-null
 * fields tmdb_id, kind, title, cast and similar.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataDetailResponse(
    val tmdb_id: Int,
    val imdb_id: String?,
    val kind: String,
    val title: String,
    val original_title: String?,
    val plot: String?,
    val year: Int?,
    val release_date: String?,
    val runtime_min: Int?,
    val genre: String?,
    val country: String?,
    val poster_url: String?,
    val backdrop_url: String?,
    val title_logo_url: String?,
    val tmdb_rating: Double?,
    val imdb_rating: String?,
    val rt_rating: String?,
    val metacritic_rating: String?,
    val trailer_youtube_key: String?,
    val cast: List<MetadataCastDto>,
    val similar: List<MetadataSimilarDto>
)
