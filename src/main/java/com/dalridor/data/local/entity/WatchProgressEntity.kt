/*
 * Records playback position, duration and a watched flag for each piece of content, with updatedAt
 * stored by the caller.
 */
package com.dalridor.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key means the same contentId can appear under different content types. For
 * example, contentType "movie" with contentId 42 gives the watchKey "movie_42".
 */
@Entity(tableName = "watch_progress", primaryKeys = ["contentType", "contentId"])
data class WatchProgressEntity(
    @ColumnInfo(name = "contentType") val contentType: String,
    @ColumnInfo(name = "contentId") val contentId: Long,
    @ColumnInfo(name = "positionMs") val positionMs: Long,
    @ColumnInfo(name = "durationMs") val durationMs: Long,
    @ColumnInfo(name = "watched") val watched: Boolean,
    @ColumnInfo(name = "updatedAt") val updatedAt: Long
) {
    /** The entry's key, "<type>_<id>" (DalriDorApp compares the Watch Next snapshots by it). */
    val watchKey get() = "${contentType}_$contentId"
}
