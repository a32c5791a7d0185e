/*
 * Keeps one shared preview player and decides, on each play request, whether to resume the current
 * stream, skip the request, or load a new source. One lock guards the player reference and the
 * current url, so isSessionOf and playIfNeeded always see them as a consistent pair. The
 * constructor starts a background coroutine that runs collectPreset with the preferences and this
 * instance. The preset field is volatile so reads across threads see the latest value.
 * playIfNeeded does nothing until a player has been assigned.
 */
package app.player2;

import android.content.Context;
import android.util.Log;

import app.prefs.AppPreferences;
import app.prefs.Preset;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import util.UrlRedactionKt;

public final class PreviewPlayer {
    public final Context context;

    /**
     * Monitor held by isSessionOf and playIfNeeded whenever they read or change player and
     * currentUrl.
     */
    public final Object lock = new Object();
    public ExoMediaPlayer player;
    public String currentUrl;
    public volatile Preset preset = Preset.BALANCED;

    public volatile int generation;

    /**
     * Together with backoffMs and backoffUrl, this keeps an idle player from reloading backoffUrl
     * within 5000 ms of lastPlayTime.
     */
    public long lastPlayTime = 0L;
    public final long backoffMs = 5_000L;
    public String backoffUrl = null;

    public long lastPrepareTime = 0L;
    public final long throttleMs = 1_000L;

    public PreviewPlayer(Context context, AppPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.context = context;

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        // Runs collectPreset with the preferences and this player on the default dispatcher, so
        // the constructor returns without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(supervisor)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, EngineJobsKt.collectPreset(userPreferences, this));
    }

    public final boolean isSessionOf(Player session) {
        Object obj = this.lock;
        synchronized(obj) {
            // Compares references: this is true only for the exact instance held now, not for an
            // equal one.
            return this.player == session;
        }
    }

    public final void playIfNeeded(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Object lock = this.lock;
        synchronized(lock) {
            ExoMediaPlayer p = this.player;
            if (p != null) {
                ExoPlayer ep = p.exoPlayer;
                int playbackState = ep.getPlaybackState();
                boolean sameUrl = Intrinsics.areEqual(this.currentUrl, url);
                // State 1 is ExoPlayer's STATE_IDLE, where nothing is loaded, as before the first
                // prepare or after a failure.
                boolean isIdle = playbackState == 1;
                // The same url is already buffering, ready or ended, so there is no reload; the
                // code only makes sure playWhenReady is on.
                if (sameUrl && !isIdle) {
                    Log.i("SharedPreview", "playIfNeeded: same url + state=" + playbackState + ", ensure playing");
                    if (!ep.getPlayWhenReady()) {
                        ep.play();
                        return;
                    }
                    return;
                } else {
                    long now = System.currentTimeMillis();
                    long msSincePlay = now - this.lastPlayTime;

                    // Example: the player is idle on the backoff url and lastPlayTime was 2000 ms
                    // ago. msSincePlay is 2000, which is under 5000, so it logs 3000 ms left and
                    // returns without preparing.
                    if (isIdle && sameUrl && Intrinsics.areEqual(this.backoffUrl, url)) {
                        long remaining = backoffMs - msSincePlay;
                        if (msSincePlay < backoffMs) {
                            Log.w("SharedPreview", "playIfNeeded: backoff active (" + remaining + "ms left), skip prepare");
                            return;
                        }
                    }

                    long msSincePrepare = now - this.lastPrepareTime;
                    if (!sameUrl || msSincePrepare >= throttleMs || isIdle) {
                        // The previous url goes through redactUrl before it is written to the log.
                        Log.i("SharedPreview", "playIfNeeded: prepare (was=" + UrlRedactionKt.redactUrl(this.currentUrl) + ", sameUrl=" + sameUrl + ", state=" + playbackState + ")");
                        this.currentUrl = url;
                        this.lastPrepareTime = now;
                        // The url and prepare time are recorded before setSource, so later calls
                        // compare against the new source.
                        p.setSource(url);
                    } else {
                        Log.w("SharedPreview", "playIfNeeded: throttle (" + msSincePrepare + "ms since last prepare on same url), skip");
                    }
                    return;
                }
            } else {
                return;
            }
        }
    }

    // PlayerViewModel's count of the screens holding the shared player, and what the last holder clears.
    public int refCount;
    public long currentChannelId;
    public String currentTitle;
    public long lastPositionMs;
}
