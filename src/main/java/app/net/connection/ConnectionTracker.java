/*
 * Binds and unbinds an Android service connection, first refusing a bind when the target package
 * has the stopped flag set. The bind picks the call by platform level and whether an executor was
 * given.
 */
package app.net.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.q0_2;

import da.w;

import app.imagecache.ImageCacheHolder;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();

    /**
     * Exceptions of these three types from unbinding are ignored, so unbinding a connection that
     * is not bound has no effect.
     */
    public final void unbind(Context context, w serviceConnection) {
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    /**
     * Returns false without binding when the component's package is marked stopped; an unknown
     * package name skips that check and the bind still proceeds.
     */
    public final boolean bind(Context context, String tag, Intent intent, w serviceConnection, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            // Result is not used.
            "com.google.android.gms".equals(packageName);
            try {
                ApplicationInfo applicationInfo = ImageCacheHolder.getCache(context).appContext.getPackageManager().getApplicationInfo(packageName, 0);
                // ApplicationInfo.FLAG_STOPPED
                if ((applicationInfo.flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (executor == null) {
            executor = null;
        }
        // Below API 29, or with no executor, it uses the plain bindService call with fixed flags
        // and returns its result.
        if ((Build.VERSION.SDK_INT < 29) || executor == null) {
            if (context.bindService(intent, serviceConnection, 4225)) {
                return true;
            }
            return false;
        }
        return q0_2.x(context, intent, executor, serviceConnection);
    }
}
