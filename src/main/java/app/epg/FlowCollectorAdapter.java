/*
 * Exposes a MutableStateFlow as a Flow whose collect wraps the downstream collector in a
 * FlowTransform and collects the state flow with it. The variant picks the FlowTransform mode: 0
 * gives 5, 1 gives 7, and any other value gives 13.
 */
package app.epg;

import app.navigation.FlowTransform;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowCollectorAdapter implements Flow {
    public final int variant;
    public final MutableStateFlow upstream;

    /**
     * The variant is fixed at construction, so one instance always applies the same mode.
     */
    public FlowCollectorAdapter(MutableStateFlow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Collecting the state flow never completes, so this always suspends.
        switch (this.variant) {
            case 0:
                // The caller's continuation goes straight to the upstream collect, which resumes
                // it directly.
                this.upstream.collect(new FlowTransform(collector, 5), continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            case 1:
                this.upstream.collect(new FlowTransform(collector, 7), continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            default:
                this.upstream.collect(new FlowTransform(collector, 13), continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }
}
