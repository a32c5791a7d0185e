/*
 * Wraps the app's JSON web API for program-guide sync, channel and guide lookups, search and
 * billing. Each call runs on Dispatchers.IO because OkHttp's execute() blocks, and each returns a
 * Result, so network, HTTP and parse errors come back as failures. Requests are serialised with
 * Moshi adapters built once in the constructor and carry the device UUID from AppPreferences as
 * the bearer token. Replies are parsed with the matching adapter. Most POST endpoints go through
 * the private post helper, which maps 429 to RateLimitException and can slow the body read through
 * readThrottledBody. syncEpg and the billing status and cancel calls build their requests inline.
 */
package app.epg3

import app.prefs.AppPreferences
import com.dalridor.data.remote.ThrottledInputStream
import com.dalridor.domain.epg.BillingStatusResponse
import com.dalridor.domain.epg.BillingVerifyRequest
import com.dalridor.domain.epg.ChannelsLookupRequest
import com.dalridor.domain.epg.ChannelsLookupResponse
import com.dalridor.domain.epg.EpgLookupRequest
import com.dalridor.domain.epg.EpgLookupResponse
import com.dalridor.domain.epg.EpgSearchRequest
import com.dalridor.domain.epg.EpgSearchResponse
import com.dalridor.domain.epg.EpgSyncRequest
import com.dalridor.domain.epg.EpgSyncResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSource
import okio.buffer
import okio.source

