package com.dalridor.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Rows are keyed by id. seriesInternalId is the series row id, set after the import groups the
 * episodes into series (NULL when no series of that name exists in the playlist).
 */
@Entity(
    tableName = "episodes",
    indices = [
        Index(value = ["streamUrl"]),
        Index(value = ["seriesInternalId", "season", "episode"]),
        Index(value = ["season", "episode"]),
    ]
)
data class EpisodeEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val streamId: Int = 0,
    val seriesInternalId: Long = 0L,
    val seriesName: String,
    val season: Int,
    val episode: Int,
    val title: String,
    val rawName: String = "",
    val posterUrl: String,
    val streamUrl: String,
    val httpUserAgent: String?  = null,
    val httpReferrer: String?   = null,
    val containerExtension: String = "mkv",
    val groupTitle: String = "",
    val language: String? = null,
    val quality: String? = null,
    val plot: String? = null,
    val duration: String? = null,
    val playlistId: Long
)
