/*
 * One item of a batch metadata request; only ext_id and kind lack defaults.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataBatchItem(
    val ext_id: String,
    val kind: String,
    val tmdb_id: Int? = null,
    val title: String? = null,
    val year: Int? = null,
)
