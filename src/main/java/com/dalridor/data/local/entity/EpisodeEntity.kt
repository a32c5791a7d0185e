package com.dalridor.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Rows are keyed by seriesName, season and episode rather than id. A second row with the same
 * three values conflicts even when playlistId differs. Deleting a series row deletes its episodes,
 * and seriesInternalId must match an existing series rowId.
 */
@Entity(
    tableName = "episodes",
    primaryKeys = ["seriesName", "season", "episode"],
    foreignKeys = [
        ForeignKey(
            entity = SeriesEntity::class,
            parentColumns = ["rowId"],
            childColumns = ["seriesInternalId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["streamUrl"]),
        Index(value = ["seriesInternalId", "season", "episode"]),
        Index(value = ["season", "episode"]),
    ]
)
data class EpisodeEntity(
    val id: Long = 0,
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
