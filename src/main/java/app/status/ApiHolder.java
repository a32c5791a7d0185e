/*
 * Holds a registry object; DEFAULT, created once when the class loads, pairs a new registry with
 * the main thread's looper.
 */
package app.status;

import android.os.Looper;

public final class ApiHolder {

    public static final ApiHolder DEFAULT;

    public final aa.h_2 registry;

    static {
        aa.h_2 registry = new aa.h_2();
        DEFAULT = new ApiHolder(registry, Looper.getMainLooper());
    }

    public ApiHolder(aa.h_2 registry, Looper looper) {
        this.registry = registry;
    }

}
