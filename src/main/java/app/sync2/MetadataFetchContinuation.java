/*
 * Frame for MetadataBatchWorker.doWork that holds an item id and title, type and query strings
 * between suspensions. invokeSuspend records the resumed value, sets the sign bit of label and
 * calls doWork with this object.
 */
package app.sync2;

import com.dalridor.data.work.MetadataBatchWorker;

import qd.c_2;

public final class MetadataFetchContinuation extends c_2 {
    public final MetadataBatchWorker worker;
    public MetadataBatchWorker instance;
    public long itemId;

    public MetadataFetchContinuation(MetadataBatchWorker metadataBatchWorker, c_2 completion) {
        super(completion);
        this.worker = metadataBatchWorker;
    }

    public Object result;
    public String title;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }

    public int label;
    public String type;
    public String query;
}
