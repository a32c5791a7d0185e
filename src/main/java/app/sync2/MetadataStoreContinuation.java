/*
 * Frame for MetadataBatchWorker.storeMetadata that keeps an item id and title, type and query
 * strings across suspensions.
 */
package app.sync2;

import com.dalridor.data.work.MetadataBatchWorker;

import qd.c_2;

public final class MetadataStoreContinuation extends c_2 {
    public final MetadataBatchWorker worker;
    public MetadataBatchWorker instance;
    public long itemId;

    public MetadataStoreContinuation(MetadataBatchWorker metadataBatchWorker, c_2 completion) {
        super(completion);
        this.worker = metadataBatchWorker;
    }

    public Object result;
    public String title;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int batchSize = MetadataBatchWorker.BATCH_SIZE;
        // Called with 0L and three nulls ahead of this frame, once result holds the resumed value
        // and the sign bit of label is set.
        return worker.storeMetadata(0L, null, null, null, this);
    }

    public int label;
    public String type;
    public String query;
}
