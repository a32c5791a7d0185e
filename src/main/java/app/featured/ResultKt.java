/*
 * Flow adapter over a StateFlow. collect wraps the downstream collector in one of four
 * intermediate collectors, chosen by index, and collects the StateFlow into it. Index 0 and index
 * 1 use FlowTransform with arguments 12 and 27. Index 2 and any other value use SettingsCollector
 * with arguments 17 and 24.
 */
package app.featured;

import app.navigation.FlowTransform;
import app.prefs.SettingsCollector;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResultKt implements Flow {
    public final int index;
    public final StateFlow holder;

    public ResultKt(StateFlow holder, int i) {
        this.index = i;
        this.holder = holder;
    }

    // Delegates to the source and always reports suspension.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (index) {
            case 0:
                holder.collect(new FlowTransform(collector, 12), continuation);
                // A StateFlow's collect never completes normally, so the value it returns is not
                // passed on.
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            case 1:
                holder.collect(new FlowTransform(collector, 27), continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            case 2:
                holder.collect(new SettingsCollector(collector, 17), continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            default:
                holder.collect(new SettingsCollector(collector, 24), continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }
}
