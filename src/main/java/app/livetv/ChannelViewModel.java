package app.livetv;

import androidx.lifecycle.ViewModel;

import app.prefs.AppPreferences;

import app.ui3.SuspendRunner;

import com.dalridor.data.local.entity.ChannelEntity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;

import playback.LivePlaybackController;
import playback.PlaybackStatusPlaying;

public final class ChannelViewModel extends ViewModel {
    public final LivePlaybackController controller;
    public final ug.l0_2 settings;
    public final ug.l0_2 selectedChannel;
    public final ug.p0_2 playRequests;

    public ChannelViewModel(LivePlaybackController livePlaybackController, AppPreferences appPreferences) {
        super();
        Intrinsics.checkNotNullParameter(livePlaybackController, "controller");
        Intrinsics.checkNotNullParameter(appPreferences, "prefs");
        this.controller = livePlaybackController;
        FlowAdapter flowAdapter = appPreferences.flow;
        w4.a_2 viewModelScope = androidx.lifecycle.w0_2.h(this);
        Boolean bool = Boolean.TRUE;
        ug.u0_2 started = ug.s0.a;
        // Both flows start as TRUE until the preferences emit, so playback is allowed from the
        // start.
        ug.l0_2 flowState = ug.m_2.r(flowAdapter, viewModelScope, started, bool);
        this.settings = ug.m_2.r(appPreferences.settingsFlow, androidx.lifecycle.w0_2.h(this), started, bool);
        this.selectedChannel = livePlaybackController.currentChannelHolder;
        // With DROP_OLDEST, a new request displaces a pending one instead of waiting, so a burst
        // of channel changes keeps the latest.
        this.playRequests = ug.m_2.a(1, 1, BufferOverflow.DROP_OLDEST);
        // Play requests are debounced before they reach the controller.
        ChannelStateLambda timeout = new ChannelStateLambda(this, 0);
        ic.u_2 debounced = new ic.u_2(timeout, this.playRequests, null);
        k8.h_2 requestFlow = new k8.h_2(3, debounced);
        androidx.lifecycle.r_2 requestAction = new androidx.lifecycle.r_2(5, this, null);
        ug.r_2 requests = new ug.r_2(requestFlow, requestAction);
        rg.a0_2.u(androidx.lifecycle.w0_2.h(this), null, null, new b0.d0_2(21, requests, null), 3);
        SuspendRunner flowAction = new SuspendRunner(this, null);
        ug.r_2 flowUpdates = new ug.r_2(flowState, flowAction);
        rg.a0_2.u(androidx.lifecycle.w0_2.h(this), null, null, new b0.d0_2(21, flowUpdates, null), 3);
    }

    public final void playChannel(ChannelEntity channelEntity) {
        Intrinsics.checkNotNullParameter(channelEntity, "channel");
        // The request is ignored when the setting is off or something is already playing. Only
        // otherwise does it enter the debounced flow.
        if (!(Boolean) this.settings.n.getValue() || this.controller.playbackStatus.n.getValue() instanceof PlaybackStatusPlaying) {
            return;
        }
        this.playRequests.h(channelEntity);
    }
}
