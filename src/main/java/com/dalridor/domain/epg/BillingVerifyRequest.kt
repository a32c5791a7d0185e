package com.dalridor.domain.epg

import com.squareup.moshi.JsonClass

/**
 * Billing verification request body: a purchase `token` and its `productId`.
 */
@JsonClass(generateAdapter = true)
data class BillingVerifyRequest(
    val token: String,
    val productId: String,
)
