/*
 * Lazily creates one process-wide e_2 instance and hands the same instance to every caller.
 */
package app.imagecache;

import android.content.Context;

import c8.e_2;

public final class ImageCacheHolder {

    public static final ImageCacheHolder INSTANCE = new ImageCacheHolder();

    public e_2 cache = null;

    public static e_2 getCache(Context context) {

        // Locking on INSTANCE makes the null check and the creation atomic, so concurrent first
        // calls still build only one instance.
        synchronized (INSTANCE) {
            if (INSTANCE.cache == null) {
                // Prefers the application context so the shared instance does not hold on to an
                // activity.
                final Context cacheContext = (context.getApplicationContext() != null)
                    ? context.getApplicationContext()
                    : context;
                INSTANCE.cache = new e_2(cacheContext, '\0');
            }
            return INSTANCE.cache;
        }

    }

}
