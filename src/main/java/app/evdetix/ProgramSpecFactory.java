package app.evdetix;

import app.channel.repository.ChannelCategory;
import app.ranges.IntParser;
import app.ranges.StringUtils;
import app.runtime.RuntimeChecks;
import app.text.TextPattern;
import app.util.DbUtil;
import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.local.entity.SeriesEntity;

/** Builds ProgramSpec values from movie and series entities. */
public final class ProgramSpecFactory {

    /**
     * Matches a whole string of digits plus a minute unit, such as "90 min", "45m" or "2 minutes".
     * Group 1 holds the digits.
     */
    public static final TextPattern minutePattern = new TextPattern("^(\\d+)\\s*(?:min|minute[s]?|m)$", 0);

    /**
     * Returns null when the movie has neither poster nor backdrop, so callers must handle null. A
     * null name fails the title check in ProgramSpec.
     */
    public static ProgramSpec movieSpec(final MovieEntity movie, final ChannelCategory key) {
        RuntimeChecks.checkNotNullParameter(movie, "movie");
        final long rowId = movie.rowId;
        RuntimeChecks.checkNotNullParameter(key, "key");
        String posterUri = movie.posterUrl;
        // Fall back to the backdrop when there is no poster; without either no program is built.
        if (StringUtils.isNullOrBlank(posterUri)) {
            posterUri = movie.backdropUrl;
            if (StringUtils.isNullOrBlank(posterUri)) {
                return null;
            }
        }
        final String name = movie.name;
        final String plot = movie.plot;
        // Aspect ratio 5 and type 0 are used for movies. The plot goes through truncateTo(200, …),
        // and a null plot stays null. Both ids come from rowId with different prefixes.
        return new ProgramSpec(key, DbUtil.buildInternalId(rowId, "movie_"), name, (plot != null) ? StringUtils.truncateTo(200, plot) : null, posterUri, 5, 0, movie.year, DbUtil.buildInternalId(rowId, "dalridor://detail/movie/"));
    }

    public static ProgramSpec seriesSpec(final SeriesEntity series, final ChannelCategory key) {
        RuntimeChecks.checkNotNullParameter(series, "series");
        final long id = series.id;
        RuntimeChecks.checkNotNullParameter(key, "key");
        String posterUri = series.posterUrl;
        if (StringUtils.isNullOrBlank(posterUri)) {
            posterUri = series.backdropUrl;
            if (StringUtils.isNullOrBlank(posterUri)) {
                return null;
            }
        }
        final String name = series.name;
        final String plot = series.plot;
        final String releaseDate = series.releaseDate;
        // Series use type 1. releaseYear is releaseDate cut with truncateTo(4, …) and parsed by
        // parseIntOrNull, and it stays null when releaseDate is null.
        return new ProgramSpec(key, DbUtil.buildInternalId(id, "series_"), name, (plot != null) ? StringUtils.truncateTo(200, plot) : null, posterUri, 5, 1, (releaseDate != null) ? IntParser.parseIntOrNull(StringUtils.truncateTo(4, releaseDate)) : null, DbUtil.buildInternalId(id, "dalridor://detail/series/"));
    }
}
