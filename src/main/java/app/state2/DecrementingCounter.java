/*
 * Holds three state flows for a loading flag, an error value and an integer count. Each is kept as
 * a mutable flow and as a read-only view of that same flow. The decrement method lowers the count
 * atomically and never lets it go below zero.
 */
package app.state2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DecrementingCounter {
    public final StateFlow error;
    public final StateFlow<Boolean> loading;
    public final StateFlow pendingCount;
    /**
     * Starts at 0. pendingCount is the read-only view of this flow, so each write here shows up
     * there.
     */
    public final MutableStateFlow counter;
    public final MutableStateFlow errorState;
    public final MutableStateFlow<Boolean> loadingState;

    public DecrementingCounter() {
        MutableStateFlow loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = loadingFlow;
        this.loading = FlowKt.asStateFlow(loadingFlow);
        MutableStateFlow errorFlow = StateFlowKt.MutableStateFlow(null);
        this.errorState = errorFlow;
        this.error = FlowKt.asStateFlow(errorFlow);
        MutableStateFlow counterFlow = StateFlowKt.MutableStateFlow(0);
        this.counter = counterFlow;
        this.pendingCount = FlowKt.asStateFlow(counterFlow);
    }

    public final void decrement() {
        MutableStateFlow state;
        Object value;
        int intValue;
        // Retries until the decremented value, clamped at zero, is stored.
        do {
            state = this.counter;
            // The value read here is the expected value for compareAndSet. If another thread
            // stores a new count in between, the swap fails and the loop reads again.
            value = state.getValue();
            intValue = ((Number) value).intValue() - 1;
            // Example: a count of 3 stores 2. A count of 0 gives -1, which is clamped, so 0 is
            // stored again.
            if (intValue < 0) {
                intValue = 0;
            }
        } while (!state.compareAndSet(value, Integer.valueOf(intValue)));
    }
}
