/*
 * Immutable descriptor for one run of grid items: functions giving each item's key and content
 * type, plus the composable content, exposed through the w getters.
 */
package app.playlist;

import app.coroutines.w;

public final class GridItemDescriptor implements w {
    public final xd.k_2 keyFn;
    public final xd.k_2 typeFn;
    public final e1.e_2 content;

    public GridItemDescriptor(xd.k_2 keyFn, xd.k_2 typeFn, e1.e_2 content) {
        this.keyFn = keyFn;
        this.typeFn = typeFn;
        this.content = content;
    }

    @Override
    public final xd.k_2 getKey() {
        return this.keyFn;
    }

    @Override
    public final xd.k_2 getType() {
        return this.typeFn;
    }
}
