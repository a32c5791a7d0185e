package app.series;

import app.prefs.SettingsCollector;

/**
 * Suspension state for SettingsCollector.emit. Resuming stores the result and sets the top bit of
 * label before it re-enters.
 */
public final class SyncContinuation extends qd.c_2 {
    public Object result;
    public int label;
    public final SettingsCollector source;

    public SyncContinuation(SettingsCollector settingsCollector, od.c_2 continuation) {
        super(continuation);
        this.source = settingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
