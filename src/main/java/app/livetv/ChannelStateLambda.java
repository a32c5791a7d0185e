/*
 * One-argument lambda with two variants over a ChannelViewModel. Variant 0 returns the debounce
 * timeout in milliseconds for a play request. Variant 1 is a DisposableEffect body.
 */
package app.livetv;

import androidx.compose.runtime.DisposableEffectScope;

import androidx.compose.runtime.DisposableEffectResult;

import com.dalridor.data.local.entity.ChannelEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelStateLambda implements Function1 {

    public final int variant;

    public final ChannelViewModel viewModel;

    @Override
    public final Object invoke(Object p) {
        switch (this.variant) {
            case 0:
                // The channel is only null-checked. The timeout depends solely on the controller's
                // playback channel flow: 0 while it holds null, 800 once it holds a channel.
                Intrinsics.checkNotNullParameter((ChannelEntity) p, "it");
                // Debounce timeout: no delay while nothing is playing yet.
                return this.viewModel.controller.getPlaybackChannelFlow().getValue() == null ? 0L : 800L;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p, "$this$DisposableEffect");
                // The returned result's dispose does nothing, so leaving composition runs no
                // cleanup.
                return (DisposableEffectResult) () -> { };
        }
    }

    public ChannelStateLambda(ChannelViewModel channelViewModel, int i) {
        this.variant = i;
        this.viewModel = channelViewModel;
    }
}
