/*
 * Body sent with an event call, naming the message and the event.
 */
package com.dalridor.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdminMessageEventRequest(
    @Json(name = "message_id") val messageId: Long,
    val event: String,
)
