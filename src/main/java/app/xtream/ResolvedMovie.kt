package app.xtream

/** What TitleResolver reads from a movie, series or episode name; null where the name tells nothing. */
data class ResolvedMovie(
    @JvmField val title: String,
    @JvmField val language: String?,
    @JvmField val kind: StreamKind?,
    @JvmField val year: Int?,
    @JvmField val season: Int?,
    @JvmField val episode: Int?,
    @JvmField val episodeTitle: String?,
)
