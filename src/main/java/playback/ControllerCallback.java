/*
 * Flow collector whose behaviour is fixed by kind: kind 0 receives a LiveChannel and passes it to
 * the controller's play, and any other kind receives a String and records it as the controller's
 * appLang.
 */
package playback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ControllerCallback implements FlowCollector {
    public final int kind;
    public final LivePlaybackController controller;

    public ControllerCallback(LivePlaybackController livePlaybackController, int i) {
        this.kind = i;
        this.controller = livePlaybackController;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                LiveChannel e = (LiveChannel) value;
                this.controller.play(e);
                return Unit.INSTANCE;
            }
            default: {
                String normalized = (String) value;
                LivePlaybackController controller = this.controller;
                boolean believesCurrentEngine = Intrinsics.areEqual(controller.appLang, normalized);
                // Only a changed value writes appLang and clears appliedAudioUrl; re-emitting the
                // same string leaves both untouched.
                if (!believesCurrentEngine) {
                    controller.appLang = normalized;
                    controller.appliedAudioUrl = null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
