/*
 * Immutable holder of four integer buffer settings (min, max, for playback, after rebuffer) with
 * field-wise equals, a 31-multiplier hashCode and a string form labelled ExoBuffer.
 */
package app.player2;

public final class ExoBufferConfig {

    public final int minMs;

    public final int maxMs;

    public final int forPlaybackMs;

    public final int afterRebufferMs;

    public ExoBufferConfig(int minMs, int maxMs, int forPlaybackMs, int afterRebufferMs) {
        this.minMs = minMs;
        this.maxMs = maxMs;
        this.forPlaybackMs = forPlaybackMs;
        this.afterRebufferMs = afterRebufferMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExoBufferConfig)) {
            return false;
        }
        ExoBufferConfig exoBufferConfig = (ExoBufferConfig) o;
        if (this.minMs != exoBufferConfig.minMs) {
            return false;
        }
        if (this.maxMs != exoBufferConfig.maxMs) {
            return false;
        }
        if (this.forPlaybackMs != exoBufferConfig.forPlaybackMs) {
            return false;
        }
        if (this.afterRebufferMs != exoBufferConfig.afterRebufferMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the result is
        // ((min*31+max)*31+forPlayback)*31+afterRebuffer; for (1, 2, 3, 4) that is
        // ((31+2)*31+3)*31+4 = 31810. Overflow wraps silently.
        int minHash = Integer.hashCode(this.minMs);
        int max = this.maxMs;
        int hashWithMax = (minHash * 31 + max) * 31;
        int forPlayback = this.forPlaybackMs;
        int hashWithPlayback = (hashWithMax + forPlayback) * 31;
        int afterRebuffer = this.afterRebufferMs;
        return Integer.hashCode(afterRebuffer) + hashWithPlayback;
    }

    @Override
    public final String toString() {
        int min = this.minMs;
        int max = this.maxMs;
        int forPlayback = this.forPlaybackMs;
        int afterRebuffer = this.afterRebufferMs;
        // The label reads ExoBuffer, not the class name.
        StringBuilder builder = new StringBuilder("ExoBuffer(minMs=").append(min).append(", maxMs=").append(max).append(", forPlaybackMs=");
        builder.append(forPlayback);
        builder.append(", afterRebufferMs=");
        builder.append(afterRebuffer);
        builder.append(")");
        return builder.toString();
    }
}
