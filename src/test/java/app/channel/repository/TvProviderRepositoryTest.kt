/*
 * Tests AppGraph's TvProviderRepository against TvProviderStandIn, an in-memory TV provider
 * registered under the TV authority. rows reads each row's _id and one column, ordered by _id. The
 * assertions check that publishChannel reuses a live channel and republishes a dropped one under a
 * new id. They also check that syncPrograms keeps rows still wanted, and that a Watch Next entry
 * is updated in place and then deleted.
 */
package app.channel.repository

import android.content.ContentValues
import android.media.tv.TvContract
import app.evdetix.ProgramSpec
import app.evdetix.WatchNextSpec
import com.dalridor.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Preview channels, their programmes and Watch Next rows written by the app's TvProviderRepository into the TV provider. */
@RunWith(RobolectricTestRunner::class)
class TvProviderRepositoryTest {
    /**
     * Installing in a property initializer registers the provider before any test body runs.
     */
    private val provider = TvProviderStandIn.install()
    private val repository = AppGraph.tvProvider

    /**
     * Reads rows until the cursor is exhausted, at which point the generator's null ends the
     * sequence. use closes the cursor afterwards.
     */
    private fun rows(uri: android.net.Uri, column: String) =
        AppGraph.app.contentResolver.query(uri, arrayOf("_id", column), null, null, "_id")!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) to c.getString(1) else null }.toList()
        }

    private fun spec(id: String) =
        ProgramSpec(ChannelCategory.NOUVEAUTES, id, "Titre $id", null, "http://img/$id.png", 5, 0, 2024, "dalridor://detail/movie/$id")

    @Test
    fun channelIsPublishedOnceAndItsProgrammesFollowTheWantedList() = runBlocking {
        val id = repository.publishChannel(ChannelCategory.NOUVEAUTES)
        // Publishing again returns the same id and adds no row, since the table still holds one
        // channel.
        assertEquals(id, repository.publishChannel(ChannelCategory.NOUVEAUTES))
        assertEquals(listOf(id to "channel_NOUVEAUTES"), rows(TvContract.Channels.CONTENT_URI, "internal_provider_id"))
        // The channel table's browsable column defaults to 0, so the channel is not browsable
        // until the provider row is updated.
        assertFalse(repository.isChannelBrowsable(ChannelCategory.NOUVEAUTES))
        provider.update(TvContract.buildChannelUri(id), ContentValues().apply { put("browsable", 1) }, null, null)
        assertTrue(repository.isChannelBrowsable(ChannelCategory.NOUVEAUTES))

        repository.syncPrograms(ChannelCategory.NOUVEAUTES, arrayListOf(spec("a"), spec("b")))
        // kept is the (_id, "b") pair from the first sync.
        val kept = rows(TvContract.PreviewPrograms.CONTENT_URI, "internal_provider_id").single { it.second == "b" }
        repository.syncPrograms(ChannelCategory.NOUVEAUTES, arrayListOf(spec("b"), spec("c")))
        val now = rows(TvContract.PreviewPrograms.CONTENT_URI, "internal_provider_id")
        assertEquals(listOf("b", "c"), now.map { it.second })
        // b's pair is unchanged, so its row kept its _id, and "a" is gone. For example, with a at
        // 1 and b at 2, the second sync leaves b at 2 and adds c with a higher id.
        assertEquals(kept, now.first())

        // A channel whose row the launcher dropped is published again under a new id.
        provider.delete(TvContract.buildChannelUri(id), null, null)
        val again = repository.publishChannel(ChannelCategory.NOUVEAUTES)
        assertEquals(listOf(again to "channel_NOUVEAUTES"), rows(TvContract.Channels.CONTENT_URI, "internal_provider_id"))
        // AUTOINCREMENT never hands out a deleted _id again, so the new channel's id differs.
        assertNotEquals(id, again)
    }

    @Test
    fun watchNextRowIsUpdatedInPlaceThenRemoved() = runBlocking {
        // Builds entries that differ only in playback position and in the resume value of the
        // intent URI.
        fun entry(position: Long) = WatchNextSpec("movie_7", "Film", null, "http://img/7.png", 0, 6_000_000, position, 1L, "dalridor://play/movie/7?resume=$position")
        repository.upsertWatchNext(entry(60_000))
        repository.upsertWatchNext(entry(120_000))
        // One row remains and holds the later position, so the second upsert updated the first row
        // instead of adding a second.
        assertEquals(listOf("120000"), rows(TvContract.WatchNextPrograms.CONTENT_URI, "last_playback_position_millis").map { it.second })
        repository.removeWatchNext("movie_7")
        assertEquals(emptyList<Any>(), rows(TvContract.WatchNextPrograms.CONTENT_URI, "internal_provider_id"))
    }
}
