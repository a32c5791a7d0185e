/*
 * Event reply; ok is false when the key is absent.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdminMessageEventResponse(
    val ok: Boolean = false,
)
