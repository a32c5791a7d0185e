/*
 * Route carrying one series id, compared and hashed by that id alone.
 */
package navigation;

public final class SeriesDetail extends Route {
    public final long seriesId;

    public SeriesDetail(long seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
           return true;
        } else if(!(other instanceof SeriesDetail)) {
           return false;
        } else {
           SeriesDetail that = (SeriesDetail)other;
           return this.seriesId == that.seriesId;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.seriesId);
    }

    @Override
    public String toString() {
       // For example, seriesId 7 prints as SeriesDetail(seriesId=7).
       return "SeriesDetail(seriesId=" + this.seriesId + ")";
    }
}
