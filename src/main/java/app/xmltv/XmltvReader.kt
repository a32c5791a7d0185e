package app.xmltv

import app.playlist2.DateFormatPair
import app.playlist2.EpgXmlParser
import com.dalridor.data.local.entity.EpgProgramEntity
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.xml.parsers.SAXParserFactory
import kotlin.coroutines.Continuation

/** Reads a provider's XMLTV guide (xmltv.php) into programmes grouped by channel id (tvg-id). */
class XmltvReader {
    /**
     * Parses the whole stream with EpgXmlParser, then hands each channel's programmes, in
     * document order, to [onChannel]. The stream is closed at the end.
     */
    fun parse(input: InputStream, playlistId: Long, onChannel: (String, List<EpgProgramEntity>) -> Unit) {
        // Times carry their offset ("20250101120000 +0100"); without one they are read as UTC.
        val formats = DateFormatPair(
            SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US),
            SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") },
        )
        val byChannel = LinkedHashMap<String, MutableList<EpgProgramEntity>>()
        val sink: suspend (List<EpgProgramEntity>) -> Unit = { batch ->
            for (program in batch) byChannel.getOrPut(program.channelId) { ArrayList() }.add(program)
        }
        @Suppress("UNCHECKED_CAST")
        val handler = EpgXmlParser(
            formats, playlistId, "primary",
            sink as (List<EpgProgramEntity>, Continuation<Unit>) -> Any?,
        ) { _: Any? -> }
        input.use { SAXParserFactory.newInstance().newSAXParser().parse(it, handler) }
        for ((tvgId, programs) in byChannel) onChannel(tvgId, programs)
    }
}
