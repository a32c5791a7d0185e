/*
 * Tests the M3U builder by feeding it text and collecting the flow it returns into a list of
 * entries. The first test checks that EXTINF attributes are read, that EXTVLCOPT options belong to
 * the entry they precede, that an EXTGRP group carries over to later entries, and that the URL
 * path sets the content type. The second test checks how stray or repeated lines drop entries.
 */
package app.playlist2

import app.parser.ContentType
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** M3U text read the way the importer reads it: M3uBuilder().parse(stream), collected. */
class M3uParserTest {
    /**
     * runBlocking lets the suspending toList collect the whole flow, so each test gets a plain
     * list in the order the file lists its entries.
     */
    private fun parse(text: String) = runBlocking { M3uBuilder().parse(text.byteInputStream()).toList() }

    @Test
    fun readsAttributesOptionsAndGroups() {
        val items = parse(
            """
            #EXTM3U x-tvg-url="http://epg"
            #EXTGRP:News
            #EXTINF:-1 tvg-id="tf1.fr" tvg-chno="1" tvg-logo="http://l/tf1.png" group-title="FR, Général" catchup-source="?utc={utc}",TF1 HD
            #EXTVLCOPT:http-user-agent=Agent/1.0
            #EXTVLCOPT:http-referrer=http://ref/
            http://s/u/p/1
            #EXTINF:-1,Info
            http://s/u/p/2
            #EXTINF:-1 tvg-name="Film A",
            #EXTVLCOPT:http-user-agent=
            http://s/movie/u/p/7.mkv
            #EXTINF:-1,Show S01E02
            http://s/series/u/p/9.mp4
            """.trimIndent(),
        )
        // The third entry has an empty title after the comma, so its name comes from tvg-name. Its
        // empty user-agent option does not stop the entry from being kept.
        assertEquals(listOf("TF1 HD", "Info", "Film A", "Show S01E02"), items.map { it.name })
        val tf1 = items[0]
        assertEquals("tf1.fr", tf1.tvgId)
        assertEquals(1, tf1.number)
        assertEquals("http://l/tf1.png", tf1.logo)
        // The comma inside the quoted group-title stays in the value, so the title is split off
        // only at the comma that follows the attributes.
        assertEquals("FR, Général", tf1.groupTitle)
        assertEquals("?utc={utc}", tf1.catchupSource)
        assertEquals("Agent/1.0", tf1.userAgent)
        assertEquals("http://ref/", tf1.httpReferrer)
        // The options belong to one entry; the EXTGRP group stays for the next ones.
        assertNull(items[1].userAgent)
        // An unset referrer reads as an empty string here, while an unset user agent reads as
        // null.
        assertEquals("", items[1].httpReferrer)
        assertEquals("News", items[1].groupTitle)
        // The expected types follow the URL paths: /movie/ gives MOVIE, /series/ gives SERIES, and
        // any other path gives CHANNEL.
        assertEquals(
            listOf(ContentType.CHANNEL, ContentType.CHANNEL, ContentType.MOVIE, ContentType.SERIES),
            items.map { it.contentType },
        )
    }

    @Test
    fun dropsEntriesBrokenByStrayLines() {
        // Trace: "Lost" is cleared by the garbage line, so p/1 has no entry. "First" is replaced
        // by "Second", which takes p/2. The tvg-id entry has neither a title nor a tvg-name, so
        // p/3 is skipped.
        val items = parse(
            """
            #EXTINF:-1,Lost
            garbage line
            http://s/u/p/1
            #EXTINF:-1,First
            #EXTINF:-1,Second
            http://s/u/p/2
            #EXTINF:-1 tvg-id="x",
            http://s/u/p/3
            """.trimIndent(),
        )
        // A stray line clears the pending EXTINF, a second EXTINF replaces the first, and an
        // entry without any title is skipped.
        assertEquals(listOf("Second" to "http://s/u/p/2"), items.map { it.name to it.streamUrl })
    }
}
