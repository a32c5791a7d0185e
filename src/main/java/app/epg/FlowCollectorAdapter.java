package app.epg;

import app.navigation.FlowTransform;

/**
 * Wraps the upstream flow, handing each collector on through a FlowTransform.
 */
public final class FlowCollectorAdapter implements ug.h_2 {
    public final int variant;
    public final ug.a1_2 upstream;

    /**
     * variant picks the FlowTransform mode: 0 uses 5, 1 uses 7, and any other value uses 13.
     */
    public FlowCollectorAdapter(ug.a1_2 upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    @Override
    public final Object a(ug.i collector, od.c_2 continuation) {
        // Collecting the state flow never completes, so this always suspends.
        switch (this.variant) {
            case 0:
                this.upstream.a(new FlowTransform(collector, 5), continuation);
                return pd.a_2.COROUTINE_SUSPENDED;
            case 1:
                this.upstream.a(new FlowTransform(collector, 7), continuation);
                return pd.a_2.COROUTINE_SUSPENDED;
            default:
                this.upstream.a(new FlowTransform(collector, 13), continuation);
                return pd.a_2.COROUTINE_SUSPENDED;
        }
    }
}
