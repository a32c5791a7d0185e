/*
 * Frame for MetadataBatchWorker.processEntries that can keep an item list, an iterator, a count,
 * an enabled flag and per-item id and strings across suspensions. invokeSuspend records the
 * resumed value and re-enters processEntries with this frame last.
 */
package app.sync2;

import com.dalridor.data.work.MetadataBatchWorker;

import java.util.Iterator;
import java.util.List;

import qd.c_2;

public final class MetadataLoopContinuation extends c_2 {
    public final MetadataBatchWorker worker;
    public MetadataBatchWorker instance;
    public List items;
    public long itemId;
    public String title;
    public String type;
    public String query;
    public boolean enabled;

    public MetadataLoopContinuation(MetadataBatchWorker metadataBatchWorker, c_2 completion) {
        super(completion);
        this.worker = metadataBatchWorker;
    }

    public Object result;
    public int count;
    public Iterator iterator;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit; for example, label 3 becomes
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        int batchSize = MetadataBatchWorker.BATCH_SIZE;
        return worker.processEntries(null, null, null, 0L, false, null, this);
    }

    public int label;
}
