/*
 * Value holder for the channel, movie and series counts of a playlist, with field-wise equality,
 * hashing and text form; ReadyUiStateFactory builds it and ReadyUiState embeds it.
 */
package app.playlist3;

import app.animation.b1_2;

/** Nombre de chaînes, films et séries d'une playlist. */
public final class ContentCounts {
    public final int channels;
    public final int movies;
    public final int series;

    public ContentCounts(int channels, int movies, int series) {
        this.channels = channels;
        this.movies = movies;
        this.series = series;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in order channels, movies, series, and the first mismatch returns
        // false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentCounts)) {
            return false;
        }
        ContentCounts counts = (ContentCounts) other;
        if (channels != counts.channels) {
            return false;
        }
        if (movies != counts.movies) {
            return false;
        }
        return series == counts.series;
    }

    @Override
    public final int hashCode() {
        // Hash folds the three counts with factor 31, channels first, then movies through
        // fg.a_2.c, then series added last.
        int hash = Integer.hashCode(channels) * 31;
        int combined = fg.a_2.c(movies, hash, 31);
        return Integer.hashCode(this.series) + combined;
    }

    @Override
    public final String toString() {
        // Produces text such as ContentCounts(channels=120, movies=30, series=5).
        return b1_2.k(fg.a_2.q("ContentCounts(channels=", channels, ", movies=", movies, ", series="), series, ")");
    }
}
