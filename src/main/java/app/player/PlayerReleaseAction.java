/*
 * Zero-argument action that calls stopPlayback on the view model and then n on the player holder,
 * with kind choosing between two variants.
 */
package app.player;

import k7.d0_2;

public final class PlayerReleaseAction implements xd.a_2 {
    public final int kind;
    public final PlayerViewModel viewModel;
    public final d0_2 playerHolder;

    public PlayerReleaseAction(PlayerViewModel playerViewModel, d0_2 playerHolder, int kind) {
        this.kind = kind;
        this.viewModel = playerViewModel;
        this.playerHolder = playerHolder;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                PlayerViewModel playerViewModel = this.viewModel;
                // Only kind 0 first passes null to watchedPositionState.l. Every other kind skips
                // that step. In both branches stopPlayback runs before playerHolder.n.
                playerViewModel.watchedPositionState.l(null);
                playerViewModel.stopPlayback();
                this.playerHolder.n();
                break;
            default:
                this.viewModel.stopPlayback();
                this.playerHolder.n();
                break;
        }
        return kd.Unit.a;
    }
}
