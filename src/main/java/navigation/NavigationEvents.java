package navigation;

import tg.a_2;
import ug.k0_2;
import ug.m_2;
import ug.p0_2;

public final class NavigationEvents {
    /**
     * A full buffer drops its oldest event instead of holding up the sender.
     */
    public final p0_2 eventFlow = m_2.a(1, 1, a_2.DROP_OLDEST);
    public final k0_2 events = new k0_2(eventFlow);
}
