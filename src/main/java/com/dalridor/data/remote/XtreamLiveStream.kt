/*
 * Holds one live channel entry parsed from JSON, with @Json mapping snake_case keys such as
 * stream_id onto camelCase properties; every property is nullable and defaults to null, so any key
 * may be missing or null.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XtreamLiveStream(
    val num: Int? = null,
    val name: String? = null,
    @Json(name = "stream_type") val streamType: String? = null,
    @Json(name = "stream_id") val streamId: Int? = null,
    @Json(name = "stream_icon") val streamIcon: String? = null,
    @Json(name = "epg_channel_id") val epgChannelId: String? = null,
    val added: String? = null,
    @Json(name = "category_id") val categoryId: String? = null,
    @Json(name = "custom_sid") val customSid: String? = null,
    @Json(name = "tv_archive") val tvArchive: Int? = null,
    @Json(name = "direct_source") val directSource: String? = null,
    @Json(name = "tv_archive_duration") val tvArchiveDuration: Int? = null,
)
