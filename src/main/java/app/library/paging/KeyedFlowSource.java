/*
 * Wraps an upstream flow so that every collection routes its items through a KeyMatchCollector
 * built with the stored key. Mode 0 selects collector variant 0, and any other mode selects
 * variant 1. The result is Unit, unless the upstream suspends, in which case the suspension marker
 * is handed back instead.
 */
package app.library.paging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KeyedFlowSource implements Flow {
    public final int mode;
    public final Flow upstream;
    public final Long key;

    public KeyedFlowSource(Flow upstream, Long key, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.key = key;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object collected = this.upstream.collect(new KeyMatchCollector(flowCollector, this.key, 0), continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends too. Any
                // other value means the upstream finished, so it is replaced by Unit.
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collected;
            default:
                // Same path as mode 0, but it builds the collector with variant 1. For example,
                // mode 2 or -1 lands here.
                Object variantCollected = this.upstream.collect(new KeyMatchCollector(flowCollector, this.key, 1), continuation);
                if (variantCollected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return variantCollected;
        }
    }
}
