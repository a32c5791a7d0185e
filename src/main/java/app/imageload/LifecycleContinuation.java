/*
 * Continuation state for resuming DbUtil.awaitLifecycle. invokeSuspend records the resumed value,
 * sets label's sign bit and re-enters awaitLifecycle with this object. The object also holds owner
 * and scope fields.
 */
package app.imageload;

import androidx.lifecycle.q_2;

import app.lifecycle.DbUtil;

import yd.w;

public final class LifecycleContinuation extends qd.c_2 {
    public Object result;

    public int label;

    public LifecycleContinuation(od.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DbUtil.awaitLifecycle(null, this);
    }

    public q_2 owner;

    public w scope;
}
