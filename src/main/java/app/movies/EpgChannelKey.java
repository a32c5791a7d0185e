/*
 * Composite key of a playlist id and a channel id string, immutable, with equals and hashCode over
 * both fields, so the same channel id under two playlists stays two distinct keys.
 */
package app.movies;

import kotlin.jvm.internal.Intrinsics;

public final class EpgChannelKey {
    public final String channelId;
    public final long playlistId;

    public EpgChannelKey(long playlistId, String channelId) {
        // A null channelId fails here, before any field is set.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.playlistId = playlistId;
        this.channelId = channelId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgChannelKey)) {
            return false;
        }
        EpgChannelKey epgChannelKey = (EpgChannelKey) other;
        if (playlistId != epgChannelKey.playlistId) {
            return false;
        }
        if (!Intrinsics.areEqual(channelId, epgChannelKey.channelId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = playlistId;
        // Playlist id folded to an int as high XOR low 32 bits, times 31, plus the channel id
        // hash; playlist 3 with channel "a" gives 93 + 97 = 190.
        return channelId.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EpgChannelKey(playlistId=");
        sb.append(this.playlistId);
        sb.append(", channelId=");
        sb.append(channelId);
        sb.append(")");
        return sb.toString();
    }
}
