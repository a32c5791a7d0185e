/*
 * Frame for CatalogIndexWorker.doWork: invokeSuspend keeps the resumed value in result, sets the
 * sign bit of label and calls doWork again with this object.
 */
package app.sync2;

import com.dalridor.data.work.CatalogIndexWorker;

import qd.c_2;

public final class CatalogIndexContinuation extends c_2 {
    public final CatalogIndexWorker worker;
    public int label;

    public CatalogIndexContinuation(CatalogIndexWorker catalogIndexWorker, c_2 completion) {
        super(completion);
        this.worker = catalogIndexWorker;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
