package com.dalridor.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique streamUrl index allows at most one row per stream URL across all playlists, while
 * searchText and playlistId are indexed for filtering on those columns.
 */
@Entity(
    tableName = "movies",
    indices = [
        Index(value = ["searchText"]),
        Index(value = ["playlistId"]),
        Index(value = ["streamUrl"], unique = true)
    ]
)
/**
 * An id of 0 lets Room assign the key on insert, and the nullable metadata and timestamp columns
 * stay null until other code sets them.
 */
data class MovieEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val streamId: Int = 0,

    val name: String,
    val rawName: String,
    val localizedTitle: String?= null,
    val posterUrl: String,
    val backdropUrl: String = "",
    val groupTitle: String,
    val categoryId: Int = 0,
    val streamUrl: String,
    val httpUserAgent: String?   = null,
    val httpReferrer: String?    = null,
    val containerExtension: String = "mkv",
    val language: String?,
    val quality: String?,
    val year: Int?,

    val rating: String? = null,
    val plot: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val genre: String? = null,
    val duration: String? = null,

    val castJson: String? = null,
    val titleLogoUrl: String? = null,
    val trailerYoutubeKey: String? = null,
    val similarJson: String? = null,
    val imdbId: String? = null,
    val imdbRating: String? = null,
    val rtRating: String? = null,
    val metacriticRating: String? = null,

    val lastEnrichedAt: Long? = null,

    val lastDetailFetchedAt: Long? = null,

    val metaLang: String? = null,

    val tmdbId: Int? = null,

    val audioLangPref: String? = null,
    val subtitleLangPref: String? = null,

    val addedAt: Long? = null,

    val searchText: String?,
    val playlistId: Long
)
