/*
 * List reply; messages is empty when the key is absent.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdminMessageListResponse(
    val messages: List<AdminMessageDto> = emptyList(),
)
