/*
 * Display state of a playlist refresh: whether it is running, an optional message and a
 * percentage, with value equality and hashing over all three.
 */
package app.playlist3;

import app.animation.b1_2;
import kotlin.jvm.internal.Intrinsics;

/** État d'affichage du rafraîchissement : en cours, message et pourcentage. */
public final class RefreshUiState {
    public final boolean refreshing;
    public final String message;
    public final int percent;

    /**
     * Argument order is percent, message, refreshing, unlike the field order; for example new
     * RefreshUiState(40, "Import", true) yields refreshing true, message "Import", percent 40.
     */
    public RefreshUiState(int percent, String message, boolean refreshing) {
        this.refreshing = refreshing;
        this.message = message;
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshUiState)) {
            return false;
        }
        RefreshUiState state = (RefreshUiState) other;
        // Compares refreshing, then message null-aware, then percent; the first mismatch returns
        // false.
        if (refreshing != state.refreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(message, state.message)) {
            return false;
        }
        return percent == state.percent;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(refreshing) * 31;
        String message = this.message;
        // A null message contributes 0 before the multiplication by 31, so null and non-null
        // messages hash differently in general.
        int withMessage = (hash + (message == null ? 0 : message.hashCode())) * 31;
        return Integer.hashCode(percent) + withMessage;
    }

    @Override
    public final String toString() {
        // Produces text such as RefreshUi(refreshing=true, message=Import, percent=40).
        return b1_2.k(new StringBuilder("RefreshUi(refreshing=").append(refreshing).append(", message=")
                .append(message).append(", percent="), percent, ")");
    }
}
