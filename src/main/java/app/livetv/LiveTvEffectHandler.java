/*
 * A one-argument callback on a LivePlaybackController, with kind choosing the action. Kinds 0 and
 * 1 build ChannelDisposableEffect objects for a DisposableEffect scope. Kind 2 passes a BandRect
 * to setPlaybackState, and kind 3 raises or lowers activityCounter. Kinds 4 and 5 pass a track
 * index to the engine, and any other kind starts liveness watching or the watchdog.
 */
package app.livetv;

import playback.BandRect;
import playback.LivePlaybackController;
import app.state2.DecrementingCounter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ug.a1_2;

public final class LiveTvEffectHandler implements Function1 {
    public final int kind;
    public final LivePlaybackController viewModel;

    public LiveTvEffectHandler(LivePlaybackController livePlaybackController, int i) {
        this.kind = i;
        this.viewModel = livePlaybackController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "$this$DisposableEffect");
                // Kind 0 builds effect variant 1 and kind 1 builds variant 0, so the kind and
                // variant numbers are crossed.
                return new ChannelDisposableEffect(this.viewModel, 1);
            case 1:
                Intrinsics.checkNotNullParameter(obj, "$this$DisposableEffect");
                return new ChannelDisposableEffect(this.viewModel, 0);
            case 2:
                BandRect state = (BandRect) obj;
                this.viewModel.setPlaybackState(state);
                return Unit.INSTANCE;
            case 3:
                // Unboxing throws NullPointerException if the argument is null, in this branch and
                // in the other Boolean and Integer branches.
                boolean active = (Boolean) obj;
                DecrementingCounter decrementingCounter = this.viewModel.activityCounter;
                if (active) {
                    // Atomically increment the counter
                    a1_2 stateFlowHolder = decrementingCounter.counter;
                    Object value;
                    do {
                        value = stateFlowHolder.getValue();
                    } while (!stateFlowHolder.k(value, ((Number) value).intValue() + 1));
                    return Unit.INSTANCE;
                }
                decrementingCounter.decrement();
                return Unit.INSTANCE;
            case 4:
                int audioTrack = (Integer) obj;
                LivePlaybackController livePlaybackController = this.viewModel;
                livePlaybackController.requireEngine().j(audioTrack);
                // Only the engine.j branch records currentUrl as appliedAudioUrl. The engine.h
                // branch leaves it unchanged.
                livePlaybackController.appliedAudioUrl = livePlaybackController.currentUrl;
                // Runs after the engine call, so the watchdog check sees the updated track state.
                livePlaybackController.maybeStartWatchdog();
                return Unit.INSTANCE;
            case 5:
                int track = (Integer) obj;
                LivePlaybackController livePlaybackController2 = this.viewModel;
                livePlaybackController2.requireEngine().h(track);
                livePlaybackController2.maybeStartWatchdog();
                return Unit.INSTANCE;
            default:
                boolean enable = (Boolean) obj;
                LivePlaybackController livePlaybackController3 = this.viewModel;
                if (enable) {
                    livePlaybackController3.startLivenessWatch();
                    return Unit.INSTANCE;
                }
                // When disabled, liveness watching is not stopped here. Control passes to
                // maybeStartWatchdog instead.
                livePlaybackController3.maybeStartWatchdog();
                return Unit.INSTANCE;
        }
    }
}
