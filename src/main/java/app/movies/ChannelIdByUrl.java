/*
 * Holds an id paired with a stream URL as an immutable value whose equals and hashCode both use
 * exactly these two fields, so it works as a hash key.
 */
package app.movies;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelIdByUrl {
    public final long id;
    public final String streamUrl;

    public ChannelIdByUrl(long id, String streamUrl) {
        // Rejects a null streamUrl before assigning anything, so hashCode never sees null.
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        this.id = id;
        this.streamUrl = streamUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelIdByUrl)) {
            return false;
        }
        ChannelIdByUrl channelIdByUrl = (ChannelIdByUrl) other;
        if (id != channelIdByUrl.id) {
            return false;
        }
        if (!Intrinsics.areEqual(streamUrl, channelIdByUrl.streamUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = id;
        // XOR of the id's high and low 32 bits, times 31, plus the URL hash; id 4294967297 folds
        // to 0 and leaves only the URL hash.
        return streamUrl.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelIdByUrl(id=");
        sb.append(id);
        sb.append(", streamUrl=");
        sb.append(streamUrl);
        sb.append(")");
        return sb.toString();
    }
}
