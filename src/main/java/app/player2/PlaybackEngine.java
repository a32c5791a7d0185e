/*
 * Contract shared by playback engines: set a source, prepare, control transport, seek, choose
 * audio tracks, loop or repeat, release, and expose state and track lists; awaitReady takes a
 * continuation object and returns an Object.
 */
package app.player2;

import java.util.List;

import ug.y0_2;

public interface PlaybackEngine {
    Object awaitReady(qd.c_2 continuation);

    void pause();

    void prepare();

    void release();

    void seekTo(long positionMs);

    void setAudioTrack(int trackId);

    void setListener(StreamHeaders viewListener);

    void setLooping(boolean looping);

    void setRepeatMode(int repeatMode);

    void setSource(String normalizedUrl);

    void stop();

    y0_2 getState();

    List getTracks();

    List getAudioTracks();
}
