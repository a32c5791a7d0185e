/*
 * Resumption frame for FavoritesLoader.loadCategoryItems. invokeSuspend stores the value it is
 * resumed with in result, sets the sign bit of label, and re-enters loadCategoryItems with null,
 * 0L and this frame.
 */
package app.evdetix;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.channel.repository.ChannelCategory;
import app.coroutines.ContinuationFrame;

public final class ProgramCollectContinuation extends ContinuationFrame {
    public FavoritesLoader L$0;
    public ChannelCategory L$1;
    public List L$2;
    public Collection L$3;
    public Iterator L$4;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final FavoritesLoader owner;

    public ProgramCollectContinuation(FavoritesLoader favoritesLoader, ContinuationFrame completion) {
        super(completion);
        this.owner = favoritesLoader;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, e.g. a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCategoryItems(null, 0L, this);
    }
}
