/*
 * An immutable value for one live channel: its ids, name, stream and logo URLs, guide id, group,
 * tvArchive value and optional request headers. The constructor rejects null for the five required
 * strings, while the user agent and referrer may be null. equals and hashCode cover all ten fields
 * in the same order, so equal channels always hash alike. toString lists every field, with
 * channelId labelled as id.
 */
package playback;

import kotlin.jvm.internal.Intrinsics;

public final class LiveChannel {
    public final long channelId;
    public final String groupTitle;

    /**
     * May be null. equals and hashCode treat two nulls as equal and give null a hash of 0.
     */
    public final String httpReferrer;

    /**
     * May be null, handled the same way as httpReferrer.
     */
    public final String httpUserAgent;
    public final String logoUrl;
    public final String name;
    public final long playlistId;

    public final String streamUrl;
    public final int tvArchive;

    public final String tvgId;

    /**
     * Only name, streamUrl, logoUrl, tvgId and groupTitle are checked for null. Passing null for
     * any of them throws before any field is set.
     */
    public LiveChannel(long channelId, String name, String streamUrl, String logoUrl, String tvgId, long playlistId, String groupTitle, int tvArchive, String httpUserAgent, String httpReferrer) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(tvgId, "tvgId");
        Intrinsics.checkNotNullParameter(groupTitle, "groupTitle");
        this.channelId = channelId;
        this.name = name;
        this.streamUrl = streamUrl;
        this.logoUrl = logoUrl;
        this.tvgId = tvgId;
        this.playlistId = playlistId;
        this.groupTitle = groupTitle;
        this.tvArchive = tvArchive;
        this.httpUserAgent = httpUserAgent;
        this.httpReferrer = httpReferrer;
    }

    /**
     * Two channels are equal only if all ten fields match. A difference in any single field, even
     * just the referrer, makes them unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveChannel)) {
            return false;
        }
        LiveChannel liveChannel = (LiveChannel) other;
        // The ids are compared first, so channels with different ids are rejected without any
        // string comparisons.
        if (this.channelId != liveChannel.channelId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, liveChannel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamUrl, liveChannel.streamUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, liveChannel.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvgId, liveChannel.tvgId)) {
            return false;
        }
        if (this.playlistId != liveChannel.playlistId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupTitle, liveChannel.groupTitle)) {
            return false;
        }
        if (this.tvArchive != liveChannel.tvArchive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.httpUserAgent, liveChannel.httpUserAgent)) {
            return false;
        }
        return Intrinsics.areEqual(this.httpReferrer, liveChannel.httpReferrer);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, and int overflow simply
        // wraps around. Long.hashCode mixes the upper and lower halves of each long id.
        int stringsHash = ((((Long.hashCode(this.channelId) * 31 + this.name.hashCode()) * 31 + this.streamUrl.hashCode()) * 31
                + this.logoUrl.hashCode()) * 31 + this.tvgId.hashCode()) * 31;
        int groupHash = ((stringsHash + Long.hashCode(this.playlistId)) * 31 + this.groupTitle.hashCode()) * 31;
        int c = (groupHash + this.tvArchive) * 31;
        String str = this.httpUserAgent;
        // A null user agent adds 0, so a null header and a header whose string hashes to 0 hash
        // the same but still compare unequal.
        int hashCode = (c + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.httpReferrer;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints channelId under the label "id", not "channelId".
        StringBuilder sb = new StringBuilder("LiveChannel(id=");
        sb.append(this.channelId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", streamUrl=").append(this.streamUrl).append(", logoUrl=").append(this.logoUrl);
        sb.append(", tvgId=");
        sb.append(this.tvgId);
        sb.append(", playlistId=");
        sb.append(this.playlistId);
        sb.append(", groupTitle=");
        sb.append(this.groupTitle);
        sb.append(", tvArchive=");
        sb.append(this.tvArchive);
        sb.append(", httpUserAgent=");
        sb.append(this.httpUserAgent);
        sb.append(", httpReferrer=");
        sb.append(this.httpReferrer);
        sb.append(")");
        return sb.toString();
    }
}
