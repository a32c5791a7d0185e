/*
 * Holds the suspended state of LiveTvViewModel.resolveEpgUrl: its last result, a label, and
 * ChannelEntity and EpgProgramEntity slots for that method. It resumes by calling resolveEpgUrl
 * again with itself as the continuation.
 */
package app.livetv;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpgProgramContinuation extends ContinuationImpl {
    public Object result;
    public int coroutineLabel;
    public ChannelEntity channel;
    public EpgProgramEntity program;
    public final LiveTvViewModel viewModel;

    public EpgProgramContinuation(LiveTvViewModel liveTvViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = liveTvViewModel;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Setting the sign bit follows the Kotlin coroutine convention that tells the suspend
        // function it is being resumed, so resolveEpgUrl takes its state from this object. This is
        // also why null is passed for its first two arguments.
        int n = this.coroutineLabel | Integer.MIN_VALUE;
        this.coroutineLabel = n;
        return viewModel.resolveEpgUrl(null, null, this);
    }
}
