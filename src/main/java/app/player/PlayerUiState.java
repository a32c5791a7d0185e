/*
 * Immutable set of thirteen playback values: titles and cover, playback flags and positions, an
 * error text that may be null, and an engine kind with a fallback flag. copy builds a changed
 * instance from an existing one under a bit mask. equals, hashCode and toString all cover the same
 * thirteen fields, so equal states also hash equally.
 */
package app.player;

import app.animation.b1_2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerUiState {
    public final String coverUrl;
    public final long currentPosition;
    public final long duration;
    public final String error;
    public final boolean firstFrameRendered;
    public final String subtitle;
    public final String title;
    public final String engineKind;
    public final boolean engineFallbackUsed;
    public final boolean isPlaying;
    public final boolean isLive;
    public final boolean isLoading;
    public final long bufferedPosition;

    /**
     * Parameter order here, shared by copy, differs from the field declaration order;
     * currentPosition, duration and bufferedPosition are adjacent longs, so swapping them still
     * compiles.
     */
    public PlayerUiState(String title, String subtitle, String coverUrl, boolean isPlaying, long currentPosition, long duration, long bufferedPosition, String error, boolean isLive, boolean firstFrameRendered, boolean isLoading, String engineKind, boolean engineFallbackUsed) {
        this.title = title;
        this.subtitle = subtitle;
        this.coverUrl = coverUrl;
        this.isPlaying = isPlaying;
        this.currentPosition = currentPosition;
        this.duration = duration;
        this.bufferedPosition = bufferedPosition;
        this.error = error;
        this.isLive = isLive;
        this.firstFrameRendered = firstFrameRendered;
        this.isLoading = isLoading;
        this.engineKind = engineKind;
        this.engineFallbackUsed = engineFallbackUsed;
    }

    /* Each bit set in mask keeps the matching field of state; a clear bit takes the argument. */
    public static PlayerUiState copy(PlayerUiState state, String title, String subtitle, String coverUrl, boolean isPlaying, long currentPosition, long duration, long bufferedPosition, String error, boolean isLive, boolean firstFrameRendered, boolean isLoading, String engineKind, boolean engineFallbackUsed, int mask) {
        // Example: mask 0x1FEF has all thirteen bits set except 0x10, so the result equals state
        // except that currentPosition comes from the argument. Mask 0 takes every argument, and
        // bits above 0x1000 are ignored.
        String newTitle = (mask & 1) != 0 ? state.title : title;
        String newSubtitle = (mask & 2) != 0 ? state.subtitle : subtitle;
        String newCoverUrl = (mask & 4) != 0 ? state.coverUrl : coverUrl;
        boolean newIsPlaying = (mask & 0x8) != 0 ? state.isPlaying : isPlaying;
        long newCurrentPosition = (mask & 0x10) != 0 ? state.currentPosition : currentPosition;
        long newDuration = (mask & 0x20) != 0 ? state.duration : duration;
        long newBufferedPosition = (mask & 0x40) != 0 ? state.bufferedPosition : bufferedPosition;
        String newError = (mask & 0x80) != 0 ? state.error : error;
        boolean newIsLive = (mask & 0x100) != 0 ? state.isLive : isLive;
        boolean newFirstFrameRendered = (mask & 0x200) != 0 ? state.firstFrameRendered : firstFrameRendered;
        boolean newIsLoading = (mask & 0x400) != 0 ? state.isLoading : isLoading;
        String newEngineKind = (mask & 0x800) != 0 ? state.engineKind : engineKind;
        boolean newEngineFallbackUsed = (mask & 0x1000) != 0 ? state.engineFallbackUsed : engineFallbackUsed;
        return new PlayerUiState(newTitle, newSubtitle, newCoverUrl, newIsPlaying, newCurrentPosition, newDuration, newBufferedPosition, newError, newIsLive, newFirstFrameRendered, newIsLoading, newEngineKind, newEngineFallbackUsed);
    }

    /**
     * The only accessor method; every other field is read directly as a public final field.
     */
    public final boolean isLive() {
        return this.isLive;
    }

    /**
     * Compares the same thirteen fields as hashCode; string fields go through Intrinsics.areEqual,
     * so two null errors compare equal and a null never throws here.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerUiState)) {
            return false;
        }
        PlayerUiState playerUiState = (PlayerUiState) obj;
        if (!Intrinsics.areEqual(this.title, playerUiState.title) || !Intrinsics.areEqual(this.subtitle, playerUiState.subtitle) || !Intrinsics.areEqual(this.coverUrl, playerUiState.coverUrl)) {
            return false;
        }
        if (this.isPlaying != playerUiState.isPlaying) {
            return false;
        }
        if (this.currentPosition != playerUiState.currentPosition) {
            return false;
        }
        if (this.duration != playerUiState.duration) {
            return false;
        }
        if (this.bufferedPosition != playerUiState.bufferedPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, playerUiState.error) || this.isLive != playerUiState.isLive || this.firstFrameRendered != playerUiState.firstFrameRendered || this.isLoading != playerUiState.isLoading) {
            return false;
        }
        return Intrinsics.areEqual(this.engineKind, playerUiState.engineKind) && this.engineFallbackUsed == playerUiState.engineFallbackUsed;
    }

    /**
     * Starts from title.hashCode() * 31, so a null title throws NullPointerException here, unlike
     * in equals. error is the one field with an explicit null check and contributes 0 when null.
     * Each field is passed with 31 to the b1_2 and fg.a_2 helpers, and
     * Boolean.hashCode(engineFallbackUsed) is added last.
     */
    public final int hashCode() {
        int hash = b1_2.e(b1_2.b(b1_2.b(this.title.hashCode() * 31, 31, this.subtitle), 31, this.coverUrl), 31, this.isPlaying);
        hash = fg.a_2.d(this.currentPosition, hash, 31);
        hash = fg.a_2.d(this.duration, hash, 31);
        hash = fg.a_2.d(this.bufferedPosition, hash, 31);
        String error = this.error;
        hash = b1_2.b(b1_2.e(b1_2.e(b1_2.e((hash + (error == null ? 0 : error.hashCode())) * 31, 31, this.isLive), 31, this.firstFrameRendered), 31, this.isLoading), 31, this.engineKind);
        return Boolean.hashCode(this.engineFallbackUsed) + hash;
    }

    /**
     * Prints the fields in constructor order rather than declaration order, so the text follows
     * the parameter list of the constructor and copy.
     */
    public final String toString() {
        StringBuilder m = b1_2.m("PlayerUiState(title=", this.title, ", subtitle=", this.subtitle, ", coverUrl=");
        m.append(this.coverUrl);
        m.append(", isPlaying=");
        m.append(this.isPlaying);
        m.append(", currentPosition=");
        m.append(this.currentPosition);
        fg.a_2.v(m, ", duration=", this.duration, ", bufferedPosition=");
        m.append(this.bufferedPosition);
        m.append(", error=");
        m.append(this.error);
        m.append(", isLive=");
        m.append(this.isLive);
        m.append(", firstFrameRendered=");
        m.append(this.firstFrameRendered);
        m.append(", isLoading=");
        m.append(this.isLoading);
        m.append(", engineKind=");
        m.append(this.engineKind);
        m.append(", engineFallbackUsed=");
        m.append(this.engineFallbackUsed);
        m.append(")");
        return m.toString();
    }
}
