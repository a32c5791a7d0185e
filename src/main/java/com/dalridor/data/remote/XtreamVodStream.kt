/*
 * Holds one VOD stream entry decoded by Moshi from a remote listing, with @Json mapping snake_case
 * JSON keys onto camelCase properties.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this adapter at compile time, and because every property is nullable with a
 * null default, absent or null JSON keys leave fields null rather than failing decoding.
 */
@JsonClass(generateAdapter = true)
data class XtreamVodStream(
    val num: Int? = null,
    val name: String? = null,
    @Json(name = "stream_type") val streamType: String? = null,
    @Json(name = "stream_id") val streamId: Int? = null,
    @Json(name = "stream_icon") val streamIcon: String? = null,
    val rating: String? = null,
    @Json(name = "rating_5based") val rating5Based: Double? = null,
    val added: String? = null,
    @Json(name = "category_id") val categoryId: String? = null,
    @Json(name = "container_extension") val containerExtension: String? = null,
    @Json(name = "custom_sid") val customSid: String? = null,
    @Json(name = "direct_source") val directSource: String? = null,
)
