/*
 * Component callbacks tied weakly to an image loader. Memory-trim signals go to the two members of
 * the value the loader exposes, and once the loader has been collected, the callbacks shut this
 * object down. startMonitor lazily creates one connectivity monitor, using a
 * ConnectivityManager-based one only when the loader enables it and the permission is granted.
 * stopMonitor runs once: it unregisters the callbacks, shuts down the monitor and clears the
 * reference. Every method is synchronized on this instance.
 */
package app.imageload;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import c9.d_2;

import d9.f_2;

import imagecache.h_2;

import java.lang.ref.WeakReference;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public Context context;
    /**
     * Weak so these callbacks do not keep the loader alive; a cleared reference is the signal to
     * stop.
     */
    public final WeakReference<h_2> loaderRef;
    public boolean monitorActive;
    public f_2 monitor;
    /**
     * Set on the first stopMonitor call so that later calls return immediately.
     */
    public boolean closed;

    public MemoryTrimCallbacks(h_2 loader) {
        this.loaderRef = new WeakReference<>(loader);
        this.monitorActive = true;
    }

    public final synchronized void startMonitor() {
        h_2 loader = this.loaderRef.get();
        if (loader == null) {
            stopMonitor();
        } else if (this.monitor == null) {
            f_2 newMonitor;
            if (loader.e.b) {
                Context loaderContext = loader.a;
                ConnectivityManager connectivityManager = loaderContext.getSystemService(ConnectivityManager.class);
                // The two literals passed to TextUtils.equals differ, so that comparison is false.
                // The result therefore comes from checkPermission for ACCESS_NETWORK_STATE, where
                // 0 means granted.
                if (connectivityManager != null && (Build.VERSION.SDK_INT < 33
                        && TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                        "android.permission.ACCESS_NETWORK_STATE")
                        ? (new o3.f_2(loaderContext).a.areNotificationsEnabled() ? 0 : -1)
                        : loaderContext.checkPermission("android.permission.ACCESS_NETWORK_STATE", android.os.Process.myPid(),
                        android.os.Process.myUid())) == 0) {
                    try {
                        newMonitor = new o8.k_2(connectivityManager, this);
                    } catch (Exception e) {
                        newMonitor = new da.f_2();
                    }
                } else {
                    newMonitor = new da.f_2();
                }
            } else {
                newMonitor = new da.f_2();
            }
            this.monitor = newMonitor;
            // monitorActive takes whatever the new monitor reports through b().
            this.monitorActive = newMonitor.b();
        }
    }

    public final synchronized void stopMonitor() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        f_2 monitor = this.monitor;
        if (monitor != null) {
            monitor.shutdown();
        }
        // Clearing the reference makes every later callback see no loader.
        this.loaderRef.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (this.loaderRef.get() == null) {
            stopMonitor();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory is handled as the
        // strongest trim level.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        h_2 loader = this.loaderRef.get();
        if (loader != null) {
            // The loader's value may be null, in which case the trim is ignored. Otherwise both of
            // its members receive the same level.
            d_2 value = (d_2) loader.c.getValue();
            if (value != null) {
                value.a.d(level);
                value.b.d(level);
            }
        } else {
            // The loader is gone, so the object shuts itself down instead of forwarding the trim.
            stopMonitor();
        }
    }

}
