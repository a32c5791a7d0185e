/*
 * Lazy initializer for a StoreEngine with two variants. Variant 0 returns field c of the engine's
 * current core state. Any other variant registers the store file's absolute path in the shared set
 * f_2.e, then builds a new h4.i from the store config.
 */
package app.coroutines2;

import h4.e_2;
import h4.f_2;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import oh.z_2;

public final class StoreInitializer extends Lambda implements Function0 {
    public final int variant;
    public final StoreEngine store;

    public StoreInitializer(StoreEngine storeEngine, int i) {
        super(0);
        this.variant = i;
        this.store = storeEngine;
    }

    @Override
    public final Object invoke() {
        int kind = this.variant;
        StoreEngine store = this.store;
        switch (kind) {
            case 0:
                return ((h4.i) store.coreState.getValue()).c;
            default:
                f_2 config = store.config;
                // Absolute path of the backing file, used as the key in the shared registry.
                String absolutePath = ((z_2) config.d.getValue()).n.p();
                // only one active store may own a given file
                synchronized (f_2.f) {
                    Set set = f_2.e;
                    // A path already present throws before anything is built. The path is checked
                    // and added under the same lock, so two threads cannot both pass the check for
                    // one path.
                    if (set.contains(absolutePath)) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    set.add(absolutePath);
                }
                // The h4.i constructor receives config.a, the value of config.d, the StoreBackend
                // that config.b builds from that value and config.a, and an e_2 bound to config.
                return new h4.i(config.a, (z_2) config.d.getValue(), (StoreBackend) config.b.invoke((z_2) config.d.getValue(), config.a), new e_2(config, 1));
        }
    }
}
