/*
 * Immutable pairing of a long row id with an int seriesId, with value equality over both fields.
 */
package app.movies;

public final class SeriesIdMapping {
    public final long id;
    public final int seriesId;

    /**
     * Arguments come as seriesId then id, the reverse of the field and toString order, so call
     * sites must pass them in that order.
     */
    public SeriesIdMapping(int seriesId, long id) {
        this.id = id;
        this.seriesId = seriesId;
    }

    public final long getId() {
        return this.id;
    }

    public final int getSeriesId() {
        return this.seriesId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesIdMapping)) {
            return false;
        }
        SeriesIdMapping seriesIdMapping = (SeriesIdMapping) obj;
        if (this.id != seriesIdMapping.id) {
            return false;
        }
        if (this.seriesId != seriesIdMapping.seriesId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.id);
        // The id hash times 31, plus seriesId: id 1 with seriesId 10 gives 1*31+10 = 41.
        return Integer.hashCode(this.seriesId) + (i * 31);
    }

    @Override
    public final String toString() {
        return "SeriesIdMapping(id=" + this.id + ", seriesId=" + this.seriesId + ")";
    }
}
