package ug;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The minifier's merged flow functions, used statically: each member forwards to the one it stands for. */
public final class m_2 {
    public static MutableStateFlow c(Object value) { return StateFlowKt.MutableStateFlow(value); }
    public static StateFlow r(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) { return FlowKt.stateIn(flow, scope, started, initial); }
    public static kotlinx.coroutines.flow.MutableSharedFlow a(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow overflow) { return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow); }
    /** distinctUntilChanged */
    public static <T> Flow<T> k(Flow<T> flow) { return FlowKt.distinctUntilChanged(flow); }
    /** combine(a, b, c, transform): transform is a suspend (A, B, C) -> R. */
    public static Flow h(Flow<?> a, Flow<?> b, Flow<?> c, Object transform) { return FlowKt.combine(a, b, c, (kotlin.jvm.functions.Function4) transform); }
    /** mapLatest(flow, transform): transform is a suspend (T) -> R. */
    public static Flow s(Flow<?> flow, Object transform) { return FlowKt.mapLatest(flow, (kotlin.jvm.functions.Function2) transform); }
    /** transformLatest(flow, transform): transform is a suspend (FlowCollector, T) -> Unit (the screens' flow switches, e.g. SeriesGroupLoader). */
    public static Flow s(Flow<?> flow, kotlin.jvm.functions.Function3 transform) { return FlowKt.transformLatest((Flow) flow, transform); }
    /** MutableSharedFlow$default: bit 1 of mask: replay 0, bit 2: no extra buffer, bit 4: SUSPEND. */
    public static kotlinx.coroutines.flow.MutableSharedFlow b(int replay, int mask, kotlinx.coroutines.channels.BufferOverflow overflow) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, 0, (mask & 4) != 0 ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : overflow);
    }
}
