package com.dalridor.data.remote

import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Simple downloader that returns an [InputStream] from a URL
 * using the app's [OkHttpClient]. No local file is created.
 */
class M3UDownloader(private val okHttpClient: OkHttpClient) {

    /**
     * Blocks the calling thread until headers arrive, because execute() is synchronous. The caller
     * owns the returned stream and should close it when done.
     */
    fun download(url: String): InputStream {
        val request = Request.Builder().url(url).build()
        val response = okHttpClient.newCall(request).execute()
        // Any status outside 200–299 throws, carrying the HTTP code.
        if (!response.isSuccessful) {
            response.close()
            throw RuntimeException("Failed to download M3U: ${response.code}")
        }
        return response.body?.source()?.inputStream()
            ?: throw RuntimeException("Empty response body")
    }

    /**
     * Download an EPG feed, wrapped in [ThrottledInputStream] when
     * throttling is configured.
     */
    fun downloadEpg(url: String, throttleBytesPerSec: Long = 0): InputStream {
        val raw = download(url)
        // A zero or negative rate returns the raw stream unchanged.
        return if (throttleBytesPerSec > 0) {
            ThrottledInputStream(raw, throttleBytesPerSec)
        } else {
            raw
        }
    }
}
