/*
 * Holds the saved locals of a suspended ChannelSearchViewModel.findProgramForChannel call: two
 * strings, a view model, a playlist, an object and two longs, plus result and label. invokeSuspend
 * stores the resumed value and sets the top bit of label. It then calls
 * outer.findProgramForChannel with null and 0L arguments and itself as the continuation.
 */
package app.playback2;

import com.dalridor.data.local.entity.PlaylistEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of ChannelSearchViewModel.findProgramForChannel. */
public final class SearchRepoContinuation extends ContinuationImpl {
    public String firstArg;
    public ChannelSearchViewModel viewModel;
    public String secondArg;
    public PlaylistEntity playlist;
    public Object thirdArg;
    public long startId;
    public long endId;
    public Object result;
    public int label;
    /**
     * The view model whose findProgramForChannel is called again; it is set once in the
     * constructor.
     */
    public final ChannelSearchViewModel outer;

    public SearchRepoContinuation(ChannelSearchViewModel outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.outer.findProgramForChannel(null, null, 0L, 0L, null, this);
    }
}
