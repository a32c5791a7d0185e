/*
 * Holds flows built from the active playlist. The playlist stream passes through ShiftedFlow with
 * mode 4 and drops consecutive duplicates. categoriesState combines it with a ContentSearchFlow
 * through ug.m_2.s and keeps the latest list in the view-model scope, starting from an empty list.
 * selectedState is the same object as channelsState, so a write through either is seen through
 * both.
 */
package app.epg;

import androidx.lifecycle.ViewModel;

import app.content.ContentSearchFlow;
import app.epg2.ChannelRepository;
import app.epg2.PlaylistImporter;
import app.epg2.SourceHolder;
import app.navigation.ShiftedFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EpgViewModel2 extends ViewModel {
    public final ChannelRepository channelRepository;
    public final kotlinx.coroutines.flow.StateFlow categoriesState;
    public final kotlinx.coroutines.flow.MutableStateFlow channelsState;
    public final SourceHolder epgRepository;
    public final kotlinx.coroutines.flow.Flow playlistFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedState;

    public EpgViewModel2(PlaylistImporter playlistRepository, ChannelRepository channelRepository, SourceHolder epgRepository) {
        Intrinsics.checkNotNullParameter(playlistRepository, "playlistRepository");
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        Intrinsics.checkNotNullParameter(epgRepository, "epgRepository");
        this.channelRepository = channelRepository;
        this.epgRepository = epgRepository;
        this.playlistFlow = FlowKt.distinctUntilChanged(new ShiftedFlow(playlistRepository.observeActivePlaylist(), 4));
        // Sharing stops 5000 ms after the last subscriber leaves, and the cached list is kept for
        // Long.MAX_VALUE ms.
        this.categoriesState = FlowKt.stateIn(ug.m_2.s(this.playlistFlow, new ContentSearchFlow(1, this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
        this.channelsState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.selectedState = this.channelsState;
        // A coroutine in the view-model scope starts at construction, running a b0.d0_2 built with
        // 11 and this view model.
        rg.a0_2.u(ViewModelKt.getViewModelScope(this), null, null, new b0.d0_2(11, this, null), 3);
    }
}
