/*
 * Stores one inbox message per caller-supplied id, and readAtMs is nullable, so a row can have no
 * read time.
 */
package com.dalridor.data.local.entity

import androidx.room.Entity

@Entity(tableName = "admin_message_inbox", primaryKeys = ["id"])
data class AdminMessageInboxEntity(
    val id: Long,
    val body: String,
    val severity: String,
    val createdAtMs: Long,
    val receivedAtMs: Long,
    val readAtMs: Long?
)
