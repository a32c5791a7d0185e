/*
 * A cast entry; name is required, while character and photo_url may be null.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataCastDto(
    val name: String,
    val character: String?,
    val photo_url: String?,
)
