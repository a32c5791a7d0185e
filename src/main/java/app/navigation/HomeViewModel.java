package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import app.epg2.AdminMessageRepository;
import app.epg2.WatchProgressRepository;
import eb.home.StartupCache;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class HomeViewModel extends ViewModel {
    public final AppPreferences userPreferences;
    public final StartupCache startupCache;
    public final StateFlow adminMessageState;
    public final StateFlow watchProgressState;
    public final StateFlow isExpandedState;
    public final StateFlow selectedProfileState;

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
        this.adminMessageState = ug.m_2.r(adminMessageRepository.getUnreadCount(), w0_2.h(this), ug.s0.a(2), 0);
        Flow continueWatchingFlow = watchProgressRepository.observeContinueWatching();
        // Stage 0 wraps the continue-watching flow with FlowTransform code 0. It shares the
        // Boolean.FALSE argument with isExpandedState.
        ShiftedFlow shiftedFlow = new ShiftedFlow(continueWatchingFlow, 0);
        CoroutineScope viewModelScope = w0_2.h(this);
        SharingStarted sharingStarted = ug.s0.a(2);
        Boolean bool = Boolean.FALSE;
        this.watchProgressState = ug.m_2.r(shiftedFlow, viewModelScope, sharingStarted, bool);
        this.isExpandedState = ug.m_2.r(userPreferences.getBufferPresetFlow(), w0_2.h(this), ug.s0.a(2), bool);
        // Unlike the other three states, this one passes the field ug.s0.a rather than ug.s0.a(2),
        // and null as its last argument.
        this.selectedProfileState = ug.m_2.r(userPreferences.getLegalDisclaimerFlow(), w0_2.h(this), ug.s0.a, null);
    }
}
