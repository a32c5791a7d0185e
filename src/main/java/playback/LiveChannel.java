package playback;

import app.animation.Strings;

import app.imageloader.LogFormat;

import guards.ParamChecks;

import util.DbUtil;

/**
 * Value type for one channel. equals and hashCode both cover all ten fields.
 */
public final class LiveChannel {
    public final long channelId;
    public final String groupTitle;

    public final String httpReferrer;

    public final String httpUserAgent;
    public final String logoUrl;
    public final String name;
    public final long playlistId;

    public final String streamUrl;
    public final int tvArchive;

    public final String tvgId;

    /**
     * Five text fields are checked by requireParam. httpUserAgent and httpReferrer are not
     * checked, and hashCode treats them as 0 when null.
     */
    public LiveChannel(long channelId, String name, String streamUrl, String logoUrl, String tvgId, long playlistId, String groupTitle, int tvArchive, String httpUserAgent, String httpReferrer) {
        ParamChecks.requireParam(name, "name");
        ParamChecks.requireParam(streamUrl, "streamUrl");
        ParamChecks.requireParam(logoUrl, "logoUrl");
        ParamChecks.requireParam(tvgId, "tvgId");
        ParamChecks.requireParam(groupTitle, "groupTitle");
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
     * Every field must match, including playlistId. The same channelId in two playlists therefore
     * gives unequal objects.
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
        if (this.channelId != liveChannel.channelId) {
            return false;
        }
        if (!ParamChecks.equalsNullable(this.name, liveChannel.name)) {
            return false;
        }
        if (!ParamChecks.equalsNullable(this.streamUrl, liveChannel.streamUrl)) {
            return false;
        }
        if (!ParamChecks.equalsNullable(this.logoUrl, liveChannel.logoUrl)) {
            return false;
        }
        if (!ParamChecks.equalsNullable(this.tvgId, liveChannel.tvgId)) {
            return false;
        }
        if (this.playlistId != liveChannel.playlistId) {
            return false;
        }
        if (!ParamChecks.equalsNullable(this.groupTitle, liveChannel.groupTitle)) {
            return false;
        }
        if (this.tvArchive != liveChannel.tvArchive) {
            return false;
        }
        if (!ParamChecks.equalsNullable(this.httpUserAgent, liveChannel.httpUserAgent)) {
            return false;
        }
        return ParamChecks.equalsNullable(this.httpReferrer, liveChannel.httpReferrer);
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying by 31 at each step. The
     * last field, httpReferrer, is added without a further multiply.
     */
    @Override
    public final int hashCode() {
        int stringsHash = Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(
                Long.hashCode(this.channelId) * 31, 31, this.name), 31, this.streamUrl), 31, this.logoUrl), 31,
                this.tvgId);
        int groupHash = Strings.combineHash(DbUtil.combineHashLong(this.playlistId, stringsHash, 31), 31,
                this.groupTitle);
        int c = DbUtil.combineHashInt(this.tvArchive, groupHash, 31);
        String str = this.httpUserAgent;
        int hashCode = (c + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.httpReferrer;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * The output contains every field, including the stream URL and both headers. Null headers
     * print as "null".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveChannel(id=");
        sb.append(this.channelId);
        sb.append(", name=");
        sb.append(this.name);
        LogFormat.appendAll(sb, ", streamUrl=", this.streamUrl, ", logoUrl=", this.logoUrl);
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
