/*
 * Holds the result and label of a suspended SettingsCollector.emit call on owner. invokeSuspend
 * stores the resumed value, sets the top bit of label and calls owner.emit(null, this).
 */
package app.playback2;

import app.prefs.SettingsCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of SettingsCollector.emit. */
public final class SearchPagerContinuationAlt extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The collector whose emit is called again; it is fixed at construction.
     */
    public final SettingsCollector owner;

    public SearchPagerContinuationAlt(SettingsCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; label 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
