/*
 * Drives XtreamApiService over HTTP against a local ProviderServer: a login returning user and
 * server info, a live-stream list narrowed to one category, and a call with a wrong password that
 * the server refuses.
 */
package com.dalridor.data.remote

import app.storage.DbExecutors
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.ProviderServer

/** Xtream calls through XtreamApiService, built as PlaylistImporter builds it, against the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProviderClientTest {
    private val provider = ProviderServer(0)
    /**
     * Retrofit requires a base URL ending in "/", hence the added slash.
     */
    private val api = Retrofit.Builder()
        .baseUrl(provider.url() + "/")
        .client(OkHttpClient.Builder().addInterceptor(DbExecutors.executor).build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
        .create(XtreamApiService::class.java)

    @After
    fun stop() = provider.stop()

    @Test
    fun loginThenLiveStreamsOfOneCategory() = runBlocking {
        val auth = api.authenticate("demo", "demo123")
        assertEquals("Active", auth.userInfo?.status)
        // activeCons is compared as the string "0", as the provider sends it.
        assertEquals("0", auth.userInfo?.activeCons)
        assertEquals("Europe/Paris", auth.serverInfo?.timezone)

        // Category "2" is expected to hold exactly one stream, whose archive duration is 7.
        val sport = api.getLiveStreamsByCategory("demo", "demo123", categoryId = "2")
        assertEquals(listOf("Stade Direct"), sport.map { it.name })
        assertEquals(7, sport.single().tvArchiveDuration)
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        // The try yields 200 when no exception is thrown, so a missing refusal fails as 200 rather
        // than as a thrown exception. HttpException carries the status code.
        val code = try {
            api.getLiveCategories("demo", "nope"); 200
        } catch (e: HttpException) {
            e.code()
        }
        assertEquals(401, code)
    }
}
