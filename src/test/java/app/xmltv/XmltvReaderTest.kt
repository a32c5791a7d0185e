/*
 * Tests XmltvReader: it parses an XMLTV byte stream and reports each channel's programmes through
 * a callback. The tests check the values read, the programmes that are dropped, and how many
 * programmes come through when there are many.
 */
package app.xmltv

import com.dalridor.data.local.entity.EpgProgramEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** An XMLTV guide read through XmltvReader, which parses it with EpgXmlParser. */
class XmltvReaderTest {
    private fun read(xml: String): Map<String, List<EpgProgramEntity>> {
        val out = LinkedHashMap<String, List<EpgProgramEntity>>()
        // The callback stores each tvg-id's list under its key and replaces any earlier list. The
        // counts checked below therefore hold only if the last list for a channel carries all of
        // its programmes. The 7 passed here reappears in each entity.
        XmltvReader().parse(xml.byteInputStream(), 7L) { tvgId, programs -> out[tvgId] = programs }
        return out
    }

    @Test
    fun readsProgrammesPerChannel() {
        val guide = read(
            """<?xml version="1.0" encoding="UTF-8"?>
            <tv><channel id="tf1.fr"><display-name>TF1</display-name></channel>
            <programme channel="tf1.fr" start="20250101200000 +0100" stop="20250101210000 +0100">
              <title lang="fr"> Journal </title><desc>Infos &amp; météo</desc><category>News</category><icon src="http://i/1.png"/>
            </programme>
            <programme channel="m6.fr" start="20250101190000" stop="20250101193000"><title>Météo</title></programme>
            <programme channel="m6.fr" start="20250101000000" stop="20250101090000"><title>Nuit</title></programme>
            <programme channel="m6.fr" start="20250101200000"><title>No stop</title></programme>
            <programme start="20250101200000" stop="20250101210000"><title>No channel</title></programme>
            </tv>""",
        )
        // 20:00 at +0100 is 19:00 UTC, 1735758000000 ms. The title is trimmed, &amp; is decoded,
        // and the icon's src becomes the image.
        assertEquals(
            listOf(
                EpgProgramEntity(0, "tf1.fr", "Journal", "Infos & météo", 1735758000000, 1735761600000, "News", "http://i/1.png", 7, "primary"),
            ),
            guide["tf1.fr"],
        )
        // No offset reads as UTC; more than 8 h, a missing stop or a missing channel drops it.
        assertEquals(listOf("Météo" to 1735758000000), guide["m6.fr"]!!.map { it.title to it.startTime })
        // The programme with no channel attribute creates no key.
        assertEquals(setOf("tf1.fr", "m6.fr"), guide.keys)
    }

    @Test
    fun keepsEveryProgrammeAcrossBatches() {
        // 1201 one-minute programmes starting at 2025-01-01 00:00 UTC (1735689600000 ms),
        // alternating between c0 and c1.
        val body = (0 until 1201).joinToString("") {
            val h = 1735689600000 + it * 60_000L
            """<programme channel="c${it % 2}" start="${fmt(h)}" stop="${fmt(h + 60_000)}"><title>P$it</title></programme>"""
        }
        val guide = read("<tv>$body</tv>")
        // Even indices 0 to 1200 give c0 601 programmes, ending with P1200; the 600 odd indices go
        // to c1.
        assertEquals(601, guide["c0"]!!.size)
        assertEquals("P1200", guide["c0"]!!.last().title)
        assertEquals(600, guide["c1"]!!.size)
    }

    /**
     * Formats in UTC with the offset written as +0000, the form the reader accepts.
     */
    private fun fmt(ms: Long) = java.text.SimpleDateFormat("yyyyMMddHHmmss Z", java.util.Locale.US)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date(ms))
}
