/*
 * The fields serve two separate uses. resolve caches the Outline a Shape creates and rebuilds it
 * only when one of its four inputs changes. schedule and cancel treat host as a g5.j_2 whose o is
 * a Handler, pending as a LinkedHashMap from token to Runnable, key as the lock, and delayMillis
 * as the post delay. The no-argument constructor leaves all fields null, so they must be assigned
 * before either call.
 */
package ui.button;

import android.os.Handler;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;
import app.playback.DispatchTask;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedRunnableCache {
    public Object host;
    public long delayMillis;
    public Object config;
    public Object key;
    public Object pending;

    public DelayedRunnableCache(Shape loader, long delayMillis,
                                LayoutDirection config, k2.i0_2 key) {
        this.host = loader;
        this.delayMillis = delayMillis;
        this.config = config;
        this.key = key;
    }

    public Outline resolve(Shape loader, long delayMillis,
                           LayoutDirection config, k2.i0_2 key) {
        // loader is compared with areEqual, config by identity, and key by calling equals on the
        // argument, so a null key throws here.
        if (pending == null
                || !Intrinsics.areEqual(loader, host)
                || !q1.e_2.a(delayMillis, this.delayMillis)
                || config != this.config
                || !key.equals(this.key)) {
            this.host = loader;
            this.delayMillis = delayMillis;
            this.config = config;
            this.key = key;
            this.pending = loader.createOutline(delayMillis, config, key);
        }
        Outline outline = (Outline) pending;
        Intrinsics.checkNotNull(outline);
        return outline;
    }

    public void schedule(g8.k_2 token) {
        Runnable runnable = new DispatchTask(this, 18, token);
        // The map is changed only while holding the lock on key. Posting happens outside the lock.
        synchronized (key) {
            ((LinkedHashMap) pending).put(token, runnable);
        }
        Handler handler = (Handler) ((g5.j_2) host).o;
        handler.postDelayed(runnable, delayMillis);
    }

    public void cancel(g8.k_2 token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Runnable runnable;
        synchronized (key) {
            // An unknown token, or one already cancelled, finds nothing here, so nothing is
            // removed from the Handler.
            runnable = (Runnable) ((LinkedHashMap) pending).remove(token);
        }
        if (runnable != null) {
            ((Handler) ((g5.j_2) host).o).removeCallbacks(runnable);
        }
    }

    public DelayedRunnableCache() {
    }

}
