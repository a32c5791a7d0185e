package app.parser

/** What an M3U entry or an Xtream item is imported as. */
enum class ContentType { CHANNEL, MOVIE, SERIES }
