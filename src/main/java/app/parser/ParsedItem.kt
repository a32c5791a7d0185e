package app.parser

/**
 * One M3U entry: the EXTINF attributes and title, its URL line and the EXTVLCOPT options and
 * EXTGRP group buffered before it. Absent text attributes are empty strings.
 */
data class ParsedItem(
    val name: String,
    val streamUrl: String,
    val tvgId: String,
    val logo: String,
    val groupTitle: String,
    val contentType: ContentType,
    val userAgent: String?,
    val httpReferrer: String,
    val catchupSource: String?,
    val number: Int?,
)
