/*
 * Turns libVLC player events into updates of VlcPlayer's shared state flow, so collectors of that
 * flow see playing, buffering, position, duration, end and error as they change. onEvent handles
 * one case per event type and rebuilds the current EngineState with only the fields that event
 * concerns; any other event type leaves the state untouched.
 */
package app.player2;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.videolan.libvlc.MediaPlayer;

/**
 * VlcPlayer's libVLC event listener: each event updates the engine's state flow (this onEvent stood in the
 * merged app/ui3/CallbackDispatcher).
 */
public final class VlcEventListener implements MediaPlayer.EventListener {
    public final VlcPlayer target;

    public VlcEventListener(VlcPlayer target) {
        this.target = target;
    }

    @Override
    public void onEvent(MediaPlayer.Event rawEvent) {
        VlcPlayer player = (VlcPlayer) this.target;
        MediaPlayer.Event event = (MediaPlayer.Event) rawEvent;
        // each update retries until its compare-and-set wins
        switch (event.type) {
            // The trailing number of each copy is a bit mask over the eight fields in order: a set
            // bit keeps that field from the current state, a clear bit takes the argument. Here
            // 247 is binary 11110111, so only bit 3, durationMs, changes.
            case MediaPlayer.Event.LengthChanged: {
                MutableStateFlow stateFlow = player.stateFlow;
                Object value;
                long length;
                do {
                    value = stateFlow.getValue();
                    // Length is re-read on every retry, and a negative length is treated as 0. The
                    // stored duration never drops below duration.
                    length = player.mediaPlayer.getLength();
                    if (length < 0L) {
                        length = 0L;
                    }
                } while (!stateFlow.compareAndSet(value,
                        EngineState.copy((EngineState) value, false, false, 0L, Math.max(length, player.duration), 0L, null, null, false, 247)));
                break;
            }
            // Mask 253 changes only isBuffering, which stays true below 100 percent: 42.5 gives
            // true, 100 gives false.
            case MediaPlayer.Event.Buffering: {
                float buffering = event.getBuffering();
                MutableStateFlow stateFlow = player.stateFlow;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value,
                        EngineState.copy((EngineState) value, false, buffering < 100.0F, 0L, 0L, 0L, null, null, false, 253)));
                break;
            }
            // Mask 156 (10011100) sets isPlaying, and clears isBuffering, error and errorHttpCode,
            // so an earlier error no longer shows once playback runs; position, duration, buffered
            // and isEnded are kept.
            case MediaPlayer.Event.Playing: {
                MutableStateFlow stateFlow = player.stateFlow;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value,
                        EngineState.copy((EngineState) value, true, false, 0L, 0L, 0L, null, null, false, 156)));
                break;
            }
            // Paused and Stopped produce the same state.
            case MediaPlayer.Event.Paused:
            // Mask 252 clears only isPlaying and isBuffering; position and any error stay as they
            // were.
            case MediaPlayer.Event.Stopped: {
                MutableStateFlow stateFlow = player.stateFlow;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value,
                        EngineState.copy((EngineState) value, false, false, 0L, 0L, 0L, null, null, false, 252)));
                break;
            }
            // Mask 124 (01111100) clears isPlaying and isBuffering and sets isEnded; no case in
            // this listener sets isEnded back to false.
            case MediaPlayer.Event.EndReached: {
                MutableStateFlow stateFlow = player.stateFlow;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value,
                        EngineState.copy((EngineState) value, false, false, 0L, 0L, 0L, null, null, true, 124)));
                break;
            }
            // Mask 220 (11011100) stops playing and buffering and stores a fixed message;
            // errorHttpCode is kept.
            case MediaPlayer.Event.EncounteredError: {
                MutableStateFlow stateFlow = player.stateFlow;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value,
                        EngineState.copy((EngineState) value, false, false, 0L, 0L, 0L, "Erreur de lecture", null, false, 220)));
                break;
            }
            // Mask 251 changes only positionMs, re-read on each retry; a negative time such as -1
            // is stored as 0.
            case MediaPlayer.Event.TimeChanged: {
                MutableStateFlow stateFlow = player.stateFlow;
                Object value;
                long time;
                do {
                    value = stateFlow.getValue();
                    time = player.mediaPlayer.getTime();
                } while (!stateFlow.compareAndSet(value,
                        EngineState.copy((EngineState) value, false, false, time < 0L ? 0L : time, 0L, 0L, null, null, false, 251)));
                break;
            }
            default:
                break;
        }
    }
}
