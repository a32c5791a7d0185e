/*
 * Room table of favorites where the unique index on contentId and contentType permits only one row
 * per pair.
 */
package com.dalridor.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "favorites",
    indices = [Index(value = ["contentId", "contentType"], unique = true)]
)
data class FavoriteEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val contentId: Long,
    val contentType: String,
    val name: String,
    val posterUrl: String,
    val addedAt: Long,
) {
    /**
     * Passes id 0 so Room generates the key, and stamps addedAt with current epoch milliseconds.
     */
    constructor(contentId: Long, contentType: String, name: String, posterUrl: String)
        : this(0, contentId, contentType, name, posterUrl, System.currentTimeMillis())
}
