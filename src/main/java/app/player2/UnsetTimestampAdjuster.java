package app.player2;

/** Answers C.TIME_UNSET for every call. */
public final class UnsetTimestampAdjuster extends aa.h_2 {

    /**
     * The pts argument is never read.
     */
    @Override
    public final long q(b1.m_2 pts) {
        // C.TIME_UNSET
        return -9223372036854775807L;
    }
}
