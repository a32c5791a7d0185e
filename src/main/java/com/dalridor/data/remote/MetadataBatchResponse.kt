/*
 * Batch result: resolved metadata entries plus the strings left unresolved, both required.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataBatchResponse(
    val results: List<MetadataLightDto>,
    val unresolved: List<String>,
)
