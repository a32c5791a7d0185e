package app.player2;

import ug.a1_2;
import ug.l0_2;
import kotlinx.coroutines.flow.StateFlowKt;

/** Mutable state flow starting at {@link DefaultMode#instance}, plus a read-only view of it. */
public final class EngineStateHolder {
    public final a1_2 state = StateFlowKt.MutableStateFlow(DefaultMode.instance);

    /**
     * Must be declared after state, because field initializers run in order and this one reads
     * state.
     */
    public final l0_2 stateAccess = new l0_2(this.state);
}
