/*
 * Immutable snapshot of eight playback fields: playing, buffering, position, duration, buffered
 * amount, error name, HTTP status and ended. Updates are made through copy$default, which takes a
 * full set of new values plus a bitmask naming the fields to keep. A caller can therefore change
 * one or two fields and carry the rest over from the previous snapshot. equals, hashCode and
 * toString cover all eight fields in declaration order.
 */
package app.player2;

/** Snapshot of the playback engine's state. */
public final class EngineState {

    public final boolean isPlaying;

    public final boolean isBuffering;

    public final long positionMs;

    public final long durationMs;

    public final long bufferedMs;

    /**
     * Error name; null in the default snapshot.
     */
    public final String error;

    /**
     * Boxed and nullable so that the absence of an HTTP status is null rather than a number.
     */
    public final Integer errorHttpCode;

    public final boolean isEnded;

    public EngineState(boolean isPlaying, boolean isBuffering, long positionMs, long durationMs, long bufferedMs,
                       String error, Integer errorHttpCode, boolean isEnded) {
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.bufferedMs = bufferedMs;
        this.error = error;
        this.errorHttpCode = errorHttpCode;
        this.isEnded = isEnded;
    }

    /**
     * Default snapshot: not playing, not buffering, all times zero, no error and not ended.
     */
    public EngineState() {
        this(false, false, 0L, 0L, 0L, null, null, false);
    }

    /** Copies {@code engineState}; a field whose bit is set in {@code mask} keeps its current value. */
    public static EngineState copy$default(EngineState engineState, boolean isPlaying,
                                           boolean isBuffering, long positionMs, long durationMs, long bufferedMs,
                                           String error, Integer errorHttpCode, boolean isEnded, int mask) {
        // Mask bits in field order: 1 isPlaying, 2 isBuffering, 4 positionMs, 8 durationMs, 16
        // bufferedMs, 32 error, 64 errorHttpCode, 128 isEnded; a clear bit takes the argument.
        // Example: mask 254 sets every bit but 1, so only isPlaying comes from the argument and
        // the other seven are copied. Mask 255 returns an equal copy, and mask 0 uses only the
        // arguments.
        boolean playing;
        boolean buffering;
        long position;
        long duration;
        long buffered;
        String err;
        Integer httpCode;
        boolean ended;
        if ((mask & 1) != 0) {
            playing = engineState.isPlaying;
        } else {
            playing = isPlaying;
        }
        if ((mask & 2) != 0) {
            buffering = engineState.isBuffering;
        } else {
            buffering = isBuffering;
        }
        if ((mask & 4) != 0) {
            position = engineState.positionMs;
        } else {
            position = positionMs;
        }
        if ((mask & 8) != 0) {
            duration = engineState.durationMs;
        } else {
            duration = durationMs;
        }
        if ((mask & 16) != 0) {
            buffered = engineState.bufferedMs;
        } else {
            buffered = bufferedMs;
        }
        if ((mask & 32) != 0) {
            err = engineState.error;
        } else {
            err = error;
        }
        if ((mask & 64) != 0) {
            httpCode = engineState.errorHttpCode;
        } else {
            httpCode = errorHttpCode;
        }
        if ((mask & 128) != 0) {
            ended = engineState.isEnded;
        } else {
            ended = isEnded;
        }
        return new EngineState(playing, buffering, position, duration, buffered, err, httpCode, ended);
    }

    /** The name VlcPlayer and its event listener call copy$default by. */
    public static EngineState copy(EngineState state, boolean isPlaying, boolean isBuffering, long positionMs, long durationMs,
                                   long bufferedMs, String error, Integer errorHttpCode, boolean isEnded, int mask) {
        return copy$default(state, isPlaying, isBuffering, positionMs, durationMs, bufferedMs, error, errorHttpCode, isEnded, mask);
    }

    /**
     * Compares field by field; error and errorHttpCode are compared null-aware, so two null values
     * count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EngineState)) {
            return false;
        }
        EngineState engineState = (EngineState) other;
        if (this.isPlaying != engineState.isPlaying) {
            return false;
        }
        if (this.isBuffering != engineState.isBuffering) {
            return false;
        }
        if (this.positionMs != engineState.positionMs) {
            return false;
        }
        if (this.durationMs != engineState.durationMs) {
            return false;
        }
        if (this.bufferedMs != engineState.bufferedMs) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, engineState.error)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorHttpCode, engineState.errorHttpCode)) {
            return false;
        }
        if (this.isEnded != engineState.isEnded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order. A null error or status adds 0, which keeps
        // the hash consistent with equals.
        int playingHash = Boolean.hashCode(this.isPlaying) * 31;
        int hashWithBuffering = (playingHash + Boolean.hashCode(this.isBuffering)) * 31;
        long position = this.positionMs;
        int hashWithPosition = (hashWithBuffering + Long.hashCode(position)) * 31;
        long duration = this.durationMs;
        int hashWithDuration = (hashWithPosition + Long.hashCode(duration)) * 31;
        long buffered = this.bufferedMs;
        int hashWithBuffered = (hashWithDuration + Long.hashCode(buffered)) * 31;
        String err = this.error;
        int hashWithError = (hashWithBuffered + (err == null ? 0 : err.hashCode())) * 31;
        Integer httpCode = this.errorHttpCode;
        return Boolean.hashCode(this.isEnded) + ((hashWithError + (httpCode != null ? httpCode.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        boolean playing = this.isPlaying;
        boolean buffering = this.isBuffering;
        long position = this.positionMs;
        long duration = this.durationMs;
        long buffered = this.bufferedMs;
        String err = this.error;
        Integer httpCode = this.errorHttpCode;
        boolean ended = this.isEnded;
        // Produces, for example, EngineState(isPlaying=false, isBuffering=true, positionMs=0,
        // ...); null fields print as null.
        StringBuilder sb = new StringBuilder("EngineState(isPlaying=");
        sb.append(playing);
        sb.append(", isBuffering=");
        sb.append(buffering);
        sb.append(", positionMs=");
        sb.append(position);
        sb.append(", durationMs=").append(duration).append(", bufferedMs=");
        sb.append(buffered);
        sb.append(", error=");
        sb.append(err);
        sb.append(", errorHttpCode=");
        sb.append(httpCode);
        sb.append(", isEnded=");
        sb.append(ended);
        sb.append(")");
        return sb.toString();
    }
}
