/*
 * Passes null to l on view model holders, with kind choosing which: selectedPlaylistId for 0,
 * lastFocus and focusRequest for 1, and channelOrder for any other value. Each case returns Unit.
 */
package app.livetv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveTvResetAction implements Function0 {
    public final int kind;
    public final LiveTvViewModel viewModel;

    public LiveTvResetAction(LiveTvViewModel liveTvViewModel, int i) {
        this.kind = i;
        this.viewModel = liveTvViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.selectedPlaylistId.l(null);
                return Unit.INSTANCE;
            case 1:
                final LiveTvViewModel liveTvViewModel = this.viewModel;
                liveTvViewModel.lastFocus.l(null);
                // Both focus holders receive null in the same call, lastFocus first, so neither is
                // left set while the other is reset.
                liveTvViewModel.focusRequest.l(null);
                return Unit.INSTANCE;
            default:
                this.viewModel.channelOrder.l(null);
                return Unit.INSTANCE;
        }
    }
}
