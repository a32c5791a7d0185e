/*
 * Route to play one episode from a saved position. Equality and hashing use both the episode id
 * and the resume position, so the same episode at two positions gives two distinct routes.
 */
package navigation;

public final class PlayEpisode extends Route {
    public final long episodeId;
    public final long resumePositionMs;

    public PlayEpisode(long episodeId, long resumePositionMs) {
        this.episodeId = episodeId;
        this.resumePositionMs = resumePositionMs;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
           return true;
        } else if(!(other instanceof PlayEpisode)) {
           return false;
        } else {
            PlayEpisode that = (PlayEpisode)other;
           if(this.episodeId != that.episodeId) {
              return false;
           } else {
              return this.resumePositionMs == that.resumePositionMs;
           }
        }
    }

    @Override
    public int hashCode() {
        // For example, episodeId 2 and position 5 hash to 2*31+5 = 67, because Long.hashCode of a
        // small non-negative value is the value itself.
        return Long.hashCode(this.episodeId) * 31 + Long.hashCode(this.resumePositionMs);
    }

    @Override
    public String toString() {
        return "PlayEpisode(episodeId=" + this.episodeId + ", resumePositionMs=" + this.resumePositionMs + ")";
    }
}
