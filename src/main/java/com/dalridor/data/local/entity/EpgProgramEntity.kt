/*
 * Stores guide programmes per playlist and source, with start and end times kept as Long values.
 */
package com.dalridor.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Every index begins with playlistId, so queries filtered by playlist can use it together with
 * channel, title, start time or end time. The widest index covers channel, source and both times.
 */
@Entity(
    tableName = "epg_programs",
    indices = [
        Index(value = ["playlistId", "channelId", "title"]),
        Index(value = ["playlistId", "endTime"]),
        Index(value = ["playlistId", "startTime"]),
        Index(value = ["playlistId", "channelId", "source", "startTime", "endTime"]),
    ]
)
data class EpgProgramEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val channelId: String,
    val title: String,
    val description: String = "",
    val startTime: Long,
    val endTime: Long,
    val category: String = "",
    val posterUrl: String = "",
    val playlistId: Long,
    @ColumnInfo(defaultValue = "primary") val source: String
)
