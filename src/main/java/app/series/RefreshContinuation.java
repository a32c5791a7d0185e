/*
 * Resumes a suspended KeyMatchCollector.emit call: invokeSuspend stores the resumed value in
 * result, sets the top bit of label, and calls emit again with null and itself.
 */
package app.series;

import app.library.paging.KeyMatchCollector;

public final class RefreshContinuation extends qd.c_2 {
    public Object result;
    public int label;
    public final KeyMatchCollector source;

    public RefreshContinuation(KeyMatchCollector keyMatchCollector, od.c_2 continuation) {
        super(continuation);
        this.source = keyMatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
