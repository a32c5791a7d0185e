/*
 * Frame for MetadataBatchWorker.processBatch. On resumption it saves the incoming value in result,
 * sets the sign bit of label while leaving its lower bits unchanged, and calls processBatch again
 * with itself.
 */
package app.sync2;

import com.dalridor.data.work.MetadataBatchWorker;

import qd.c_2;

public final class MetadataBatchContinuation extends c_2 {
    public final MetadataBatchWorker worker;
    public MetadataBatchWorker instance;

    public MetadataBatchContinuation(MetadataBatchWorker metadataBatchWorker, c_2 completion) {
        super(completion);
        this.worker = metadataBatchWorker;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int batchSize = MetadataBatchWorker.BATCH_SIZE;
        return worker.processBatch(this);
    }

    public int label;
}
