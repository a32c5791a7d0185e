/*
 * Holds one nullable ImportProgress, starting at null, in a state flow. Writes go through
 * setValue, and readers observe the value through the read-only view from getFlow.
 */
package app.state2;

import app.epg2.ImportProgress;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ValueHolder {
    public final MutableStateFlow stateFlow;
    public final StateFlow readOnlyFlow;

    public ValueHolder() {
        MutableStateFlow stateFlowHolder = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = stateFlowHolder;
        this.readOnlyFlow = FlowKt.asStateFlow(stateFlowHolder);
    }

    public final StateFlow getFlow() {
        return this.readOnlyFlow;
    }

    /**
     * Replaces the current value. A state flow does not re-emit a value equal to the one it
     * already holds.
     */
    public final void setValue(ImportProgress importProgress) {
        this.stateFlow.setValue(importProgress);
    }
}
