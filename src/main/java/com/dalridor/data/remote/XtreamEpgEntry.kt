/*
 * Holds one EPG entry as ten optional strings defaulting to null, including start and stop
 * timestamps; four properties take snake_case JSON keys through Json annotations.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XtreamEpgEntry(
    val id: String? = null,
    @Json(name = "epg_id")      val epgId: String? = null,
    val title: String? = null,
    val lang: String? = null,
    val start: String? = null,
    val end: String? = null,
    val description: String? = null,
    @Json(name = "channel_id")  val channelId: String? = null,
    @Json(name = "start_timestamp") val startTimestamp: String? = null,
    @Json(name = "stop_timestamp")  val stopTimestamp:  String? = null
)
