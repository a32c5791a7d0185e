package app.evdetix;

import app.animation.Strings;
import app.imageloader.LogFormat;
import app.runtime.RuntimeChecks;
import app.util.DbUtil;

/**
 * Immutable watch-next entry in which only description may be null. Aspect ratio and watch-next
 * type are not fields, and they always print and hash as 5 and 0.
 */
public final class WatchNextSpec {
    public final String internalProviderId;
    
    public final String title;
    public final String description;
    public final String posterUri;
    public final int type;
    public final long durationMs;
    public final long lastPlaybackPositionMs;
    public final long lastEngagementTimeUtcMs;
    public final String intentUri;
    
    public WatchNextSpec(String internalProviderId, String title, String description, String posterUri, int type, long durationMs, long lastPlaybackPositionMs, long lastEngagementTimeUtcMs, String intentUri) {
        RuntimeChecks.checkNotNullParameter(internalProviderId, "internalProviderId");
        RuntimeChecks.checkNotNullParameter(title, "title");
        RuntimeChecks.checkNotNullParameter(posterUri, "posterUri");
        RuntimeChecks.checkNotNullParameter(intentUri, "intentUri");
        this.internalProviderId = internalProviderId;
        this.title = title;
        this.description = description;
        this.posterUri = posterUri;
        this.type = type;
        this.durationMs = durationMs;
        this.lastPlaybackPositionMs = lastPlaybackPositionMs;
        this.lastEngagementTimeUtcMs = lastEngagementTimeUtcMs;
        this.intentUri = intentUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WatchNextSpec)) return false;
        WatchNextSpec other = (WatchNextSpec) o;
        // Every timestamp takes part, so a changed duration, playback position or engagement time
        // makes two specs unequal.
        return RuntimeChecks.areEqual(internalProviderId, other.internalProviderId) && RuntimeChecks.areEqual(title, other.title) && RuntimeChecks.areEqual(description, other.description) && RuntimeChecks.areEqual(posterUri, other.posterUri) && type == other.type && durationMs == other.durationMs && lastPlaybackPositionMs == other.lastPlaybackPositionMs && lastEngagementTimeUtcMs == other.lastEngagementTimeUtcMs && RuntimeChecks.areEqual(intentUri, other.intentUri);
    }
    
    @Override
    public int hashCode() {
        int hashCombine = Strings.hashWithString(internalProviderId.hashCode() * 31, 31, title);
        String str = description;
        // Aspect ratio (5) and watch-next type (0) are fixed values.
        int withAspectRatio = DbUtil.hashCombine(5, Strings.hashWithString((hashCombine + (str == null ? 0 : str.hashCode())) * 31, 31, posterUri), 31);
        // Order matters here: type is folded in before the constant 0, and swapping them changes
        // every hash.
        int withType = DbUtil.hashCombine(0, DbUtil.hashCombine(type, withAspectRatio, 31), 31);
        
        // The three long fields are folded in the order duration, playback position, engagement
        // time, and then intentUri is added.
        return intentUri.hashCode() + DbUtil.hashCombineLong(lastEngagementTimeUtcMs, DbUtil.hashCombineLong(lastPlaybackPositionMs, DbUtil.hashCombineLong(durationMs, withType, 31), 31), 31);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = Strings.builderOf("WatchNextSpec(internalProviderId=", internalProviderId, ", title=", title, ", description=");
        // aspectRatio and watchNextType print as the same constants that hashCode uses, not as
        // field values.
        LogFormat.appendFields(sb, description, ", posterUri=", posterUri, ", aspectRatio=5, type=");
        sb.append(type);
        sb.append(", watchNextType=0, durationMs=");
        sb.append(durationMs);
        DbUtil.appendLabeled(sb, ", lastPlaybackPositionMs=", lastPlaybackPositionMs, ", lastEngagementTimeUtcMs=");
        sb.append(lastEngagementTimeUtcMs);
        sb.append(", intentUri=");
        sb.append(intentUri);
        sb.append(")");
        return sb.toString();
    }
}
