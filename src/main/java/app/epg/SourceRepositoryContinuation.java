/*
 * Resumes NavigationFlow.j. invokeSuspend saves the incoming value in result, sets the top bit of
 * label and calls j on the stored source with a null first argument and itself.
 */
package app.epg;

import app.navigation.NavigationFlow;

public final class SourceRepositoryContinuation extends qd.c_2 {
    public Object result;
    public int label;
    public final NavigationFlow source;

    public SourceRepositoryContinuation(NavigationFlow navigationFlow, od.c_2 continuation) {
        super(continuation);
        this.source = navigationFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return this.source.j(null, this);
    }
}
