/*
 * Event stream that replays the latest event to each new collector and never suspends emitters,
 * because overflow drops the oldest event. events exposes the same stream read-only.
 */
package navigation;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class NavigationEvents {
    /**
     * Replay 1 plus one extra buffer slot. When slow collectors leave both slots full, the oldest
     * pending event is discarded to make room.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    public final SharedFlow events = FlowKt.asSharedFlow(eventFlow);
}
