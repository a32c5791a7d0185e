/*
 * Sends JSON POST requests for channel lookup, EPG lookup and EPG search to one backend host, with
 * the device UUID from preferences as the bearer token. Each call runs on Dispatchers.IO inside
 * runCatching, so network, HTTP and parse failures come back as a failed Result. HTTP 429 becomes
 * RateLimitException, and any other non-2xx code becomes an IllegalStateException naming the code.
 */
package app.epg2

import app.epg3.RateLimitException
import app.prefs.AppPreferences as PreferencesDataSource
import com.dalridor.data.remote.ThrottledInputStream
import com.dalridor.domain.epg.ChannelsLookupRequest
import com.dalridor.domain.epg.ChannelsLookupResponse
import com.dalridor.domain.epg.EpgLookupRequest
import com.dalridor.domain.epg.EpgLookupResponse
import com.dalridor.domain.epg.EpgSearchRequest
import com.dalridor.domain.epg.EpgSearchHit as EpgPostSearchHit
import com.dalridor.domain.epg.EpgSearchResponse
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Injected; each pair of Moshi adapters writes the request and parses the response of one
 * endpoint.
 */
class RemoteLookupJob @javax.inject.Inject constructor(
    private val prefs: PreferencesDataSource,
    private val client: OkHttpClient,
    private val lookupRequestAdapter: JsonAdapter<EpgLookupRequest>,
    private val lookupResponseAdapter: JsonAdapter<EpgLookupResponse>,
    private val channelsLookupRequestAdapter: JsonAdapter<ChannelsLookupRequest>,
    private val channelsLookupResponseAdapter: JsonAdapter<ChannelsLookupResponse>,
    private val searchRequestAdapter: JsonAdapter<EpgSearchRequest>,
    private val searchResponseAdapter: JsonAdapter<EpgSearchResponse>
) {
    /**
     * POST /api/channels/lookup to the backend.
     * The response body is read through readThrottledBody.
     */
    suspend fun fetchChannelsLookup(
        request: ChannelsLookupRequest,
        progressId: Long
    ): Result<ChannelsLookupResponse> = withContext(Dispatchers.IO) {
        // Any Throwable thrown in this block, RateLimitException included, ends up in the Result
        // instead of reaching the caller.
        runCatching {
            val deviceId = prefs.getOrCreateDeviceUuid()
            val json = channelsLookupRequestAdapter.toJson(request)
            val url  = "https://api.lookup-service.example/api/channels/lookup"
            val body = json.toRequestBody("application/json".toMediaType())
            val req  = Request.Builder()
                .url(url)
                .header("Authorization", "Bearer $deviceId")
                .post(body)
                .build()
            // use closes the response whether the read succeeds or throws. 429 is tested first
            // because it is also unsuccessful and would otherwise fall into the generic HTTP
            // error.
            val responseText = client.newCall(req).execute().use { resp ->
                if (resp.code == 429) throw RateLimitException()
                if (!resp.isSuccessful) throw IllegalStateException("HTTP ${resp.code}")
                resp.readThrottledBody(progressId)
            }
            // fromJson yields null when the body is JSON null, and that case becomes an "empty
            // response" failure.
            channelsLookupResponseAdapter.fromJson(responseText) ?: error("empty response")
        }
    }

    /**
     * Same request and error path as fetchChannelsLookup, sent to the EPG lookup path with the EPG
     * adapters.
     */
    suspend fun fetchEpgLookup(request: EpgLookupRequest, progressId: Long): Result<EpgLookupResponse> = withContext(Dispatchers.IO) {
        runCatching {
            val deviceId = prefs.getOrCreateDeviceUuid()
            val json     = lookupRequestAdapter.toJson(request)
            val url      = "https://api.lookup-service.example/api/epg/lookup"
            val body     = json.toRequestBody("application/json".toMediaType())
            val req      = Request.Builder()
                .url(url).header("Authorization", "Bearer $deviceId").post(body).build()
            val responseText = client.newCall(req).execute().use { resp ->
                if (resp.code == 429) throw RateLimitException()
                if (!resp.isSuccessful) throw IllegalStateException("HTTP ${resp.code}")
                // A progressId of 0 or below reads the whole body at once. A positive one, say
                // 4096, wraps the byte stream in a ThrottledInputStream with rate 4096.
                resp.readThrottledBody(progressId)
            }
            lookupResponseAdapter.fromJson(responseText) ?: error("empty response")
        }
    }

    /**
     * POST /api/epg/search; the request carries no value in its third field.
     */
    suspend fun fetchEpgSearch(query: String, progressId: Long): Result<List<EpgPostSearchHit>> = withContext(Dispatchers.IO) {
        runCatching {
            val deviceId = prefs.getOrCreateDeviceUuid()
            // The device UUID goes into the body as well as the header, and progressId is sent as
            // a request field rather than used as a read rate.
            val json = searchRequestAdapter.toJson(EpgSearchRequest(deviceId, query, null, progressId))
            val body = json.toRequestBody("application/json".toMediaType())
            val req  = Request.Builder()
                .url("https://api.lookup-service.example/api/epg/search")
                .header("Authorization", "Bearer $deviceId")
                .post(body)
                .build()
            val responseText = client.newCall(req).execute().use { resp ->
                if (resp.code == 429) throw RateLimitException()
                if (!resp.isSuccessful) throw IllegalStateException("HTTP ${resp.code}")
                resp.body!!.string()
            }
            // Only the hits list is returned; a null from fromJson, or null hits, fails with
            // "empty response".
            searchResponseAdapter.fromJson(responseText)?.hits ?: error("empty response")
        }
    }
}

/**
 * The whole body as text, read through a ThrottledInputStream when the rate is positive; the
 * caller's use block closes the response.
 */
private fun Response.readThrottledBody(throttleBytesPerSec: Long): String =
    if (throttleBytesPerSec <= 0) body!!.string()
    else ThrottledInputStream(body!!.byteStream(), throttleBytesPerSec).reader(Charsets.UTF_8).readText()
