/*
 * Route carrying one movie id. It is compared and hashed by that id alone, so two routes for the
 * same movie are equal.
 */
package navigation;

public final class MovieDetail extends Route {
    public final long movieId;

    public MovieDetail(long movieId) {
        this.movieId = movieId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
           return true;
        } else if (!(other instanceof MovieDetail)) {
           return false;
        } else {
           MovieDetail that = (MovieDetail)other;
           return this.movieId == that.movieId;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.movieId);
    }

    @Override
    public String toString() {
        // For example, movieId 42 prints as MovieDetail(movieId=42).
        return "MovieDetail(movieId=" + this.movieId + ")";
    }
}
