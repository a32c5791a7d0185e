package navigation;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import ug.m_2;

public final class NavigationEvents {
    /**
     * A full buffer drops its oldest event instead of holding up the sender.
     */
    public final MutableSharedFlow eventFlow = m_2.a(1, 1, BufferOverflow.DROP_OLDEST);
    public final SharedFlow events = FlowKt.asSharedFlow(eventFlow);
}
