/*
 * Immutable pair of a movie id and its stream URL, compared and hashed on both fields, with the
 * same shape as ChannelIdByUrl.
 */
package app.movies;

import kotlin.jvm.internal.Intrinsics;

public final class MovieIdByUrl {
    public final long id;
    public final String streamUrl;

    public MovieIdByUrl(long id, String streamUrl) {
        // A null streamUrl throws here, so equals and hashCode can dereference it freely.
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        this.id = id;
        this.streamUrl = streamUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieIdByUrl)) {
            return false;
        }
        MovieIdByUrl movieIdByUrl = (MovieIdByUrl) other;
        if (id != movieIdByUrl.id) {
            return false;
        }
        if (!Intrinsics.areEqual(streamUrl, movieIdByUrl.streamUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = id;
        // Id folded as high XOR low 32 bits, times 31, plus the URL hash; id 1 adds 31 to the URL
        // hash.
        return streamUrl.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MovieIdByUrl(id=");
        sb.append(id);
        sb.append(", streamUrl=");
        sb.append(streamUrl);
        sb.append(")");
        return sb.toString();
    }
}
