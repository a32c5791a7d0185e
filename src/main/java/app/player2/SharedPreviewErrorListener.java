/*
 * Player listener for the shared preview player that logs every error and state change. On an
 * error it records the current time and current URL as the last failure, under the preview's lock.
 * When the state reaches ready it clears both, so the mark lasts only from an error to the next
 * successful start.
 */
package app.player2;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.HttpDataSource;

import util.UrlRedactionKt;

/**
 * Logs preview player errors and state changes, and remembers when and on
 * which URL the last error happened until playback becomes ready.
 */
public final class SharedPreviewErrorListener implements androidx.media3.common.Player.Listener {

    public final PreviewPlayer preview;

    public SharedPreviewErrorListener(PreviewPlayer preview) {
        this.preview = preview;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Throwable exoCause = error.getCause();
        HttpDataSource.InvalidResponseCodeException httpEx = exoCause instanceof HttpDataSource.InvalidResponseCodeException ? (HttpDataSource.InvalidResponseCodeException) exoCause : null;
        // -1 stands for no HTTP status, used when the direct cause is not a bad-response
        // exception.
        int status = httpEx != null ? httpEx.responseCode : -1;
        String code = error.getErrorCodeName();
        String url = UrlRedactionKt.redactUrl(this.preview.currentUrl);
        String msg = error.getMessage();
        Log.e("SharedPreview", "onPlayerError: errorCode=" + code + " httpCode=" + status + " url=" + url + " msg=" + msg);
        // Both fields are written together under the preview's lock, so a reader holding the lock
        // never sees the time of one failure with the URL of another.
        synchronized (this.preview.lock) {
            this.preview.lastPlayTime = System.currentTimeMillis();
            this.preview.backoffUrl = this.preview.currentUrl;
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        String scan;
        // Values 1 to 4 are Media3's idle, buffering, ready and ended; any other value logs as ?.
        if (playbackState == 1) {
            scan = "IDLE";
        } else if (playbackState == 2) {
            scan = "BUFFERING";
        } else if (playbackState == 3) {
            scan = "READY";
        } else if (playbackState != 4) {
            scan = "?";
        } else {
            scan = "ENDED";
        }
        Log.i("SharedPreview", "onPlaybackStateChanged: " + scan);
        if (playbackState == 3) {
            // Playback is ready: clear the error mark.
            synchronized (this.preview.lock) {
                this.preview.lastPlayTime = 0L;
                this.preview.backoffUrl = null;
            }
        }
    }
}
