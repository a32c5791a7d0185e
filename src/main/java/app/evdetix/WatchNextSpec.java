/*
 * Immutable description of one watch-next entry, compared by value. It holds a provider id,
 * display text, a poster, a content type, duration and playback position, the last engagement time
 * and the URI to open. Aspect ratio and watch-next type are not fields but fixed constants that
 * appear only in hashCode and toString.
 */
package app.evdetix;

import kotlin.jvm.internal.Intrinsics;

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
    
    /**
     * internalProviderId, title, posterUri and intentUri are null-checked. Of the object fields
     * only description may be null, and equals and hashCode allow for that.
     */
    public WatchNextSpec(String internalProviderId, String title, String description, String posterUri, int type, long durationMs, long lastPlaybackPositionMs, long lastEngagementTimeUtcMs, String intentUri) {
        Intrinsics.checkNotNullParameter(internalProviderId, "internalProviderId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(posterUri, "posterUri");
        Intrinsics.checkNotNullParameter(intentUri, "intentUri");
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
        // The fixed constants are left out here because they never differ; the three long fields
        // are compared with ==.
        return Intrinsics.areEqual(internalProviderId, other.internalProviderId) && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(description, other.description) && Intrinsics.areEqual(posterUri, other.posterUri) && type == other.type && durationMs == other.durationMs && lastPlaybackPositionMs == other.lastPlaybackPositionMs && lastEngagementTimeUtcMs == other.lastEngagementTimeUtcMs && Intrinsics.areEqual(intentUri, other.intentUri);
    }
    
    @Override
    public int hashCode() {
        int hashCombine = (internalProviderId.hashCode() * 31 + title.hashCode()) * 31;
        String str = description;
        // Aspect ratio (5) and watch-next type (0) are fixed values.
        int withAspectRatio = ((((hashCombine + (str == null ? 0 : str.hashCode())) * 31 + posterUri.hashCode()) * 31) + 5) * 31;
        // The trailing + 0 folds in the fixed watch-next type; since it adds nothing, the step is
        // a plain multiply by 31.
        int withType = ((withAspectRatio + type) * 31 + 0) * 31;
        
        // Long.hashCode XORs the high and low 32 bits, so a position of 4294967296 ms hashes to 1,
        // while 5000 hashes to 5000.
        return intentUri.hashCode() + (((((withType + Long.hashCode(durationMs)) * 31) + Long.hashCode(lastPlaybackPositionMs)) * 31) + Long.hashCode(lastEngagementTimeUtcMs)) * 31;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WatchNextSpec(internalProviderId=").append(internalProviderId).append(", title=").append(title).append(", description=");
        // aspectRatio=5 and watchNextType=0 are printed as literals even though no field holds
        // them.
        sb.append(description).append(", posterUri=").append(posterUri).append(", aspectRatio=5, type=");
        sb.append(type);
        sb.append(", watchNextType=0, durationMs=");
        sb.append(durationMs);
        sb.append(", lastPlaybackPositionMs=").append(lastPlaybackPositionMs).append(", lastEngagementTimeUtcMs=");
        sb.append(lastEngagementTimeUtcMs);
        sb.append(", intentUri=");
        sb.append(intentUri);
        sb.append(")");
        return sb.toString();
    }
}
