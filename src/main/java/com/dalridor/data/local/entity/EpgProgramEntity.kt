package com.dalridor.data.local.entity

/**
 * description, category and posterUrl default to empty strings and are never null.
 */
data class EpgProgramEntity(
    val id: Long = 0,
    val channelId: String,
    val title: String,
    val description: String = "",
    val startTime: Long,
    val endTime: Long,
    val category: String = "",
    val posterUrl: String = "",
    val playlistId: Long,
    val source: String
)
