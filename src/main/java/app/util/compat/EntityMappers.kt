package app.util.compat

import app.featured.FeaturedItem
import app.featured.MediaKind
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.SeriesEntity

/** Movies and series as the home's featured items (no badge, no resume position). */
object EntityMappers {
    @JvmStatic
    fun toFeaturedMovie(m: MovieEntity) = FeaturedItem(
        MediaKind.MOVIE, m.id, m.name, m.posterUrl, m.backdropUrl, m.year, m.imdbRating ?: m.rating, m.quality, m.language,
        m.duration, m.plot, m.cast, m.director, m.genre, m.streamUrl, null, null, m.titleLogoUrl, m.trailerYoutubeKey, null, 0L,
    )

    /** The year is the first four characters of the release date ("2019-05-01" gives 2019). */
    @JvmStatic
    fun toFeaturedSeries(s: SeriesEntity) = FeaturedItem(
        MediaKind.SERIES, s.id, s.name, s.posterUrl, s.backdropUrl, s.releaseDate?.take(4)?.toIntOrNull(), s.imdbRating ?: s.rating,
        s.quality, s.language, null, s.plot, s.cast, null, s.genre, null, s.seasonCount, s.episodeCount, s.titleLogoUrl,
        s.trailerYoutubeKey, null, 0L,
    )

    /** FlowTransform's names for the same mappings. */
    @JvmStatic
    fun movieToFeatured(m: MovieEntity) = toFeaturedMovie(m)

    @JvmStatic
    fun seriesToFeatured(s: SeriesEntity) = toFeaturedSeries(s)

    /** ContentListMapper's names for the same mappings (the home rows mixing movies and series). */
    @JvmStatic
    fun movieToContent(m: MovieEntity) = toFeaturedMovie(m)

    @JvmStatic
    fun seriesToContent(s: SeriesEntity) = toFeaturedSeries(s)
}
