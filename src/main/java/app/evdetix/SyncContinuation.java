/*
 * Resumption frame for FavoritesLoader.loadFavorites. invokeSuspend stores the incoming value in
 * result, sets the sign bit of label, and calls loadFavorites with this frame, letting any
 * IOException from it propagate.
 */
package app.evdetix;

import java.io.IOException;
import java.util.Set;

import app.channel.repository.ChannelCategory;
import app.coroutines.ContinuationFrame;

public final class SyncContinuation extends ContinuationFrame {
    public FavoritesLoader L$0;
    public Set L$1;
    public ChannelCategory[] L$2;
    public ChannelCategory L$3;
    public long J$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final FavoritesLoader owner;

    public SyncContinuation(FavoritesLoader favoritesLoader, ContinuationFrame completion) {
        super(completion);
        this.owner = favoritesLoader;
    }

    @Override
    public Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Only the sign bit is added; the existing low bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.loadFavorites(this);
    }
}
