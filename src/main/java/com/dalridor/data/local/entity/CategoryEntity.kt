/*
 * Holds categories per playlist. The generated id is separate from categoryId, and the index on
 * playlistId serves lookups by playlist.
 */
package com.dalridor.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "categories", indices = [Index(value = ["playlistId"])])
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val categoryId: Int,
    val name: String,
    val contentType: String,
    val parentId: Int = 0,
    val playlistId: Long
)
