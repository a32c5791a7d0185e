/*
 * Effect body run inside a DisposableEffect scope. When it was built with active set to true, it
 * hands ActivationSignal.INSTANCE to m on the view model's engineHost.signals.
 */
package app.player;

import effects.DisposeCallbacks;

import engine.ActivationSignal;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerDisposeEffect implements xd.k_2 {
    public final boolean active;
    public final PlayerViewModel viewModel;

    public PlayerDisposeEffect(boolean active, PlayerViewModel playerViewModel) {
        this.active = active;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object a(Object obj) {
        w0.g0_2 effectScope = (w0.g0_2) obj;
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        boolean active = this.active;
        PlayerViewModel playerViewModel = this.viewModel;
        if (active) {
            ug.a1_2 signals = playerViewModel.engineHost.signals;
            signals.getClass();
            signals.m(null, ActivationSignal.INSTANCE);
        }
        // A new DisposeCallbacks built from 13 and the view model is returned on every run,
        // whether or not active was set, so the dispose side never depends on the flag.
        return new DisposeCallbacks(13, playerViewModel);
    }
}
