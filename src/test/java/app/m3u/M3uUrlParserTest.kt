/*
 * Checks M3uUrlParser.parse on three kinds of input. A padded get.php link with username and
 * password becomes an XTREAM request on its scheme, host and port, with the password
 * percent-decoded. Another http(s) URL is kept whole as M3U. Input without a scheme, or with ftp,
 * gives null.
 */
package app.m3u

import app.model.ImportRequest
import app.model.PlaylistType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class M3uUrlParserTest {
    @Test
    fun tellsXtreamLinksFromPlainPlaylistsAndRejectsNonUrls() {
        assertEquals(
            ImportRequest("Playlist", "http://host:8080", "me", "p@ss", PlaylistType.XTREAM),
            M3uUrlParser.parse(" http://host:8080/get.php?username=me&password=p%40ss&type=m3u_plus "),
        )
        assertEquals(
            ImportRequest("Playlist", "https://cdn/list.m3u?username=me", "", "", PlaylistType.M3U),
            M3uUrlParser.parse("https://cdn/list.m3u?username=me"),
        )
        assertNull(M3uUrlParser.parse("host/get.php"))
        assertNull(M3uUrlParser.parse("ftp://host/list.m3u"))
    }
}
