/*
 * Route for one live channel, equal and hashed by channel id only.
 */
package navigation;

public final class PlayLive extends Route {
    public final long channelId;

    public PlayLive(long channelId) {
        this.channelId = channelId;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance skips the checks and falls through to true. Otherwise a different
        // class or a different id returns false.
        if (this != other) {
            if (!(other instanceof PlayLive)) {
                return false;
            }

            PlayLive that = (PlayLive)other;
            if (this.channelId != that.channelId) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        return Long.hashCode(this.channelId);
    }

    public String toString() {
        return "PlayLive(channelId=" + this.channelId + ")";
    }
}
