package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import app.epg2.AdminMessageRepository;
import app.epg2.WatchProgressRepository;
import eb.home.StartupCache;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import ug.x0_2;

public final class HomeViewModel extends ViewModel {
    public final AppPreferences userPreferences;
    public final StartupCache startupCache;
    public final ug.l0_2 adminMessageState;
    public final ug.l0_2 watchProgressState;
    public final ug.l0_2 isExpandedState;
    public final ug.l0_2 selectedProfileState;

    /**
     * All four parameters are null-checked before any state is built, so a null throws before
     * anything is built.
     */
    public HomeViewModel(WatchProgressRepository watchProgressRepository, AdminMessageRepository adminMessageRepository, AppPreferences userPreferences, StartupCache startupCache) {
        Intrinsics.checkNotNullParameter(watchProgressRepository, "watchProgressRepository");
        Intrinsics.checkNotNullParameter(adminMessageRepository, "adminMessageRepository");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(startupCache, "startupCache");
        this.userPreferences = userPreferences;
        this.startupCache = startupCache;
        this.adminMessageState = ug.m_2.r(adminMessageRepository.unreadCount, w0_2.h(this), ug.s0.a(2), 0);
        k8.h_2 continueWatchingFlow = watchProgressRepository.observeContinueWatching();
        // Stage 0 wraps the continue-watching flow with FlowTransform code 0. It shares the
        // Boolean.FALSE argument with isExpandedState.
        ShiftedFlow shiftedFlow = new ShiftedFlow(continueWatchingFlow, 0);
        w4.a_2 viewModelScope = w0_2.h(this);
        x0_2 sharingStarted = ug.s0.a(2);
        Boolean bool = Boolean.FALSE;
        this.watchProgressState = ug.m_2.r(shiftedFlow, viewModelScope, sharingStarted, bool);
        this.isExpandedState = ug.m_2.r(userPreferences.bufferPresetFlow, w0_2.h(this), ug.s0.a(2), bool);
        // Unlike the other three states, this one passes the field ug.s0.a rather than ug.s0.a(2),
        // and null as its last argument.
        this.selectedProfileState = ug.m_2.r(userPreferences.legalDisclaimerFlow, w0_2.h(this), ug.s0.a, null);
    }
}
