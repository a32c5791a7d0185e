/*
 * Moshi-mapped JSON record whose tmdb_id and title are required, while poster_url and year may be
 * null.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataSimilarDto(
    val tmdb_id: Int,
    val title: String,
    val poster_url: String?,
    val year: Int?,
)
