/*
 * Single shared PlaybackMode instance printed as CATCHUP, which the state updater tests with
 * instanceof to choose catchup handling.
 */
package playback;

public final class CatchupMode implements PlaybackMode {
    public static final CatchupMode INSTANCE = new CatchupMode();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatchupMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Any two CatchupMode objects are equal, so a constant hash stays consistent with equals.
        return 687234808;
    }

    @Override
    public final String toString() {
        return "CATCHUP";
    }
}
