/*
 * Maps movie and series entities to ProgramSpec values. Each method needs a poster or backdrop
 * image and returns null without one. The provider id and intent URI are derived from the entity
 * id, and the plot is cut to 200 characters.
 */
package app.evdetix;

import app.channel.repository.ChannelCategory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.local.entity.SeriesEntity;

/** Builds ProgramSpec values from movie and series entities. */
public final class ProgramSpecFactory {

    /**
     * Matches a number followed by a minute unit and captures the digits, e.g. "90 min" or
     * "45minutes" give 90 or 45, while "1h 30m" does not match.
     */
    public static final Regex minutePattern = new Regex("^(\\d+)\\s*(?:min|minute[s]?|m)$");

    public ProgramSpec movieSpec(final MovieEntity movie, final ChannelCategory key) {
        Intrinsics.checkNotNullParameter(movie, "movie");
        final long rowId = movie.getId();
        Intrinsics.checkNotNullParameter(key, "key");
        String posterUri = movie.getPosterUrl();
        // Fall back to the backdrop when there is no poster; without either no program is built.
        if (StringsKt.isBlank(posterUri)) {
            posterUri = movie.getBackdropUrl();
            if (StringsKt.isBlank(posterUri)) {
                return null;
            }
        }
        final String name = movie.getName();
        final String plot = movie.getPlot();
        // Movies get the id prefix movie_, type 0 and the entity's year as is. StringsKt.take
        // keeps at most 200 characters, so a 350-character plot becomes its first 200.
        return new ProgramSpec(key, "movie_" + rowId, name, (plot != null) ? StringsKt.take(plot, 200) : null, posterUri, 5, 0, movie.getYear(), "dalridor://detail/movie/" + rowId);
    }

    public ProgramSpec seriesSpec(final SeriesEntity series, final ChannelCategory key) {
        Intrinsics.checkNotNullParameter(series, "series");
        final long id = series.getId();
        Intrinsics.checkNotNullParameter(key, "key");
        String posterUri = series.getPosterUrl();
        if (StringsKt.isBlank(posterUri)) {
            posterUri = series.getBackdropUrl();
            if (StringsKt.isBlank(posterUri)) {
                return null;
            }
        }
        final String name = series.getName();
        final String plot = series.getPlot();
        final String releaseDate = series.getReleaseDate();
        // Series get type 1 and a year parsed from the first four characters of releaseDate. The
        // year is null when those characters are not an integer or the date is null.
        return new ProgramSpec(key, "series_" + id, name, (plot != null) ? StringsKt.take(plot, 200) : null, posterUri, 5, 1, (releaseDate != null) ? StringsKt.toIntOrNull(StringsKt.take(releaseDate, 4)) : null, "dalridor://detail/series/" + id);
    }
}
