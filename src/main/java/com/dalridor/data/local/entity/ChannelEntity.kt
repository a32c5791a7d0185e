/*
 * Holds one channel row per playlist entry, indexed by playlistId and by searchText. Because id
 * has no default, callers must pass it, and with autoGenerate a value of 0 lets Room assign one.
 */
package com.dalridor.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "channels", indices = [Index(value = ["playlistId"]), Index(value = ["searchText"])])
data class ChannelEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val streamId: Int = 0,
    val tvgId: String,
    val name: String,
    val logoUrl: String,
    val groupTitle: String,
    val categoryId: Int = 0,
    val streamUrl: String,
    val httpUserAgent: String? = null,
    val httpReferrer: String? = null,
    val epgChannelId: String,
    val quality: String? = null,
    val tvArchive: Int,
    val tvArchiveDuration: Int,
    val playlistId: Long,
    val logoUrlFallback: String? = null,
    val countryCode: String? = null,
    val searchText: String?,
    val canonicalId: String? = null
)
