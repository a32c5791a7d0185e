package app.state2;

import app.epg2.ImportProgress;

import flows.DataStoreHolder;
import flows.StateFlowHolder;
import flows.StateFlows;

public final class ValueHolder {
    public final StateFlowHolder stateFlow;
    public final DataStoreHolder flow;

    /**
     * The value starts as null. getFlow wraps the same state flow, so it reflects every later
     * setValue.
     */
    public ValueHolder() {
        StateFlowHolder stateFlowHolder = StateFlows.create(null);
        this.stateFlow = stateFlowHolder;
        this.flow = new DataStoreHolder(stateFlowHolder);
    }

    public final DataStoreHolder getFlow() {
        return this.flow;
    }

    public final void setValue(ImportProgress importProgress) {
        this.stateFlow.set(importProgress);
    }
}
