/*
 * Immutable record of a playback position and its context, with value equality over all nine
 * fields. equals, hashCode and toString each cover the same nine fields, so two snapshots that
 * compare equal also hash equally.
 */
package app.player;

import app.animation.b1_2;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundSnapshot {
    public final long catchupOffsetMs;
    public final boolean isCatchup;
    public final long positionMs;
    public final long trackedId;
    public final String trackedType;
    public final String url;
    public final String title;
    public final long durationMs;
    public final boolean wasPlaying;

    /**
     * String fields are compared with Intrinsics.areEqual, which treats two nulls as equal; the
     * long and boolean fields use ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundSnapshot)) {
            return false;
        }
        BackgroundSnapshot backgroundSnapshot = (BackgroundSnapshot) obj;
        return Intrinsics.areEqual(this.url, backgroundSnapshot.url) && Intrinsics.areEqual(this.title, backgroundSnapshot.title) && this.positionMs == backgroundSnapshot.positionMs && this.durationMs == backgroundSnapshot.durationMs && this.wasPlaying == backgroundSnapshot.wasPlaying && this.isCatchup == backgroundSnapshot.isCatchup && this.catchupOffsetMs == backgroundSnapshot.catchupOffsetMs && Intrinsics.areEqual(this.trackedType, backgroundSnapshot.trackedType) && this.trackedId == backgroundSnapshot.trackedId;
    }

    /**
     * Starts from url.hashCode() * 31, then passes the running value and 31 through the b1_2 and
     * fg.a_2 helpers once per field, in the order equals compares them, and finally adds
     * Long.hashCode(trackedId). Because url.hashCode() is called directly, a null url throws
     * NullPointerException here even though equals accepts it.
     */
    public final int hashCode() {
        int hash = b1_2.b(this.url.hashCode() * 31, 31, this.title);
        hash = fg.a_2.d(this.positionMs, hash, 31);
        hash = b1_2.e(b1_2.e(fg.a_2.d(this.durationMs, hash, 31), 31, this.wasPlaying), 31, this.isCatchup);
        hash = b1_2.b(fg.a_2.d(this.catchupOffsetMs, hash, 31), 31, this.trackedType);
        return Long.hashCode(this.trackedId) + hash;
    }

    public final String toString() {
        StringBuilder m = b1_2.m("BackgroundSnapshot(url=", this.url, ", title=", this.title, ", positionMs=");
        m.append(this.positionMs);
        fg.a_2.v(m, ", durationMs=", this.durationMs, ", wasPlaying=");
        m.append(this.wasPlaying);
        m.append(", isCatchup=");
        m.append(this.isCatchup);
        m.append(", catchupOffsetMs=");
        m.append(this.catchupOffsetMs);
        m.append(", trackedType=");
        m.append(this.trackedType);
        m.append(", trackedId=");
        m.append(this.trackedId);
        m.append(")");
        return m.toString();
    }

    /**
     * Parameter order differs from the field declaration order, and callers must follow this list;
     * positionMs, durationMs and catchupOffsetMs share the long type, so swapping two of them
     * still compiles.
     */
    public BackgroundSnapshot(String url, String title, long positionMs, long durationMs, boolean wasPlaying, boolean isCatchup, long catchupOffsetMs, String trackedType, long trackedId) {
        this.url = url;
        this.title = title;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.wasPlaying = wasPlaying;
        this.isCatchup = isCatchup;
        this.catchupOffsetMs = catchupOffsetMs;
        this.trackedType = trackedType;
        this.trackedId = trackedId;
    }
}