class EpgRemoteDataSource(
    private val okHttp: OkHttpClient,
    private val prefs: AppPreferences,
    moshi: Moshi
) {
    /**
     * The adapters are created once here and reused by every call. The billing status adapter
     * parses the replies of four endpoints: status, cancel, verify and refresh.
     */
    private val syncRequestAdapter = moshi.adapter(EpgSyncRequest::class.java)
    private val syncResponseAdapter = moshi.adapter(EpgSyncResponse::class.java)
    private val lookupRequestAdapter = moshi.adapter(EpgLookupRequest::class.java)
    private val lookupResponseAdapter = moshi.adapter(EpgLookupResponse::class.java)
    private val channelsLookupRequestAdapter = moshi.adapter(ChannelsLookupRequest::class.java)
    private val channelsLookupResponseAdapter = moshi.adapter(ChannelsLookupResponse::class.java)
    private val searchRequestAdapter = moshi.adapter(EpgSearchRequest::class.java)
    private val searchResponseAdapter = moshi.adapter(EpgSearchResponse::class.java)
    private val billingStatusAdapter = moshi.adapter(BillingStatusResponse::class.java)
    private val billingVerifyRequestAdapter = moshi.adapter(BillingVerifyRequest::class.java)

    suspend fun syncEpg(request: EpgSyncRequest): Result<EpgSyncResponse> = withContext(Dispatchers.IO) {
        runCatching {
            val uuid = prefs.getOrCreateDeviceUuid()
            val json = syncRequestAdapter.toJson(request)
            val body = json.toRequestBody("application/json".toMediaType())
            val httpRequest = Request.Builder()
                .url("https://api.service.example/api/epg/sync")
                .header("Authorization", "Bearer $uuid")
                .post(body)
                .build()
            // use closes the response on every path, including the throws below, so the connection
            // is released even when a call fails.
            okHttp.newCall(httpRequest).execute().use { response ->
                when {
                    // 429 is tested first because it is also a non-successful code. Swapping the
                    // two branches would turn rate limiting into a generic HTTP error, and callers
                    // would never see RateLimitException.
                    response.code == 429 -> throw RateLimitException()
                    !response.isSuccessful -> throw IllegalStateException("HTTP ${response.code}")
                }
                // fromJson returns null for a JSON null body, which becomes an "empty response"
                // failure. Unlike post, this read is never throttled.
                syncResponseAdapter.fromJson(response.body!!.source())
                    ?: throw IllegalStateException("empty response")
            }
        }
    }

    suspend fun lookupEpgByKey(channelKey: String, displayedName: String): Result<EpgLookupResponse?> =
        withContext(Dispatchers.IO) {
            runCatching {
                null
            }
        }

    /**
     * throttleBytesPerSec goes straight to post. A value of 0 or below reads the body at full
     * speed.
     */
    suspend fun lookupChannels(request: ChannelsLookupRequest, throttleBytesPerSec: Long): Result<ChannelsLookupResponse> =
        withContext(Dispatchers.IO) {
            runCatching {
                post("/api/channels/lookup", channelsLookupRequestAdapter.toJson(request), throttleBytesPerSec, channelsLookupResponseAdapter)
            }
        }

    suspend fun lookupEpg(request: EpgLookupRequest, throttleBytesPerSec: Long): Result<EpgLookupResponse> =
        withContext(Dispatchers.IO) {
            runCatching {
                post("/api/epg/lookup", lookupRequestAdapter.toJson(request), throttleBytesPerSec, lookupResponseAdapter)
            }
        }

    suspend fun searchEpg(query: String, throttleBytesPerSec: Long): Result<EpgSearchResponse> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The search body carries the device UUID next to the query, in addition to the
                // bearer header that post adds.
                val json = searchRequestAdapter.toJson(EpgSearchRequest(prefs.getOrCreateDeviceUuid(), query))
                post("/api/epg/search", json, throttleBytesPerSec, searchResponseAdapter)
            }
        }

    /**
     * Unlike post and syncEpg, this call has no 429 branch, so a rate-limited reply fails as an
     * IllegalStateException with "HTTP 429".
     */
    suspend fun getBillingStatus(): Result<BillingStatusResponse> = withContext(Dispatchers.IO) {
        runCatching {
            val uuid = prefs.getOrCreateDeviceUuid()
            val req = Request.Builder()
                .url("https://api.service.example/api/billing/status")
                .header("Authorization", "Bearer $uuid")
                .get()
                .build()
            okHttp.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                billingStatusAdapter.fromJson(response.body!!.source())
                    ?: throw IllegalStateException("empty response")
            }
        }
    }

    suspend fun cancelBilling(): Result<BillingStatusResponse> = withContext(Dispatchers.IO) {
        runCatching {
            val uuid = prefs.getOrCreateDeviceUuid()
            val req = Request.Builder()
                .url("https://api.service.example/api/billing/cancel")
                .header("Authorization", "Bearer $uuid")
                .post("".toRequestBody("application/json".toMediaType()))
                .build()
            okHttp.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                billingStatusAdapter.fromJson(response.body!!.source())
                    ?: throw IllegalStateException("empty response")
            }
        }
    }

    /**
     * Verifies a store purchase, its token ([login]) and product id ([password]), with the maker's
     * API, which answers the entitlement (the body of CoroutineTaskRunner's case 10, whose owner
     * billing.BillingRepository is this class). An HTTP error is a failed Result.
     */
    suspend fun loginPortal(login: String, password: String): Result<BillingStatusResponse> = withContext(Dispatchers.IO) {
        runCatching {
            val json = billingVerifyRequestAdapter.toJson(BillingVerifyRequest(login, password))
            // A rate of 0 makes readThrottledBody return the raw source, so the verification reply
            // is read unthrottled.
            post("/api/billing/verify", json, 0, billingStatusAdapter)
        }
    }

    /** A fresh billing status for this device, asked with POST /api/billing/refresh. */
    suspend fun refreshBillingStatus(): Result<BillingStatusResponse> = withContext(Dispatchers.IO) {
        runCatching {
            // The body is an empty JSON object. The device is identified only by the bearer header
            // that post sets.
            post("/api/billing/refresh", "{}", 0, billingStatusAdapter)
        }
    }

    /**
     * POSTs JSON to the API with the device UUID as bearer; 429 gives RateLimitException, other
     * non-2xx codes "HTTP <code>", a JSON null "empty response". The body is read, throttled when a
     * positive rate is given, before the response closes.
     */
    private suspend fun <T> post(path: String, json: String, throttleBytesPerSec: Long, adapter: JsonAdapter<T>): T {
        val request = Request.Builder()
            .url("https://api.service.example$path")
            .header("Authorization", "Bearer ${prefs.getOrCreateDeviceUuid()}")
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        // Returning from inside use is allowed because use is inline, and the response is still
        // closed once parsing finishes or throws.
        okHttp.newCall(request).execute().use { response ->
            if (response.code == 429) throw RateLimitException()
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
            return adapter.fromJson(readThrottledBody(response, throttleBytesPerSec))
                ?: throw IllegalStateException("empty response")
        }
    }

    companion object {
        // Wraps the response body in a throttled stream when a positive rate is given.
        private fun readThrottledBody(response: Response, throttleBytesPerSec: Long): BufferedSource {
            // For example, a rate of 0 or -1 returns the plain body source, while 50000 wraps it
            // in a ThrottledInputStream built with that rate.
            if (throttleBytesPerSec <= 0) return response.body!!.source()
            val rawSource = response.body!!.source()
            // The okio source is turned into an InputStream for ThrottledInputStream and then back
            // into a buffered okio source, because the adapters in post read from a
            // BufferedSource.
            val throttled = ThrottledInputStream(rawSource.inputStream(), throttleBytesPerSec)
            return throttled.source().buffer()
        }
    }
}
