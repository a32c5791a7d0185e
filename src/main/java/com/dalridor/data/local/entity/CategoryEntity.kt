package com.dalridor.data.local.entity

/**
 * categoryId and parentId are Int ids, separate from the Long row id.
 */
data class CategoryEntity(
    val id: Long = 0,
    val categoryId: Int,
    val name: String,
    val contentType: String,
    val parentId: Int = 0,
    val playlistId: Long
)
