/*
 * Exposes one static Compose composition local, created once at class load, whose default value
 * comes from the factory object passed to staticCompositionLocalOf.
 */
package playback;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CacheHolder {
    public static final ProvidableCompositionLocal local;

    static {
        b0.f0_2 factory = new b0.f0_2(24);
        local = CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}
