package app.playlist2

import app.parser.ContentType
import app.parser.ParsedItem

/** M3U reader; parse (M3uParser.kt) walks the lines and parseChannel builds each entry. */
class M3uBuilder {
    private val attributePattern = Regex("([\\w-]+)=\"([^\"]*)\"")

    /**
     * Reads `#EXTINF:-1 tvg-id="..." tvg-logo="..." group-title="...",Name`. The title follows
     * the first comma outside quotes; a blank title falls back to tvg-name, and without either
     * the entry is dropped (null). group-title wins over the EXTGRP group. The type comes from
     * the Xtream URL forms: "/movie/" for films, "/series/" for episodes, else a live channel.
     */
    fun parseChannel(extInf: String, url: String, userAgent: String?, referrer: String?, group: String?): ParsedItem? {
        var quoted = false
        var comma = -1
        for (i in extInf.indices) {
            val c = extInf[i]
            if (c == '"') quoted = !quoted else if (c == ',' && !quoted) { comma = i; break }
        }
        val head = if (comma >= 0) extInf.substring(0, comma) else extInf
        val attrs = attributePattern.findAll(head).associate { it.groupValues[1].lowercase() to it.groupValues[2].trim() }
        val title = if (comma >= 0) extInf.substring(comma + 1).trim() else ""
        val name = title.ifEmpty { attrs["tvg-name"].orEmpty() }
        if (name.isEmpty()) return null
        val type = when {
            url.contains("/movie/") -> ContentType.MOVIE
            url.contains("/series/") -> ContentType.SERIES
            else -> ContentType.CHANNEL
        }
        return ParsedItem(
            name = name,
            streamUrl = url,
            tvgId = attrs["tvg-id"].orEmpty(),
            logo = attrs["tvg-logo"].orEmpty(),
            groupTitle = attrs["group-title"]?.ifEmpty { null } ?: group.orEmpty(),
            contentType = type,
            userAgent = userAgent,
            httpReferrer = referrer.orEmpty(),
            catchupSource = attrs["catchup-source"],
            number = attrs["tvg-chno"]?.toIntOrNull(),
        )
    }
}
