package com.dalridor.domain.model

/** One title of a movie's or series' "similar" row, stored as JSON in similarJson; posterPath is a TMDB image path. */
data class SimilarItem(val tmdbId: Int, val title: String, val posterPath: String?, val year: Int?)
