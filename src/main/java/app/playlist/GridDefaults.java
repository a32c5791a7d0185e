/*
 * Holds the default grid layout snapshot and a composable helper that remembers a grid state.
 */
package app.playlist;

import app.background.c1_2;
import kotlin.collections.CollectionsKt;

public abstract class GridDefaults {
    public static final GridLayoutState DefaultConfig;

    /**
     * Caches a LiveTvLocalsFactory(0) in the composer and passes it with ContentViewModel.saver to
     * h1.l_2.c, so a new state starts as ContentViewModel(0, 0) and is saved through that saver.
     */
    public static final ContentViewModel rememberGridState(w0.p_2 composer) {
        Object[] inputs = new Object[0];
        o8.b_2 saver = ContentViewModel.saver;
        boolean changed = composer.d(0) | composer.d(0);
        Object factory = composer.Q();
        // A new factory is stored when the composer reports a change or the slot still holds
        // w0.l_2.a.
        if (changed || factory == w0.l_2.a) {
            factory = new LiveTvLocalsFactory(0);
            composer.n0(factory);
        }
        return (ContentViewModel) h1.l_2.c(inputs, saver, (xd.a_2) factory, composer, 0);
    }

    static {
        EmptyMeasureResult emptyMeasureResult = new EmptyMeasureResult();
        wg.c_2 scope = rg.a0_2.b(od.i.n);
        // The default has no items, vertical orientation and an EmptyMeasureResult, whose sizes
        // are zero.
        DefaultConfig = new GridLayoutState(null, 0, false, 0.0f, emptyMeasureResult, 0.0f, false, scope, o8.c_2.c(), h3.b_2.b(0, 0, 15), CollectionsKt.emptyList(), 0, 0, 0, c1_2.Vertical, 0, 0);
    }
}
