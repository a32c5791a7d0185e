/*
 * Adapts a lazy grid builder and an interval list to the ItemProvider interface, which supplies
 * item counts, keys and types and renders each item inside a restartable composer group. Counts
 * and types come from the builder. Key lookup by index tries the interval list first, while
 * reverse lookup by key uses the interval list alone. Two providers compare equal when their
 * builders do.
 */
package app.dispatch2;

import app.coroutines.ItemProvider;
import app.coroutines.LazyGridScope;
import app.playlist.GridItemContent;
import app.playlist.GridItemUpdater;
import intervals.IntervalList;
import internal.Intrinsics;
import lambdas.ComposableLambda;
import runtime.Composer;
import runtime.RecomposeScope;

public final class GridItemProvider implements ItemProvider {
    public final IntervalList intervals;
    public final LazyGridBuilder scope;
    public final ResolveContinuation state;

    public GridItemProvider(ResolveContinuation resolveContinuation, LazyGridBuilder lazyGridBuilder, IntervalList intervalList) {
        this.state = resolveContinuation;
        this.scope = lazyGridBuilder;
        this.intervals = intervalList;
    }

    @Override
    public final int getItemCount() {
        return this.scope.getIntervals().size;
    }

    @Override
    public final Object getKeyAt(int index) {
        // The interval list's values array is read as a key cache indexed from intervalList.size;
        // with size 5, index 7 reads slot 2. A slot outside the array or holding null falls back
        // to the builder's key.
        IntervalList intervalList = this.intervals;
        Object[] keys = (Object[]) intervalList.values;
        int offset = index - intervalList.size;
        Object cached = null;
        if (offset >= 0 && offset < keys.length) {
            cached = keys[offset];
        }
        Object key = cached;
        if (key == null) {
            key = this.scope.getKeyAt(index);
        }
        return key;
    }

    @Override
    public final Object getTypeAt(int index) {
        return this.scope.getTypeAt(index);
    }

    @Override
    public final int indexOf(Object key) {
        return this.intervals.indexOf(key);
    }

    @Override
    public final void renderItem(int index, Object key, Composer composer, int changedFlags) {
        composer.startRestartGroup(1493551140);
        // Each argument contributes a changed or unchanged bit on top of the caller's flags: 4 or
        // 2 for index, 32 or 16 for key, and 256 or 128 for this.
        int dirty = (composer.changed(index) ? 4 : 2) | changedFlags | (composer.changed(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // 147 masks bits 1, 2, 16 and 128, so the body may be skipped only when these equal 146,
        // meaning the unchanged bits for index, key and this are set and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The shifts move the key bits and the index bits into the positions of renderItem's
            // first two parameters, and the content is a composable lambda built for this index.
            LazyGridScope.renderItem(key, index, this.state.stateHolder, ComposableLambda.composableLambda(726189336, new GridItemContent(this, index, 1), composer), composer, ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // If the group can restart, the updater records this index, key and the original
            // flags, so a later recomposition can call renderItem again with them.
            recomposeScope.updater = new GridItemUpdater(this, index, key, changedFlags, 1);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode both depend only on scope, which keeps the two consistent.
        return (obj instanceof GridItemProvider) && Intrinsics.areEqual(this.scope, ((GridItemProvider) obj).scope);
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }
}
