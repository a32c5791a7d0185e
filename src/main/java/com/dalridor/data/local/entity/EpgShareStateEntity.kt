package com.dalridor.data.local.entity

/**
 * Holds the last hash sent for a channel and the time it was sent.
 */
data class EpgShareStateEntity(
    val channelId: Long,
    val lastSentHash: String,
    val lastSentAtMs: Long
)
