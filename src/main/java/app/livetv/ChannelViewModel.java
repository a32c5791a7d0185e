/*
 * ViewModel that turns channel selections into debounced play requests for a
 * LivePlaybackController. Two preference flows become eager StateFlows that start as true.
 * settings gates playChannel, and the other is observed through PreviewMutedAction. playChannel
 * emits into a one-slot shared flow; that flow is debounced with ChannelStateLambda's timeout,
 * stripped of nulls and handed to PlayRequestAction. All collection is launched in viewModelScope,
 * so it ends when the ViewModel is cleared.
 */
package app.livetv;

import androidx.lifecycle.ViewModel;

import app.prefs.AppPreferences;

import kotlinx.coroutines.flow.Flow;

import com.dalridor.data.local.entity.ChannelEntity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import playback.LivePlaybackController;
import playback.PlaybackStatusPlaying;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ChannelViewModel extends ViewModel {
    public final LivePlaybackController controller;
    public final StateFlow settings;
    public final StateFlow selectedChannel;
    public final MutableSharedFlow playRequests;

    public ChannelViewModel(LivePlaybackController livePlaybackController, AppPreferences appPreferences) {
        super();
        Intrinsics.checkNotNullParameter(livePlaybackController, "controller");
        Intrinsics.checkNotNullParameter(appPreferences, "prefs");
        this.controller = livePlaybackController;
        FlowAdapter flowAdapter = appPreferences.flow;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        Boolean bool = Boolean.TRUE;
        SharingStarted started = SharingStarted.Companion.getEagerly();
        // Eager sharing starts collecting at once and holds true until the preference flow emits.
        // This value is not kept in a field and is consumed only by the onEach below.
        StateFlow flowState = FlowKt.stateIn(flowAdapter, viewModelScope, started, bool);
        this.settings = FlowKt.stateIn(appPreferences.settingsFlow, ViewModelKt.getViewModelScope(this), started, bool);
        // Exposes the controller's own playback channel flow rather than a derived one.
        this.selectedChannel = livePlaybackController.getPlaybackChannelFlow();
        // With a replay of 1, one extra buffer slot and DROP_OLDEST, tryEmit always succeeds
        // without suspending, and older pending requests are dropped in favour of newer ones.
        this.playRequests = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        // Play requests are debounced before they reach the controller.
        ChannelStateLambda timeout = new ChannelStateLambda(this, 0);
        // The timeout is recomputed for each request. Requests made while nothing is playing pass
        // straight through, while later ones must stay unchanged for 800 ms.
        Flow debounced = FlowKt.debounce(this.playRequests, timeout);
        Flow requestFlow = FlowKt.filterNotNull(debounced);
        PlayRequestAction requestAction = new PlayRequestAction(this);
        Flow requests = FlowKt.onEach(requestFlow, requestAction);
        FlowKt.launchIn(requests, ViewModelKt.getViewModelScope(this));
        PreviewMutedAction flowAction = new PreviewMutedAction(this);
        Flow flowUpdates = FlowKt.onEach(flowState, flowAction);
        FlowKt.launchIn(flowUpdates, ViewModelKt.getViewModelScope(this));
    }

    public final void playChannel(ChannelEntity channelEntity) {
        Intrinsics.checkNotNullParameter(channelEntity, "channel");
        // The request is dropped when settings is false or the controller's mode value is
        // PlaybackStatusPlaying. For example, settings true with an idle mode lets the channel be
        // emitted.
        if (!(Boolean) this.settings.getValue() || this.controller.getModeFlow().getValue() instanceof PlaybackStatusPlaying) {
            return;
        }
        this.playRequests.tryEmit(channelEntity);
    }
}
