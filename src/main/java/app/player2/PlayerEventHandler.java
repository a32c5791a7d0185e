/*
 * Translates ExoPlayer listener callbacks into new EngineState snapshots on the engine's
 * stateFlow. Each callback reads the current snapshot and builds a replacement with
 * EngineState.copy$default, whose mask keeps every field the event does not touch. It then retries
 * compareAndSet until no other writer has changed the value in between. onPlayerError also
 * classifies the failure. It takes an HTTP status from the cause or infers 407 from proxy-auth
 * text, tags unspecified errors thrown inside the HLS package, and adds a size suffix when a
 * decoder fails on a frame larger than 2048x1152.
 */
package app.player2;

import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Mirrors ExoPlayer events into the engine's state flow. */
public final class PlayerEventHandler implements androidx.media3.common.Player.Listener {

    public final ExoMediaPlayer engine;

    public PlayerEventHandler(ExoMediaPlayer engine) {
        this.engine = engine;
    }

    @Override
    public final void onIsPlayingChanged(final boolean isPlaying) {
        // compareAndSet fails if another thread replaced the snapshot after the read. The loop
        // then rebuilds from the newer value, so that writer's fields are not lost.
        MutableStateFlow f = this.engine.stateFlow;
        Object obj = f.getValue();
        EngineState prev = (EngineState) obj;
        // Mask 254 keeps all bits but 1, so only isPlaying changes.
        EngineState updated = EngineState.copy$default(prev, isPlaying, false, 0, 0, 0, null, null, false, 254);
        while (!f.compareAndSet(obj, updated)) {
            obj = f.getValue();
            prev = (EngineState) obj;
            updated = EngineState.copy$default(prev, isPlaying, false, 0, 0, 0, null, null, false, 254);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        MutableStateFlow f = this.engine.stateFlow;
        // Media3 playback states are 1 idle, 2 buffering, 3 ready and 4 ended; any other value
        // leaves the state untouched.
        if (playbackState != 1) {
            if (playbackState == 2) {
                Object value = f.getValue();
                EngineState prev = (EngineState) value;
                // Mask 253 keeps all bits but 2: buffering becomes true and isPlaying is kept.
                EngineState updated = EngineState.copy$default(prev, false, true, 0, 0, 0, null, null, false, 253);
                while (!f.compareAndSet(value, updated)) {
                    value = f.getValue();
                    prev = (EngineState) value;
                    updated = EngineState.copy$default(prev, false, true, 0, 0, 0, null, null, false, 253);
                }
            } else if (playbackState != 3) {
                if (playbackState == 4) {
                    Object value = f.getValue();
                    EngineState prev = (EngineState) value;
                    // Mask 125 clears bits 2 and 128: buffering goes off and isEnded becomes true,
                    // with everything else kept.
                    EngineState updated = EngineState.copy$default(prev, false, false, 0, 0, 0, null, null, true, 125);
                    while (!f.compareAndSet(value, updated)) {
                        value = f.getValue();
                        prev = (EngineState) value;
                        updated = EngineState.copy$default(prev, false, false, 0, 0, 0, null, null, true, 125);
                    }
                }
            } else {
                Object value = f.getValue();
                EngineState prev = (EngineState) value;
                // Ready: mask 157 clears bits 2, 32 and 64, so buffering goes off and the error
                // name and HTTP status reset to null. This is how a recovered stream drops an
                // earlier error, while isPlaying is kept.
                EngineState updated = EngineState.copy$default(prev, false, false, 0, 0, 0, null, null, false, 157);
                while (!f.compareAndSet(value, updated)) {
                    value = f.getValue();
                    prev = (EngineState) value;
                    updated = EngineState.copy$default(prev, false, false, 0, 0, 0, null, null, false, 157);
                }
            }
        } else {
            Object value = f.getValue();
            EngineState prev = (EngineState) value;
            // Idle: mask 253 only turns buffering off; a pending error stays in the snapshot.
            EngineState updated = EngineState.copy$default(prev, false, false, 0, 0, 0, null, null, false, 253);
            while (!f.compareAndSet(value, updated)) {
                value = f.getValue();
                prev = (EngineState) value;
                updated = EngineState.copy$default(prev, false, false, 0, 0, 0, null, null, false, 253);
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        int exoErrorCode = error.errorCode;
        Throwable exoCause = error.getCause();
        // Only the direct cause is checked for a bad HTTP response; one deeper in the chain leaves
        // httpStatus null here.
        HttpDataSource.InvalidResponseCodeException httpEx = exoCause instanceof HttpDataSource.InvalidResponseCodeException ? (HttpDataSource.InvalidResponseCodeException) exoCause : null;
        Integer httpStatus = httpEx != null ? httpEx.responseCode : null;

        if (httpStatus == null) {
            // Joins the messages of the error and each cause in its chain with spaces, with no
            // limit. A case-insensitive HTTP_PROXY_AUTH match anywhere in that text is treated as
            // proxy authentication required (407).
            String causeMsg = SequencesKt.joinToString(SequencesKt.mapNotNull(SequencesKt.generateSequence(error, (Function1<Throwable, Throwable>) Throwable::getCause), (Function1<Throwable, String>) Throwable::getMessage), " ", "", "", -1, "...", null);
            if (StringsKt.contains(causeMsg, "HTTP_PROXY_AUTH", true)) {
                httpStatus = 407;
            }
        }

        // Error code 1000 (unspecified): check whether any stack trace in the
        // cause chain passes through the HLS package.
        boolean hlsUnspecified = false;
        if (exoErrorCode == 1000) {
            outer:
            for (Iterator it = SequencesKt.generateSequence((Throwable) error, (Function1<Throwable, Throwable>) Throwable::getCause).iterator(); it.hasNext();) {
                // The labelled break leaves both loops at the first stack frame found in the HLS
                // package.
                Throwable ex = (Throwable) it.next();
                for (StackTraceElement element : ex.getStackTrace()) {
                    if (StringsKt.startsWith(element.getClassName(), "androidx.media3.exoplayer.hls", false)) {
                        hlsUnspecified = true;
                        break outer;
                    }
                }
            }
        }
        final boolean isHlsUnspecified = hlsUnspecified;

        // Pair(width, height) of the stream that failed, when resolvable:
        // the current video format, else the first video track with a known size.
        Pair videoSizeOfFailingStream = null;
        if (exoErrorCode == 4001 /* DECODER_INIT_FAILED */ || exoErrorCode == 4002 /* DECODER_QUERY_FAILED */) {
            ExoPlayer p = this.engine.exoPlayer;
            final Format fmt = p.getVideoFormat();
            // Format sizes are -1 when unknown, so the positive check skips formats without a
            // size.
            if (fmt != null && fmt.width > 0 && fmt.height > 0) {
                videoSizeOfFailingStream = new Pair(Integer.valueOf(fmt.width), Integer.valueOf(fmt.height));
            } else {
                Iterator<Tracks.Group> it = p.getCurrentTracks().getGroups().iterator();
                loop2:
                while (it.hasNext()) {
                    final Tracks.Group group = it.next();
                    // Track type 2 is video; the first video track with a positive width and
                    // height is used.
                    if (group.getType() == 2) {
                        final int n = group.length;
                        for (int i = 0; i < n; i++) {
                            final Format trackFormat = group.getTrackFormat(i);
                            if (trackFormat.width > 0 && trackFormat.height > 0) {
                                videoSizeOfFailingStream = new Pair(Integer.valueOf(trackFormat.width), Integer.valueOf(trackFormat.height));
                                break loop2;
                            }
                        }
                    }
                }
            }
        }

        // Sizes above 2048x1152 get a distinct error code.
        final boolean unsupportedDim = videoSizeOfFailingStream != null
                && (((Number) videoSizeOfFailingStream.getFirst()).intValue() > 2048
                || ((Number) videoSizeOfFailingStream.getSecond()).intValue() > 1152);

        // The test is strictly greater: 1920x1080 and 2048x1152 pass, while 3840x2160 is flagged
        // because 3840 > 2048. A size is resolved only for codes 4001 and 4002, so other errors
        // never get the suffix.
        if (unsupportedDim) {
            Log.w("ExoPlayerEngine", "decoder init failed on "
                    + videoSizeOfFailingStream.getFirst() + "x" + videoSizeOfFailingStream.getSecond() + " (>1080p) → UNSUPPORTED_SIZE (skip VLC SW rescue)");
        }

        // Publish the error to the state flow.
        MutableStateFlow flow = this.engine.stateFlow;
        Object value = flow.getValue();
        EngineState prev = (EngineState) value;
        // The HLS flag takes priority over the size suffix. If error.getErrorCodeName() gives "E", a large frame
        // yields "E_UNSUPPORTED_SIZE".
        String errorCode = isHlsUnspecified
                ? "ERROR_CODE_UNSPECIFIED_HLS_INTERNAL"
                : (unsupportedDim
                ? (error.getErrorCodeName() + "_UNSUPPORTED_SIZE")
                : error.getErrorCodeName());
        // Mask 157 keeps isPlaying, the three times and isEnded, and writes buffering off, the
        // error name and httpStatus. Example: a 3840x2160 decoder init failure gives
        // ERROR_CODE_DECODER_INIT_FAILED_UNSUPPORTED_SIZE.
        EngineState updated = EngineState.copy$default(prev, false, false, 0, 0, 0, errorCode, httpStatus, false, 157);
        while (!flow.compareAndSet(value, updated)) {
            value = flow.getValue();
            prev = (EngineState) value;
            // The name is recomputed on each retry from the same inputs, so it stays identical.
            errorCode = isHlsUnspecified
                    ? "ERROR_CODE_UNSPECIFIED_HLS_INTERNAL"
                    : (unsupportedDim
                    ? (error.getErrorCodeName() + "_UNSUPPORTED_SIZE")
                    : error.getErrorCodeName());
            updated = EngineState.copy$default(prev, false, false, 0, 0, 0, errorCode, httpStatus, false, 157);
        }
    }

}
