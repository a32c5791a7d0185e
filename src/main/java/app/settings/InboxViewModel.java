/*
 * Holds inbox state for the screen. Messages come from the repository's inbox flow and are shared
 * as a StateFlow, and the unread ids form a set that starts empty. Construction also launches one
 * task in the view model's own scope.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.epg2.AdminMessageRepository;

import rg.a0_2;

import tasks.ViewModelTask;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class InboxViewModel extends ViewModel {
    public final AdminMessageRepository adminMessageRepository;
    public final MutableStateFlow unreadIdsFlow;
    public final MutableStateFlow unreadIds;
    public final StateFlow messages;

    public InboxViewModel(AdminMessageRepository adminMessageRepository) {
        super();
        Intrinsics.checkNotNullParameter(adminMessageRepository, "adminMessageRepository");
        this.adminMessageRepository = adminMessageRepository;
        unreadIdsFlow = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        // unreadIds is the same MutableStateFlow object as unreadIdsFlow, so a write through
        // either field is visible through both.
        unreadIds = unreadIdsFlow;
        // Collection of getInbox() stops 5000 ms after the last subscriber leaves, and because the
        // expiry is Long.MAX_VALUE the last list is kept in the meantime. Readers see an empty
        // list until the first emission arrives.
        messages = FlowKt.stateIn(adminMessageRepository.getInbox(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
        // The task is created only after every field is assigned, so it receives a fully
        // initialized model.
        a0_2.u(ViewModelKt.getViewModelScope(this), null, null, new ViewModelTask(22, this, null), 3);
    }
}
