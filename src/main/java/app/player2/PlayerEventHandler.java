package app.player2;

import android.util.Log;

import app.livetv.ChannelUiLambda;

import f5.e0_2;

import java.util.Iterator;

import ug.a1_2;

import x4.b1_2;
import x4.k0_2;
import x4.o0_2;

/** Mirrors ExoPlayer events into the engine's state flow. */
public final class PlayerEventHandler implements o0_2 {

    public final ExoMediaPlayer engine;

    public PlayerEventHandler(ExoMediaPlayer engine) {
        this.engine = engine;
    }

    @Override
    public final void H(final boolean isPlaying) {
        a1_2 f = this.engine.stateFlow;
        Object obj = f.getValue();
        EngineState prev = (EngineState) obj;
        // Mask 254 keeps every field except isPlaying.
        EngineState updated = EngineState.copy$default(prev, isPlaying, false, 0, 0, 0, null, null, false, 254);
        // If f.k refuses the pair, re-read the latest value and rebuild from it, so concurrent
        // updates to other fields are not lost.
        while (!f.k(obj, updated)) {
            obj = f.getValue();
            prev = (EngineState) obj;
            updated = EngineState.copy$default(prev, isPlaying, false, 0, 0, 0, null, null, false, 254);
        }
    }

    @Override
    public final void m(int playbackState) {
        a1_2 f = this.engine.stateFlow;
        // States other than 1 to 4 leave the flow untouched.
        if (playbackState != 1) {
            if (playbackState == 2) {
                Object value = f.getValue();
                EngineState prev = (EngineState) value;
                // Mask 253 changes only isBuffering, which is set to true; isPlaying, error and
                // isEnded are kept.
                EngineState updated = EngineState.copy$default(prev, false, true, 0, 0, 0, null, null, false, 253);
                while (!f.k(value, updated)) {
                    value = f.getValue();
                    prev = (EngineState) value;
                    updated = EngineState.copy$default(prev, false, true, 0, 0, 0, null, null, false, 253);
                }
            } else if (playbackState != 3) {
                if (playbackState == 4) {
                    Object value = f.getValue();
                    EngineState prev = (EngineState) value;
                    // Mask 125 writes isBuffering=false and isEnded=true and keeps isPlaying and
                    // any error.
                    EngineState updated = EngineState.copy$default(prev, false, false, 0, 0, 0, null, null, true, 125);
                    while (!f.k(value, updated)) {
                        value = f.getValue();
                        prev = (EngineState) value;
                        updated = EngineState.copy$default(prev, false, false, 0, 0, 0, null, null, true, 125);
                    }
                }
            } else {
                Object value = f.getValue();
                EngineState prev = (EngineState) value;
                // Mask 157 writes isBuffering=false and resets error and errorHttpCode to null, so
                // a stale error disappears once this state is reached.
                EngineState updated = EngineState.copy$default(prev, false, false, 0, 0, 0, null, null, false, 157);
                while (!f.k(value, updated)) {
                    value = f.getValue();
                    prev = (EngineState) value;
                    updated = EngineState.copy$default(prev, false, false, 0, 0, 0, null, null, false, 157);
                }
            }
        } else {
            Object value = f.getValue();
            EngineState prev = (EngineState) value;
            // Mask 253: only isBuffering is changed, to false.
            EngineState updated = EngineState.copy$default(prev, false, false, 0, 0, 0, null, null, false, 253);
            while (!f.k(value, updated)) {
                value = f.getValue();
                prev = (EngineState) value;
                updated = EngineState.copy$default(prev, false, false, 0, 0, 0, null, null, false, 253);
            }
        }
    }

