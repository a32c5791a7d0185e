package app.player2;

import android.content.Context;
import android.util.Log;

import app.prefs.AppPreferences;
import app.prefs.Preset;

import ee.f0_2;

import f5.e0_2;

import app.player.u0_2;

import rg.a0_2;
import rg.j0_2;
import rg.r1_2;

/**
 * Holds at most one shared player. Access to player and currentUrl goes through lock, so checks
 * and source changes in playIfNeeded happen together.
 */
public final class PreviewPlayer {
    public final Context context;

    public final Object lock = new Object();
    public ExoMediaPlayer player;
    public String currentUrl;
    public volatile Preset preset = Preset.BALANCED;

    public volatile int generation;

    public long lastPlayTime = 0L;
    public final long backoffMs = 5_000L;
    public String backoffUrl = null;

    public long lastPrepareTime = 0L;
    public final long throttleMs = 1_000L;

    public PreviewPlayer(Context context, AppPreferences userPreferences) {
        yd.k_2.f(userPreferences, "userPreferences");
        this.context = context;

        yg.e_2 dispatcher = j0_2.a;
        r1_2 supervisor = a0_2.d();
        // Starts a coroutine on j0_2.a with a fresh supervisor job, so it is not bound to any
        // caller's lifetime.
        a0_2.u(a0_2.b(f8.a0_2.L(dispatcher, supervisor)), null, null, new u0_2(userPreferences, this, null, 1), 3);
    }

    /**
     * Compares identity under lock, so a caller holding an older player gets false once player is
     * replaced.
     */
    public final boolean isSessionOf(Player session) {
        Object obj = this.lock;
        synchronized(obj) {
            return this.player == session;
        }
    }

    public final void playIfNeeded(String url) {
        yd.k_2.f(url, "url");
        Object lock = this.lock;
        synchronized(lock) {
            ExoMediaPlayer p = this.player;
            if (p != null) {
                e0_2 ep = p.exoPlayer;
                int playbackState = ep.m1();
                boolean sameUrl = yd.k_2.a(this.currentUrl, url);
                // State 1 is treated as idle. An idle player on the same url is prepared again
                // rather than resumed.
                boolean isIdle = playbackState == 1;
                if (sameUrl && !isIdle) {
                    Log.i("SharedPreview", "playIfNeeded: same url + state=" + playbackState + ", ensure playing");
                    if (!ep.M0()) {
                        ep.I1();
                        ep.F1(1, true);
                        return;
                    }
                    return;
                } else {
                    long now = System.currentTimeMillis();
                    long msSincePlay = now - this.lastPlayTime;

                    // Example: the last play was 3000 ms ago on this url, so 2000 ms remain and
                    // prepare is skipped.
                    if (isIdle && sameUrl && yd.k_2.a(this.backoffUrl, url)) {
                        long remaining = backoffMs - msSincePlay;
                        if (msSincePlay < backoffMs) {
                            Log.w("SharedPreview", "playIfNeeded: backoff active (" + remaining + "ms left), skip prepare");
                            return;
                        }
                    }

                    long msSincePrepare = now - this.lastPrepareTime;
                    if (!sameUrl || msSincePrepare >= throttleMs || isIdle) {
                        Log.i("SharedPreview", "playIfNeeded: prepare (was=" + f0_2.l0(this.currentUrl) + ", sameUrl=" + sameUrl + ", state=" + playbackState + ")");
                        // The url and timestamp are recorded before setSource, still under lock.
                        this.currentUrl = url;
                        this.lastPrepareTime = now;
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
}
