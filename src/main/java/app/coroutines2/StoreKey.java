/*
 * Singleton key under which a StoreContextElement is stored in and looked up from a coroutine
 * context.
 */
package app.coroutines2;

import kotlin.coroutines.CoroutineContext;

public final class StoreKey implements CoroutineContext.Key<StoreContextElement> {
    public static final StoreKey INSTANCE = new StoreKey();
}
