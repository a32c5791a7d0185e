package b0;

import kotlin.jvm.functions.Function0;

/**
 * The minifier's merged default-value lambdas (app/playlist/LiveTvLocalsFactory holds the same
 * bodies under another name); kind picks the body. Only the kinds of built callers are here.
 */
public final class f0_2 implements Function0 {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                // The default of LocalLivePlaybackController (playback.CacheHolder.local): reached
                // only when no controller was provided.
                throw new IllegalStateException("LocalLivePlaybackController not provided — wrap your composition with CompositionLocalProvider in MainActivity");
            default:
                throw new AssertionError(this.kind);
        }
    }
}
