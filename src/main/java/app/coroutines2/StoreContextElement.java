/*
 * Coroutine context element that records which store's update is running. Through parent it links
 * to the element of any enclosing update, so the chain has one link per nesting level. checkNested
 * walks the chain from innermost outwards and throws IllegalStateException on the first link
 * holding the same store instance. Every element shares StoreKey, so adding one to a context
 * replaces the outer element, which stays reachable only through parent.
 */
package app.coroutines2;

import app.ui.util.a0_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class StoreContextElement implements CoroutineContext.Element {
    public final StoreContextElement parent;
    public final StoreEngine store;

    public StoreContextElement(StoreContextElement storeContextElement, StoreEngine storeEngine) {
        this.parent = storeContextElement;
        this.store = storeEngine;
    }

    // Walks the enclosing update contexts and rejects a nested update on the same store.
    public final void checkNested(StoreEngine storeEngine) {
        // Compared by reference, so two distinct engine objects never match here even if they
        // share data.
        if (this.store == storeEngine) {
            throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
        StoreContextElement storeContextElement = this.parent;
        // A null parent marks the outermost update; the recursion stops there after one call per
        // nesting level.
        if (storeContextElement != null) {
            storeContextElement.checkNested(storeEngine);
        }
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // As a single element, folding applies the operation once, to the initial value and this
        // element.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return a0_2.z(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // All instances share the one StoreKey, so a context holds at most one
        // StoreContextElement.
        return StoreKey.INSTANCE;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return a0_2.K(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return a0_2.L(this, coroutineContext);
    }
}
