/*
 * Two-argument callback that re-invokes one of two composable functions with the arguments
 * captured at construction plus the composer it is called with. Variant 0 casts the head and tail
 * slots to z.h_2 and k1.g_2 and calls a.a_2.g; any other variant casts them to z.f_2 and k1.h_2
 * and calls a.a_2.h. Both paths pass count through unchanged and return Unit.
 */
package app.playlist;

import z.m0_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GridContentInvoker implements xd.n_2 {
    public final int variant;
    public final Object headSlot;
    public final Object tailSlot;
    public final v.i constraints;
    public final boolean reverse;
    public final t.k_2 config;
    public final xd.k_2 onChange;
    public final int flags;
    public final int count;
    public final ContentViewModel gridState;
    public final m0_2 measureSpec;
    public final k1.r_2 layout;

    /**
     * The head and tail slot objects must have the types the chosen variant casts to, otherwise
     * invoke throws ClassCastException.
     */
    public GridContentInvoker(k1.r_2 layout, ContentViewModel gridState, m0_2 measureSpec, Object headSlot, Object tailSlot, v.i constraints, boolean reverse, t.k_2 config, xd.k_2 onChange, int flags, int count, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.gridState = gridState;
        this.measureSpec = measureSpec;
        this.headSlot = headSlot;
        this.tailSlot = tailSlot;
        this.constraints = constraints;
        this.reverse = reverse;
        this.config = config;
        this.onChange = onChange;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                z.h_2 head = (z.h_2) this.headSlot;
                k1.g_2 tail = (k1.g_2) this.tailSlot;
                ((Integer) changed).intValue();
                // The lowest bit of the captured flags is forced on before passing through RecomposeScopeImplKt.updateChangedFlags.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                a.a_2.g(
                    this.layout,
                    this.gridState,
                    this.measureSpec,
                    head,
                    tail,
                    this.constraints,
                    this.reverse,
                    this.config,
                    this.onChange,
                    (w0.p_2) composer,
                    updated,
                    this.count
                );
                return Unit.INSTANCE;
            }
            // Every variant other than 0 ends up here, so this is the branch taken for 1, 2 or any
            // other value.
            default: {
                z.f_2 head = (z.f_2) this.headSlot;
                k1.h_2 tail = (k1.h_2) this.tailSlot;
                ((Integer) changed).intValue();
                // Same flag handling as the variant-0 branch, so both functions get the captured
                // flags with bit 0 set.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                a.a_2.h(
                    this.layout,
                    this.gridState,
                    this.measureSpec,
                    head,
                    tail,
                    this.constraints,
                    this.reverse,
                    this.config,
                    this.onChange,
                    (w0.p_2) composer,
                    updated,
                    this.count
                );
                return Unit.INSTANCE;
            }
        }
    }
}
