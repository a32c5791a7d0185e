package app.xtream

import app.parser.ContentType

/**
 * Splits a provider's name such as "FR - Dune (2021) 4K" or "|VOSTFR| Show S02E05 The Heist" into
 * a clean title and its tags: language, quality, year and, for series, season, episode and episode
 * title.
 */
class TitleResolver {
    private val prefix = Regex("^\\s*(?:[|\\[(]\\s*([A-Za-z]{2,6})\\s*[|\\])]|([A-Z]{2,6})\\s*[-:|])\\s*")
    private val languageTag = Regex("\\b(VOSTFR|VOST|MULTI|VFF|VFQ|VF|VO)\\b", RegexOption.IGNORE_CASE)
    private val qualities = listOf(
        StreamKind.UHD_4K to Regex("\\b(4K|UHD|2160p)\\b", RegexOption.IGNORE_CASE),
        StreamKind.FHD to Regex("\\b(FHD|Full[\\s_.-]*HD|1080p)\\b", RegexOption.IGNORE_CASE),
        StreamKind.HD to Regex("\\b(HD|720p)\\b", RegexOption.IGNORE_CASE),
        StreamKind.SD to Regex("\\b(SD|480p|360p)\\b", RegexOption.IGNORE_CASE),
    )
    private val year = Regex("[(\\[]?\\b((?:19|20)\\d{2})\\b[)\\]]?")
    private val seasonEpisode = Regex("\\bS(\\d{1,2})\\s*[. ]?E(\\d{1,3})\\b", RegexOption.IGNORE_CASE)

    fun resolve(name: String, type: ContentType): ResolvedMovie {
        var rest = name
        var language: String? = null
        prefix.find(rest)?.let { m ->
            language = (m.groupValues[1].ifEmpty { m.groupValues[2] }).uppercase()
            rest = rest.substring(m.range.last + 1)
        }
        languageTag.find(rest)?.let { m ->
            if (language == null) language = m.value.uppercase()
            rest = rest.removeRange(m.range)
        }
        var kind: StreamKind? = null
        for ((k, pattern) in qualities) {
            val m = pattern.find(rest) ?: continue
            kind = k
            rest = rest.removeRange(m.range)
            break
        }
        var season: Int? = null
        var episode: Int? = null
        var episodeTitle: String? = null
        if (type == ContentType.SERIES) {
            seasonEpisode.find(rest)?.let { m ->
                season = m.groupValues[1].toInt()
                episode = m.groupValues[2].toInt()
                episodeTitle = clean(rest.substring(m.range.last + 1)).ifEmpty { null }
                rest = rest.substring(0, m.range.first)
            }
        }
        // The last year-like number, so a title that starts with one ("2001 ...") keeps it.
        val y = year.findAll(rest).lastOrNull()?.takeIf { it.range.first > 0 }
        if (y != null) rest = rest.removeRange(y.range)
        return ResolvedMovie(clean(rest).ifEmpty { name.trim() }, language, kind, y?.groupValues?.get(1)?.toInt(), season, episode, episodeTitle)
    }

    // Drops empty brackets and separators left at the ends, and doubled spaces.
    private fun clean(s: String) = s.replace(Regex("[(\\[]\\s*[)\\]]"), " ").replace(Regex("\\s+"), " ")
        .trim { it.isWhitespace() || it in "-|:._" }
}
