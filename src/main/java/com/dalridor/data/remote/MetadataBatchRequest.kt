package com.dalridor.data.remote

import com.squareup.moshi.JsonClass

/** Batch metadata resolve request. */
@JsonClass(generateAdapter = true)
data class MetadataBatchRequest(
    val uuid: String,
    val lang: String? = null,
    val items: List<MetadataBatchItem>,
)
