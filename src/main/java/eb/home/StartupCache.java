/*
 * Holds the app's private SharedPreferences file named startup_cache, opened with mode 0.
 */
package eb.home;

import android.content.Context;
import android.content.SharedPreferences;

public final class StartupCache {
    public final SharedPreferences preferences;

    public StartupCache(Context context) {
        this.preferences = context.getSharedPreferences("startup_cache", 0);
    }
}
