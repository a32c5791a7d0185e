/*
 * An immutable value for one seek flash, holding a direction, a sequence number and a non-null
 * label. equals and hashCode use all three fields, so two events with the same label and direction
 * but different seq values are distinct.
 */
package playback;

import kotlin.jvm.internal.Intrinsics;

public final class SeekFlashEvent {
    public final int direction;
    public final String label;
    public final int seq;

    /**
     * The parameter order is direction, seq, label, which is not the order used by toString or
     * equals.
     */
    public SeekFlashEvent(int direction, int seq, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.direction = direction;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeekFlashEvent)) {
            return false;
        }
        SeekFlashEvent seekFlashEvent = (SeekFlashEvent) other;
        if (!Intrinsics.areEqual(this.label, seekFlashEvent.label)) {
            return false;
        }
        if (this.direction != seekFlashEvent.direction) {
            return false;
        }
        return this.seq == seekFlashEvent.seq;
    }

    @Override
    public final int hashCode() {
        // Example: label "a" (hash 97), direction 1 and seq 2 give (97*31+1)*31 = 93248, and
        // adding 2 gives 93250.
        int hashCode = (this.label.hashCode() * 31 + this.direction) * 31;
        return Integer.hashCode(this.seq) + hashCode;
    }

    @Override
    public final String toString() {
        return "SeekFlashEvent(label=" + this.label + ", direction=" + this.direction + ", seq=" + this.seq + ")";
    }
}
