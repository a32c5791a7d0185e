/*
 * Links an int stream id to a long id in an immutable value that is compared and hashed on both
 * fields.
 */
package app.movies;

public final class MovieIdMapping {
    public final long id;
    public final int streamId;

    /**
     * Argument order is streamId then id, opposite to the field declarations, so swapping two
     * int-typed arguments still compiles and mixes them up.
     */
    public MovieIdMapping(int streamId, long id) {
        this.id = id;
        this.streamId = streamId;
    }

    public final long getId() {
        return this.id;
    }

    public final int getStreamId() {
        return this.streamId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieIdMapping)) {
            return false;
        }
        MovieIdMapping movieIdMapping = (MovieIdMapping) other;
        if (this.id != movieIdMapping.id) {
            return false;
        }
        if (this.streamId != movieIdMapping.streamId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long hash of id times 31 plus the hash of streamId; id 1 with streamId 7 gives 31+7 =
        // 38.
        return Integer.hashCode(this.streamId) + Long.hashCode(this.id) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MovieIdMapping(id=");
        sb.append(this.id);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(")");
        return sb.toString();
    }
}
