/*
 * Holds the optional list of EPG entries read from a JSON object's epg_listings field.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XtreamShortEpg(
    @Json(name = "epg_listings") val epgListings: List<XtreamEpgEntry>? = null,
)
