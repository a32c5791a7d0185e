/*
 * Feeds hand-written player_api.php JSON to Moshi adapters for the Xtream types and checks how
 * fields map: snake_case keys, numbers sent as strings, arrays, and episodes keyed by season. A
 * separate test requires a missing required field to make parsing throw.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dalridor.domain.epg.EpgLookupResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A provider's player_api.php answers read through the generated adapters, the way Moshi finds them. */
@RunWith(RobolectricTestRunner::class)
class XtreamJsonTest {
    /**
     * No adapter factories are added to the builder.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun readsLoginStreamsAndSeriesInfo() {
        // The unknown "extra" key must not break parsing, and numeric fields arrive as strings.
        val auth = moshi.adapter(XtreamAuthResponse::class.java).fromJson(
            """{"user_info":{"username":"u","status":"Active","exp_date":"1893456000","is_trial":"0",
               "active_cons":"0","max_connections":"2","allowed_output_formats":["m3u8","ts"],"extra":1},
               "server_info":{"url":"localhost","port":"8080","timezone":"Europe/Paris"}}""",
        )!!
        assertEquals("Active", auth.userInfo?.status)
        assertEquals(listOf("m3u8", "ts"), auth.userInfo?.allowedOutputFormats)
        // password is absent from the JSON and reads as null.
        assertNull(auth.userInfo?.password)
        assertEquals("Europe/Paris", auth.serverInfo?.timezone)

        // List<T> is erased at runtime, so the list adapter is requested with an explicit
        // parameterized type.
        val live = moshi.adapter<List<XtreamLiveStream>>(
            Types.newParameterizedType(List::class.java, XtreamLiveStream::class.java),
        ).fromJson("""[{"num":1,"name":"News","stream_id":11,"epg_channel_id":"news.fr","category_id":"3","tv_archive":1,"tv_archive_duration":7}]""")!!
        assertEquals(11, live.single().streamId)
        assertEquals(7, live.single().tvArchiveDuration)

        // backdrop_path is an array, and episodes is a map from season key "1" to a list of
        // episodes.
        val info = moshi.adapter(XtreamSeriesInfo::class.java).fromJson(
            """{"seasons":[],"info":{"name":"Show","backdrop_path":["b.jpg"],"rating_5based":4.5},
               "episodes":{"1":[{"id":"101","episode_num":1,"season":1,"container_extension":"mp4","info":{"movie_image":"e.jpg"}}]}}""",
        )!!
        assertEquals("Show", info.info?.name)
        assertEquals(listOf("b.jpg"), info.info?.backdrop_path)
        assertEquals("e.jpg", info.episodes?.get("1")?.single()?.info?.movieImage)
    }

    @Test(expected = JsonDataException::class)
    fun requiredFieldMissingIsRefused() {
        // The JSON lacks a property EpgLookupResponse requires, so fromJson is expected to throw
        // JsonDataException.
        moshi.adapter(EpgLookupResponse::class.java).fromJson("""{"unknown":[]}""")
    }
}
