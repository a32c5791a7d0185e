/*
 * Turns four upstream flows into StateFlows held by the view model: an unread count from
 * AdminMessageRepository, the continue-watching flow passed through ShiftedFlow stage 0, and two
 * AppPreferences flows. Each is started in viewModelScope, so its collection is cancelled when the
 * view model is cleared. Screens read the current value without collecting the upstream
 * themselves.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;

import app.epg2.AdminMessageRepository;
import app.epg2.WatchProgressRepository;
import eb.home.StartupCache;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;

public final class HomeViewModel extends ViewModel {
    public final AppPreferences userPreferences;
    public final StartupCache startupCache;
    public final StateFlow adminMessageState;
    public final StateFlow watchProgressState;
    public final StateFlow isExpandedState;
    public final StateFlow selectedProfileState;

    /**
     * WhileSubscribed(5000L, Long.MAX_VALUE) keeps an upstream collected for 5000 ms after the
     * last subscriber leaves, so a brief gap between subscribers does not restart it.
     * Long.MAX_VALUE means the cached value never resets to the initial one.
     */
    public HomeViewModel(WatchProgressRepository watchProgressRepository, AdminMessageRepository adminMessageRepository, AppPreferences userPreferences, StartupCache startupCache) {
        Intrinsics.checkNotNullParameter(watchProgressRepository, "watchProgressRepository");
        Intrinsics.checkNotNullParameter(adminMessageRepository, "adminMessageRepository");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(startupCache, "startupCache");
        this.userPreferences = userPreferences;
        this.startupCache = startupCache;
        // Subscribers see 0 until the unread-count flow emits its first value.
        this.adminMessageState = FlowKt.stateIn(adminMessageRepository.getUnreadCount(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0);
        Flow continueWatchingFlow = watchProgressRepository.observeContinueWatching();
        // Stage 0 makes every collector of the continue-watching flow receive values through
        // FlowTransform with argument 0. Until the first value arrives, the state holds
        // Boolean.FALSE, the same object that also seeds isExpandedState.
        ShiftedFlow shiftedFlow = new ShiftedFlow(continueWatchingFlow, 0);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        SharingStarted sharingStarted = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        Boolean bool = Boolean.FALSE;
        this.watchProgressState = FlowKt.stateIn(shiftedFlow, viewModelScope, sharingStarted, bool);
        this.isExpandedState = FlowKt.stateIn(userPreferences.getBufferPresetFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), bool);
        // Unlike the other three states, this one starts eagerly rather than while subscribed,
        // and null as its last argument.
        this.selectedProfileState = FlowKt.stateIn(userPreferences.getLegalDisclaimerFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
    }
}