    @Override
    public final void c(k0_2 error) {
        int exoErrorCode = error.n;
        Throwable exoCause = error.getCause();
        c5.w httpEx = exoCause instanceof c5.w ? (c5.w) exoCause : null;
        Integer httpStatus = httpEx != null ? httpEx.p : null;

        // With no HTTP cause, a cause message containing "HTTP_PROXY_AUTH" is reported as status
        // 407. Otherwise the status stays null.
        if (httpStatus == null) {
            String causeMsg = og.k_2.a0(og.k_2.d0(og.k_2.Y(error, new ChannelUiLambda(19)), new ChannelUiLambda(20)), " ");
            if (pg.h_2.k0(causeMsg, "HTTP_PROXY_AUTH", true)) {
                httpStatus = 407;
            }
        }

        // Error code 1000 (unspecified): check whether any stack trace in the
        // cause chain passes through the HLS package.
        boolean hlsUnspecified = false;
        if (exoErrorCode == 1000) {
            // The first matching stack frame ends both loops.
            outer:
            for (Iterator it = og.k_2.Y(error, new ChannelUiLambda(21)).iterator(); it.hasNext();) {
                Throwable ex = (Throwable) it.next();
                for (StackTraceElement element : ex.getStackTrace()) {
                    if (pg.o_2.h0(element.getClassName(), "androidx.media3.exoplayer.hls", false)) {
                        hlsUnspecified = true;
                        break outer;
                    }
                }
            }
        }
        final boolean isHlsUnspecified = hlsUnspecified;

        // Pair(width, height) of the stream that failed, when resolvable:
        // the current video format, else the first video track with a known size.
        kd.j_2 videoSizeOfFailingStream = null;
        // Only these two codes try to find a frame size. For all other codes the size stays null,
        // so the size suffix is never added.
        if (exoErrorCode == 4001 /* DECODER_INIT_FAILED */ || exoErrorCode == 4002 /* DECODER_QUERY_FAILED */) {
            e0_2 p = this.engine.exoPlayer;
            p.I1();
            final x4.s_2 fmt = p.h0;
            if (fmt != null && fmt.v > 0 && fmt.w > 0) {
                videoSizeOfFailingStream = new kd.j_2(Integer.valueOf(fmt.v), Integer.valueOf(fmt.w));
            } else {
                ra.e0_2 it = p.i1().a.listIterator(0);
                loop2:
                while (it.hasNext()) {
                    final b1_2 group = (b1_2) it.next();
                    if (group.b.c == 2) {
                        final int n = group.a;
                        for (int i = 0; i < n; i++) {
                            final x4.s_2 trackFormat = group.b.d[i];
                            if (trackFormat.v > 0 && trackFormat.w > 0) {
                                videoSizeOfFailingStream = new kd.j_2(Integer.valueOf(trackFormat.v), Integer.valueOf(trackFormat.w));
                                break loop2;
                            }
                        }
                    }
                }
            }
        }

        // Sizes above 2048x1152 get a distinct error code.
        final boolean unsupportedDim = videoSizeOfFailingStream != null
                && (((Number) videoSizeOfFailingStream.n).intValue() > 2048
                || ((Number) videoSizeOfFailingStream.o).intValue() > 1152);

        // Either side over the limit is enough: 3840x2160 and 1920x1200 both count, while
        // 1920x1080 does not.
        if (unsupportedDim) {
            Log.w("ExoPlayerEngine", "decoder init failed on "
                    + videoSizeOfFailingStream.n + "x" + videoSizeOfFailingStream.o + " (>1080p) → UNSUPPORTED_SIZE (skip VLC SW rescue)");
        }

        // Publish the error to the state flow.
        a1_2 flow = this.engine.stateFlow;
        Object value = flow.getValue();
        EngineState prev = (EngineState) value;
        // The HLS flag takes priority over the size suffix. If error.a() gives "E", a large frame
        // yields "E_UNSUPPORTED_SIZE".
        String errorCode = isHlsUnspecified
                ? "ERROR_CODE_UNSPECIFIED_HLS_INTERNAL"
                : (unsupportedDim
                ? (error.a() + "_UNSUPPORTED_SIZE")
                : error.a());
        // Mask 157 writes isBuffering=false, the error string and httpStatus. It keeps isPlaying,
        // the times and isEnded.
        EngineState updated = EngineState.copy$default(prev, false, false, 0, 0, 0, errorCode, httpStatus, false, 157);
        while (!flow.k(value, updated)) {
            value = flow.getValue();
            prev = (EngineState) value;
            errorCode = isHlsUnspecified
                    ? "ERROR_CODE_UNSPECIFIED_HLS_INTERNAL"
                    : (unsupportedDim
                    ? (error.a() + "_UNSUPPORTED_SIZE")
                    : error.a());
            updated = EngineState.copy$default(prev, false, false, 0, 0, 0, errorCode, httpStatus, false, 157);
        }
    }

}
