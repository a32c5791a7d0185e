/*
 * Keeps one share-state row per channelId, which is the primary key.
 */
package com.dalridor.data.local.entity

import androidx.room.Entity

@Entity(tableName = "epg_share_state", primaryKeys = ["channelId"])
data class EpgShareStateEntity(
    val channelId: Long,
    val lastSentHash: String,
    val lastSentAtMs: Long
)
