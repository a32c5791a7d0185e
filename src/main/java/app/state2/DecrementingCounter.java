package app.state2;

import flows.DataStoreHolder;
import flows.StateFlowHolder;
import flows.StateFlows;

/**
 * Loading starts false, error starts null and the count starts at zero. Each public holder wraps
 * the matching state flow.
 */
public final class DecrementingCounter {
    public final DataStoreHolder error;
    public final DataStoreHolder loading;
    public final DataStoreHolder pendingCount;
    public final StateFlowHolder counter;
    public final StateFlowHolder errorState;
    public final StateFlowHolder loadingState;

    public DecrementingCounter() {
        StateFlowHolder loadingFlow = StateFlows.create(Boolean.FALSE);
        this.loadingState = loadingFlow;
        this.loading = new DataStoreHolder(loadingFlow);
        StateFlowHolder errorFlow = StateFlows.create(null);
        this.errorState = errorFlow;
        this.error = new DataStoreHolder(errorFlow);
        StateFlowHolder counterFlow = StateFlows.create(0);
        this.counter = counterFlow;
        this.pendingCount = new DataStoreHolder(counterFlow);
    }

    public final void decrement() {
        StateFlowHolder state;
        Object value;
        int intValue;
        // Retries until the decremented value, clamped at zero, is stored.
        do {
            state = this.counter;
            value = state.getValue();
            intValue = ((Number) value).intValue() - 1;
            // A decrement at zero stores zero again rather than -1, so the count never goes
            // negative.
            if (intValue < 0) {
                intValue = 0;
            }
        } while (!state.compareAndSet(value, Integer.valueOf(intValue)));
    }
}
