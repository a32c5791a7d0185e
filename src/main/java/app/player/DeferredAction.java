/*
 * Runs a deferred seek when d() is called: it first passes the stored argument to callback.a, then
 * moves playback by amount. Index 0 to 2 rewind through PlayerViewModel.rewindBy, while 3, 4 and
 * any other index call seekBy(amount, true). The callback runs before the seek in every case, and
 * d() returns Unit.
 */
package app.player;

import kotlin.Unit;

public final class DeferredAction implements xd.a_2 {
    public final String argument;
    public final PlayerViewModel viewModel;
    public final xd.k_2 callback;
    public final long amount;
    public final int index;

    public DeferredAction(xd.k_2 callback, String argument, PlayerViewModel viewModel, long amount, int index) {
        this.index = index;
        this.callback = callback;
        this.argument = argument;
        this.viewModel = viewModel;
        this.amount = amount;
    }

    @Override
    public final Object d() {
        switch (this.index) {
            // Cases 0, 1 and 2 run identical steps; index only decides between the rewind path and
            // the forward seekBy path.
            case 0:
                this.callback.a(this.argument);
                PlayerViewModel.rewindBy(this.viewModel, this.amount);
                break;
            case 1:
                this.callback.a(this.argument);
                PlayerViewModel.rewindBy(this.viewModel, this.amount);
                break;
            case 2:
                this.callback.a(this.argument);
                PlayerViewModel.rewindBy(this.viewModel, this.amount);
                break;
            case 3:
                this.callback.a(this.argument);
                this.viewModel.seekBy(this.amount, true);
                break;
            case 4:
                this.callback.a(this.argument);
                this.viewModel.seekBy(this.amount, true);
                break;
            // Negative indexes and those above 4 take the seekBy path as well.
            default:
                this.callback.a(this.argument);
                this.viewModel.seekBy(this.amount, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
