package com.dalridor.domain.epg

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Billing status.
 *
 *  - [entitled] — whether the user is entitled
 *  - [state] — billing state name
 *  - [trialEndMs] — when the trial ends/ended (ms)
 *  - [subExpiryMs] — subscription expiry (ms, nullable)
 */
@JsonClass(generateAdapter = true)
data class BillingStatusResponse(
    val entitled: Boolean,
    val state: String,
    @Json(name = "trial_end_ms") val trialEndMs: Long,
    @Json(name = "sub_expiry_ms") val subExpiryMs: Long? = null,
)
