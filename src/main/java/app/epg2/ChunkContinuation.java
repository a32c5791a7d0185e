package app.epg2;

import java.util.Iterator;
import java.util.List;

/**
 * Resume frame for ChannelEnricher.enrichChannels, keeping iterators, index and item list across
 * suspension.
 */
public final class ChunkContinuation extends qd.c_2 {
    public Object current;
    public int index;
    public Iterator iterator;
    public Iterator iterator2;
    public final ChannelEnricher owner;
    public Object result;
    public int label;
    public long timestamp;
    public List items;
    public ChannelEnricher step;

    public ChunkContinuation(ChannelEnricher channelEnricher, qd.c_2 continuation) {
        super(continuation);
        this.owner = channelEnricher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with playlist id 0L; the stored frame fields travel with this frame.
        return this.owner.enrichChannels(0L, this);
    }
}
