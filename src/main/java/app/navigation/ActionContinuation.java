/*
 * Resumes a suspended ActionHandler.handleAction call: invokeSuspend stores the delivered result,
 * sets the sign bit of label, and calls handleAction again on the same host, passing this object
 * as the continuation.
 */
package app.navigation;

import od.Continuation;
import qd.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {

    public int label;

    public final ActionHandler host;

    public ActionHandler delegate;

    public Object result;

    public ActionContinuation(ActionHandler actionHandler, Continuation continuation) {
        super(continuation);
        this.host = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells handleAction that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.host.handleAction(null, this);
    }
}
