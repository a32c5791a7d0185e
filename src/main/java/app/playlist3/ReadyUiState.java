/*
 * Screen state when a playlist is active: the playlist, its content counts, and whether an import
 * is running with its message and percentage. Equality and hashing cover all five fields, so two
 * states with the same playlist but a different percent, such as 40 and 41, are not equal.
 */
package app.playlist3;

import com.dalridor.data.local.entity.PlaylistEntity;

import app.animation.b1_2;
import kotlin.jvm.internal.Intrinsics;

/** Playlist active avec ses compteurs et l'état d'import en cours. */
public final class ReadyUiState implements PlaylistUiState {
    public final PlaylistEntity playlist;
    public final ContentCounts counts;
    /**
     * Copied from RefreshUiState.refreshing by ReadyUiStateFactory.
     */
    public final boolean refreshing;
    /**
     * May be null; equals and hashCode treat a null message as a value of its own.
     */
    public final String importMessage;
    /**
     * Copied from RefreshUiState.percent by ReadyUiStateFactory.
     */
    public final int importPercent;

    public ReadyUiState(PlaylistEntity playlist, ContentCounts counts, boolean refreshing, String importMessage,
            int importPercent) {
        this.playlist = playlist;
        this.counts = counts;
        this.refreshing = refreshing;
        this.importMessage = importMessage;
        this.importPercent = importPercent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyUiState)) {
            return false;
        }
        ReadyUiState state = (ReadyUiState) other;
        // Fields are compared in declaration order and the first mismatch returns false; playlist,
        // counts and importMessage use null-aware comparison.
        if (!Intrinsics.areEqual(playlist, state.playlist)) {
            return false;
        }
        if (!Intrinsics.areEqual(counts, state.counts)) {
            return false;
        }
        if (refreshing != state.refreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(importMessage, state.importMessage)) {
            return false;
        }
        return importPercent == state.importPercent;
    }

    @Override
    public final int hashCode() {
        // playlist and counts are dereferenced directly, so hashCode requires both to be non-null,
        // while importMessage is null-checked.
        int hash = playlist.hashCode() * 31;
        int combined = b1_2.e((counts.hashCode() + hash) * 31, 31, refreshing);
        String importMessage = this.importMessage;
        // A null importMessage contributes 0 before the multiplication by 31.
        int withMessage = (combined + (importMessage == null ? 0 : importMessage.hashCode())) * 31;
        return Integer.hashCode(importPercent) + withMessage;
    }

    @Override
    public final String toString() {
        // Produces text such as Ready(playlist=..., counts=ContentCounts(...), refreshing=true,
        // importMessage=..., importPercent=40).
        return b1_2.k(new StringBuilder("Ready(playlist=").append(playlist).append(", counts=").append(counts)
                .append(", refreshing=").append(refreshing).append(", importMessage=").append(importMessage)
                .append(", importPercent="), importPercent, ")");
    }
}
