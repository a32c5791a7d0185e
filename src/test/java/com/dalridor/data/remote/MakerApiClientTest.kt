/*
 * Calls the app's API client interfaces against a local ApiServer: a batch metadata lookup that
 * resolves some items and reports the rest, and an admin message list whose entries leave once
 * marked seen for the sending device's token.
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
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.ApiServer

/**
 * MetadataClient and AdminMessageClient built as the DI builds them, on the code's own base URL:
 * the dalridor.api setting sends them to the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MakerApiClientTest {
    private val server = ApiServer(0).also { System.setProperty("dalridor.api", it.url()) }
    private val retrofit = Retrofit.Builder()
        .baseUrl("https://service.example/")
        .client(OkHttpClient.Builder().addInterceptor(DbExecutors.executor).build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()

    @After
    fun stop() {
        System.clearProperty("dalridor.api")
        server.stop()
    }

    @Test
    fun lookupBatchResolvesByTitleAndYearOrById() = runBlocking {
        // The first title carries "(2019)" with year 2020 and still resolves, the second is looked
        // up by numeric id alone, and the third, a bare title with year 2012, is expected to stay
        // unresolved.
        val items = listOf(
            MetadataBatchItem("m:501", "movie", null, "Le Grand Voyage (2019)", 2020),
            MetadataBatchItem("s:701", "tv", 90701),
            MetadataBatchItem("m:502", "movie", null, "Le Grand Voyage", 2012),
        )
        val resp = retrofit.create(MetadataClient::class.java)
            .lookupBatch("Bearer dev-1", MetadataBatchRequest("dev-1", "en", items))
        // Results hold only the resolved items, in request order.
        assertEquals(listOf("m:501" to "The Long Ride", "s:701" to "Les Voisins"), resp.results.map { it.ext_id to it.title })
        assertEquals(listOf("m:502"), resp.unresolved)
    }

    @Test
    fun adminMessagesNewestFirstAndSeenOnesLeave() = runBlocking {
        val client = retrofit.create(AdminMessageClient::class.java)
        // After dev-1 marks message 2 as seen, only dev-1 loses it; dev-2 still gets both, newest
        // first.
        assertEquals(listOf(2L, 1L), client.list("Bearer dev-1").messages.map { it.id })
        assertEquals(true, client.event("Bearer dev-1", AdminMessageEventRequest(2, "seen")).ok)
        assertEquals(listOf(1L), client.list("Bearer dev-1").messages.map { it.id })
        assertEquals(listOf(2L, 1L), client.list("Bearer dev-2").messages.map { it.id })
    }
}
