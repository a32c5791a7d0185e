/*
 * Records broken streams per playlist. The unique index on playlistId and streamUrl allows only
 * one row per stream in each playlist, and an id of 0 lets Room assign a new key.
 */
package com.dalridor.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "broken_channels", indices = [Index(value = ["playlistId", "streamUrl"], unique = true)])
data class BrokenChannelEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val playlistId: Long,
    val streamUrl: String,
    @ColumnInfo(defaultValue = "") val channelName: String,
    val firstBrokenAt: Long,
    val lastBrokenAt: Long,
    @ColumnInfo(defaultValue = "1") val attemptCount: Int,
    @ColumnInfo(defaultValue = "main") val source: String? = null,
    @ColumnInfo(defaultValue = "0") val isConfirmed: Boolean = false
)
