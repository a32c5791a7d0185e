/*
 * A suspend lambda with three bodies chosen by caseIndex, each run once against state captured at
 * construction. Case 0 may call owner.a() when a HomeViewModel's state is Open, then sets loaded
 * to true. Case 1 hands two startup coroutines to rg.a0_2.u in the received scope. Case 2 reacts
 * to a busy live playback with no loaded string, either by writing the view model's sort key or by
 * setting the controller to idle. create copies the captured fields into a fresh instance of the
 * same case, and invoke runs that copy's invokeSuspend immediately.
 */
package ui.button;

import androidx.compose.runtime.MutableState;
import app.livetv.LiveTvViewModel;
import app.paging2.PollerHandle;
import app.paging2.StartupCoroutine;
import app.probe.ProbeSource;
import app.settings.SettingsState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import playback.LivePlaybackController;
import playback.PlaybackStatus;
import playback.PlaybackStatusBusy;
import playback.PlaybackStatusIdle;
import kotlin.ResultKt;

public final class StateCollector extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public Object source;
    public final Object owner;
    public final Object state;
    public final Object loaded;

    /**
     * This constructor always selects case 1 and leaves source unset until create fills it with
     * the coroutine scope.
     */
    public StateCollector(ProbeSource probeSource, PollerHandle pollerHandle, SettingsState settingsState, Continuation continuation) {
        super(2, continuation);
        caseIndex = 1;
        this.owner = probeSource;
        this.state = pollerHandle;
        this.loaded = settingsState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                // Cases 0 and 2 carry source over from this instance, so the six-argument
                // constructor must have set it; only case 1 takes source from obj.
                return new StateCollector((HomeViewModel) source, (p1.x_2) owner, (MutableState) state, (MutableState) loaded, continuation, 0);
            case 1:
                StateCollector stateCollector = new StateCollector((ProbeSource) owner, (PollerHandle) state, (SettingsState) loaded, continuation);
                stateCollector.source = obj;
                return stateCollector;
            default:
                return new StateCollector((LiveTvViewModel) source, (LivePlaybackController) owner, (MutableState) state, (MutableState) loaded, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (caseIndex) {
            case 0: {
                // The result of invokeSuspend is discarded and Unit is returned; all three
                // branches do the same thing.
                StateCollector collector = (StateCollector) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                StateCollector collector = (StateCollector) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            default: {
                StateCollector collector = (StateCollector) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (caseIndex) {
            case 0:
                ResultKt.throwOnFailure(object);
                // IdLabel is compared by identity with Open. loaded is set to true whether or not
                // this branch runs.
                if (((IdLabel) ((HomeViewModel) source).state.getValue()) == IdLabel.Open) {
                    p1.b0_2 value = (p1.b0_2) ((MutableState) state).getValue();
                    // owner.a() runs only when the value is non-null and its a() returns false.
                    if (value != null && !value.a()) {
                        ((p1.x_2) owner).a();
                    }
                }
                ((MutableState) loaded).setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(object);
                // Both bodies use CoroutineStart.UNDISPATCHED and the scope stored by create, and
                // both share the same ProbeSource.
                rg.a0_2.u((CoroutineScope) source, null, CoroutineStart.UNDISPATCHED, new StartupCoroutine((ProbeSource) owner, (PollerHandle) state, null, 0), 1);
                rg.a0_2.u((CoroutineScope) source, null, CoroutineStart.UNDISPATCHED, new androidx.lifecycle.l0_2((ProbeSource) owner, (SettingsState) loaded, null, 9), 1);
                return Unit.INSTANCE;
            default:
                LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.source;
                ResultKt.throwOnFailure(object);
                // Nothing happens unless the status is a PlaybackStatusBusy and the loaded string
                // is null.
                if (((PlaybackStatus) ((MutableState) this.state).getValue() instanceof PlaybackStatusBusy) && ((String) ((MutableState) this.loaded).getValue()) == null) {
                    String sortKeyValue = (String) liveTvViewModel.sortKeyFlow.getValue();
                    // The same non-null sort key is written to both channelOrder and sortKey, and
                    // the getClass() calls throw if either is null. Without a sort key, the
                    // controller is set to PlaybackStatusIdle instead.
                    if (sortKeyValue != null) {
                        ug.a1_2 channelOrder = liveTvViewModel.channelOrder;
                        channelOrder.getClass();
                        channelOrder.m(null, sortKeyValue);
                        ug.a1_2 sortKey = liveTvViewModel.sortKey;
                        sortKey.getClass();
                        sortKey.m(null, sortKeyValue);
                    } else {
                        ((LivePlaybackController) owner).setMode2(PlaybackStatusIdle.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * i becomes caseIndex. create uses this constructor for cases 0 and 2, passing those values.
     */
    public StateCollector(Object obj, Object obj2, MutableState mutableState, MutableState mutableState2, Continuation continuation, int i) {
        super(2, continuation);
        caseIndex = i;
        this.source = obj;
        this.owner = obj2;
        this.state = mutableState;
        this.loaded = mutableState2;
    }

}
