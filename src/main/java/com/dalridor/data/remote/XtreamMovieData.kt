/*
 * Holds one movie entry read from JSON, mapping snake_case keys to camelCase properties; every
 * property is nullable and defaults to null, so a missing key still yields an instance.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XtreamMovieData(
    @Json(name = "stream_id")
    val streamId: Int? = null,
    val name: String? = null,
    val added: String? = null,
    @Json(name = "category_id")
    val categoryId: String? = null,
    @Json(name = "container_extension")
    val containerExtension: String? = null,
    @Json(name = "custom_sid")
    val customSid: String? = null,
    @Json(name = "direct_source")
    val directSource: String? = null
)
