/*
 * Route to play one movie from a saved position. Equality and hashing combine the movie id with
 * the resume position, so the same movie at two positions gives two distinct routes.
 */
package navigation;

public final class PlayMovie extends Route {
    public final long movieId;
    public final long resumePositionMs;

    public PlayMovie(long movieId, long resumePositionMs) {
        this.movieId = movieId;
        this.resumePositionMs = resumePositionMs;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
           return true;
        } else if(!(other instanceof PlayMovie)) {
           return false;
        } else {
            PlayMovie that = (PlayMovie)other;
           if(this.movieId != that.movieId) {
              return false;
           } else {
              return this.resumePositionMs == that.resumePositionMs;
           }
        }
    }

    @Override
    public int hashCode() {
        // For example, movieId 10 with position 0 hashes to 10*31+0 = 310.
        return (Long.hashCode(this.movieId) * 31 + Long.hashCode(this.resumePositionMs));
    }

    @Override
    public String toString() {
       return "PlayMovie(movieId=" + this.movieId + ", resumePositionMs=" + this.resumePositionMs + ")";
    }
}
