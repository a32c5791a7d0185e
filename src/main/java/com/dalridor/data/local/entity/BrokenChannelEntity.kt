package com.dalridor.data.local.entity

/**
 * By default id is 0, source is absent, and the entry is unconfirmed.
 */
data class BrokenChannelEntity(
    val id: Long = 0,
    val playlistId: Long,
    val streamUrl: String,
    val channelName: String,
    val firstBrokenAt: Long,
    val lastBrokenAt: Long,
    val attemptCount: Int,
    val source: String? = null,
    val isConfirmed: Boolean = false
)
