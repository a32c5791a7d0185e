package app.featured;

import app.navigation.FlowTransform;
import app.prefs.SettingsCollector;

import ug.l0_2;

public final class ResultKt implements ug.h_2 {
    public final int index;
    public final l0_2 holder;

    public ResultKt(l0_2 holder, int i) {
        this.index = i;
        this.holder = holder;
    }

    // Delegates to the source and always reports suspension.
    @Override
    public final Object a(ug.i collector, od.c_2 continuation) {
        // index picks the wrapping collector: FlowTransform 12 for 0, FlowTransform 27 for 1,
        // SettingsCollector 17 for 2, and SettingsCollector 24 for any other value.
        switch (index) {
            case 0:
                holder.a(new FlowTransform(collector, 12), continuation);
                return pd.a_2.COROUTINE_SUSPENDED;
            case 1:
                holder.a(new FlowTransform(collector, 27), continuation);
                return pd.a_2.COROUTINE_SUSPENDED;
            case 2:
                holder.a(new SettingsCollector(collector, 17), continuation);
                return pd.a_2.COROUTINE_SUSPENDED;
            default:
                holder.a(new SettingsCollector(collector, 24), continuation);
                return pd.a_2.COROUTINE_SUSPENDED;
        }
    }
}
