/*
 * Holds one category as three optional fields that default to null, with snake_case JSON keys
 * mapped by Json annotations.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XtreamCategory(
    @Json(name = "category_id")   val categoryId:   String? = null,
    @Json(name = "category_name") val categoryName: String? = null,
    @Json(name = "parent_id")     val parentId:     Int? = null
)
