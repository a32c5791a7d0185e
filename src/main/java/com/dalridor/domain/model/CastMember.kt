package com.dalridor.domain.model

/** One cast entry of a movie or series, stored as JSON in castJson; profilePath is a TMDB image path. */
data class CastMember(val name: String, val character: String?, val profilePath: String?)
