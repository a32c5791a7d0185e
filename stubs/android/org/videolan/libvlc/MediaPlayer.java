// Stand-in for libVLC's MediaPlayer (native engine, absent under Robolectric and on this machine). It plays
// nothing: play() reports Opening then Playing, pause() Paused, stop() Stopped, on the main looper as libVLC
// posts its events; no length, no tracks.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;

import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {
    public static class Event extends AbstractVLCEvent {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int LengthChanged = 0x111;

        public Event(int type) {
            super(type);
        }

        /**
         * This is always 100 in this stub. In libVLC, a Buffering event carries the percentage
         * buffered so far.
         */
        public float getBuffering() {
            return 100f;
        }
    }

    public interface EventListener extends AbstractVLCEvent.Listener<Event> {
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public enum ScaleType { SURFACE_BEST_FIT }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventListener listener;
    private Media media;
    private boolean playing;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    private void post(int type) {
        EventListener current = listener;
        if (current != null) handler.post(() -> current.onEvent(new Event(type)));
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    /**
     * This only queues Opening, then Playing, on the main looper, and decodes nothing; libVLC
     * actually opens the media. Here it does nothing without media or while already playing.
     */
    public void play() {
        if (media == null || playing) return;
        playing = true;
        post(Event.Opening);
        post(Event.Playing);
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        post(Event.Paused);
    }

    public void stop() {
        playing = false;
        post(Event.Stopped);
    }

    public void release() {
        listener = null;
    }

    /**
     * This is always −1 here. libVLC gives the media's length in ms once it is known.
     */
    public long getLength() {
        return -1L;
    }

    public long getTime() {
        return 0L;
    }

    public void setTime(long time) {
    }

    public void setPosition(float position) {
    }

    public int setVolume(int volume) {
        return 0;
    }

    public TrackDescription[] getSpuTracks() {
        return null;
    }

    public int getSpuTrack() {
        return -1;
    }

    public boolean setSpuTrack(int index) {
        return false;
    }

    public TrackDescription[] getAudioTracks() {
        return null;
    }

    public int getAudioTrack() {
        return -1;
    }

    public boolean setAudioTrack(int index) {
        return false;
    }

    public void attachViews(VLCVideoLayout layout, Object displayManager, boolean subtitles, boolean textureView) {
    }

    public void detachViews() {
    }

    public void setVideoScale(ScaleType type) {
    }

    public IVLCVout getVLCVout() {
        return (width, height) -> { };
    }
}
