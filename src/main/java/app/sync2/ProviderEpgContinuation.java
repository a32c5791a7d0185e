/*
 * Frame for ProviderEpgWorker.doWork that can carry a PlaylistEntity across suspensions.
 * invokeSuspend keeps the resumed value in result, sets the sign bit of label and calls doWork
 * with this object.
 */
package app.sync2;

import com.dalridor.data.local.entity.PlaylistEntity;
import com.dalridor.data.work.ProviderEpgWorker;

import qd.c_2;

public final class ProviderEpgContinuation extends c_2 {
    public final ProviderEpgWorker worker;
    public PlaylistEntity playlist;
    public ProviderEpgWorker instance;

    public ProviderEpgContinuation(ProviderEpgWorker providerEpgWorker, c_2 completion) {
        super(completion);
        this.worker = providerEpgWorker;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }

    public int label;
}
