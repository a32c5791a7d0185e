package com.dalridor.data.local.entity

/**
 * Times are in milliseconds, and a null readAtMs means the message is unread.
 */
data class AdminMessageInboxEntity(
    val id: Long,
    val body: String,
    val severity: String,
    val createdAtMs: Long,
    val receivedAtMs: Long,
    val readAtMs: Long?
)
