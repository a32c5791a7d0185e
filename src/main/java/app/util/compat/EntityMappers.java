package app.util.compat;

import app.featured.FeaturedItem;
import app.featured.MediaKind;
import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.local.entity.SeriesEntity;

/** The minifier's merged helpers, used statically (written from their callers). */
public final class EntityMappers {
    /** A movie as a featured entry. */
    public static FeaturedItem movieToFeatured(MovieEntity movie) {
        return new FeaturedItem(MediaKind.MOVIE, movie.getId(), movie.getName(), movie.getPosterUrl(), movie.getBackdropUrl(),
                movie.getYear(), movie.getRating(), movie.getQuality(), movie.getLanguage(), movie.getDuration(), movie.getPlot(),
                movie.getCast(), movie.getDirector(), movie.getGenre(), movie.getStreamUrl(), null, null, movie.getTitleLogoUrl(),
                movie.getTrailerYoutubeKey(), null, 0L);
    }

    /** A series as a featured entry. */
    public static FeaturedItem seriesToFeatured(SeriesEntity series) {
        return new FeaturedItem(MediaKind.SERIES, series.getId(), series.getName(), series.getPosterUrl(), series.getBackdropUrl(),
                null, series.getRating(), series.getQuality(), series.getLanguage(), null, series.getPlot(), series.getCast(), null,
                series.getGenre(), null, series.getSeasonCount(), series.getEpisodeCount(), series.getTitleLogoUrl(),
                series.getTrailerYoutubeKey(), null, 0L);
    }
}
