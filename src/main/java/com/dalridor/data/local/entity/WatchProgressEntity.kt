package com.dalridor.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows one progress row per type and id pair, so equal ids under different
 * content types stay separate.
 */
@Entity(tableName = "watch_progress", primaryKeys = ["content_type", "content_id"])
data class WatchProgressEntity(
    @ColumnInfo(name = "content_type") val contentType: String,
    @ColumnInfo(name = "content_id") val contentId: Long,
    @ColumnInfo(name = "position_ms") val positionMs: Long,
    @ColumnInfo(name = "duration_ms") val durationMs: Long,
    @ColumnInfo(name = "watched") val watched: Boolean,
    @ColumnInfo(name = "updated_at") val updatedAt: Long
)
