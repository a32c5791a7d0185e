/*
 * Gathers the settings screen's state into flows for the UI and keeps the dependencies its jobs
 * use. Preference and repository flows become StateFlows on viewModelScope through stateIn. The
 * writable flows (_drawerOpen, _pendingItems, _loading, _errorMessage, _retryCount, _events) are
 * created here. Three start-up jobs, plus one ProviderSyncJob per drawer change, are handed to
 * a0_2.u. SettingsActionHandler writes import progress into _errorMessage and _retryCount, while
 * BufferSettingsContent reads bufferPreset and backupFile.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.backup.BackupManager;
import app.channel.repository.TvProviderRepository;
import app.movies.PlaylistDaoImpl;
import app.epg2.AdminMessageRepository;
import app.epg2.BillingRepository;
import app.epg2.ChannelEnricher;
import app.epg2.PlaylistImporter;
import app.prefs.AppPreferences;
import app.prefs.PlayerEngine;
import app.prefs.Preset;
import app.prefs.ThemeMode;
import app.navigation.PreloadSuspendLambda;
import app.theme.AppTheme;
import app.util.SyntheticOutlines;

import rg.a0_2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the settings screen state. Each FlowKt.stateIn call passes a default as its last argument: 0
 * unread, no last playlist, auto backup off, notifications and prompts on, AMBRE_CINEMA theme,
 * SYSTEM dark mode, EXOPLAYER primary, VLC fallback and BALANCED buffer.
 */
public final class SettingsViewModel extends ViewModel {
    public final Context context;
    public final PlaylistImporter playlistRepository;
    public final BackupManager backupManager;
    public final AppPreferences userPreferences;
    public final ChannelEnricher iptvOrgCatalog;
    public final kotlinx.coroutines.CoroutineScope applicationScope;
    public final TvProviderRepository tvProvider;
    public final BillingRepository entitlementRepository;
    public final kotlinx.coroutines.flow.StateFlow adminMessage;
    public final kotlinx.coroutines.flow.StateFlow entitlement;
    public final kotlinx.coroutines.flow.StateFlow lastPlaylist;
    public final kotlinx.coroutines.flow.StateFlow autoBackup;
    public final kotlinx.coroutines.flow.StateFlow notificationsEnabled;
    public final kotlinx.coroutines.flow.StateFlow promptsEnabled;
    public final MutableStateFlow _drawerOpen;
    public final kotlinx.coroutines.flow.StateFlow drawerOpenFlow;
    public final MutableStateFlow _pendingItems;
    public final kotlinx.coroutines.flow.StateFlow pendingItemsFlow;
    public final kotlinx.coroutines.flow.StateFlow theme;
    public final kotlinx.coroutines.flow.StateFlow darkMode;
    public final kotlinx.coroutines.flow.StateFlow primaryPlayer;
    public final kotlinx.coroutines.flow.StateFlow fallbackPlayer;
    public final kotlinx.coroutines.flow.StateFlow bufferPreset;
    /**
     * Fixed at construction from "Downloads/" and backupManager.fileName through
     * SyntheticOutlines.concat. A later change to the manager's file name does not reach this
     * String.
     */
    public final String backupFile;
    public final kotlinx.coroutines.flow.StateFlow playlistsFlow;
    public final kotlinx.coroutines.flow.StateFlow playlistSummary;
    public final MutableStateFlow _loading;
    /**
     * loading holds the same object as _loading, not a read-only view, so writes through either
     * name reach the same collectors. errorMessage and retryCount are set up the same way.
     */
    public final MutableStateFlow loading;
    public final MutableStateFlow _errorMessage;
    public final MutableStateFlow errorMessage;
    public final MutableStateFlow _retryCount;
    public final MutableStateFlow retryCount;
    public final MutableSharedFlow _events;
    public final SharedFlow eventFlow;

    public SettingsViewModel(Context context, PlaylistImporter playlistImporter, BackupManager backupManager, AppPreferences appPreferences, ChannelEnricher channelEnricher, kotlinx.coroutines.CoroutineScope coroutineScope, TvProviderRepository tvProviderRepository, BillingRepository billingRepository, AdminMessageRepository adminMessageRepository) {
        // Every dependency except context is passed to Intrinsics.checkNotNullParameter along with its field name.
        Intrinsics.checkNotNullParameter(playlistImporter, "playlistRepository");
        Intrinsics.checkNotNullParameter(backupManager, "backupManager");
        Intrinsics.checkNotNullParameter(appPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(channelEnricher, "iptvOrgCatalog");
        Intrinsics.checkNotNullParameter(coroutineScope, "applicationScope");
        Intrinsics.checkNotNullParameter(tvProviderRepository, "tvProvider");
        Intrinsics.checkNotNullParameter(billingRepository, "entitlementRepository");
        // adminMessageRepository is checked but not stored; only its unread-count flow is kept, as
        // adminMessage.
        Intrinsics.checkNotNullParameter(adminMessageRepository, "adminMessageRepository");
        this.context = context;
        this.playlistRepository = playlistImporter;
        this.backupManager = backupManager;
        this.userPreferences = appPreferences;
        this.iptvOrgCatalog = channelEnricher;
        this.applicationScope = coroutineScope;
        this.tvProvider = tvProviderRepository;
        this.entitlementRepository = billingRepository;
        // This one boxed zero is shared as the starting unread count and the starting _retryCount.
        Integer zero = 0;
        // Every stateIn here uses WhileSubscribed(5000, Long.MAX_VALUE). Upstream collection
        // starts with the first subscriber and stops 5 seconds after the last one leaves. The last
        // value is then kept, never reset to the default, and subscribers see the default only
        // until the upstream first emits.
        this.adminMessage = FlowKt.stateIn(adminMessageRepository.getUnreadCount(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), zero);
        // entitlement is the repository's own StateFlow, taken as is and not passed through
        // stateIn on viewModelScope.
        this.entitlement = billingRepository.getStatusFlow();
        this.lastPlaylist = FlowKt.stateIn(appPreferences.lastPlaylistFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        this.autoBackup = FlowKt.stateIn(appPreferences.autoBackupFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        this.notificationsEnabled = FlowKt.stateIn(appPreferences.notificationsEnabledFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.TRUE);
        this.promptsEnabled = FlowKt.stateIn(appPreferences.promptsEnabledFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.TRUE);
        // The drawer starts open, and drawerOpenFlow is a read-only view of this same state.
        this._drawerOpen = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.drawerOpenFlow = FlowKt.asStateFlow(this._drawerOpen);
        // Two SettingsActionJob instances, told apart by their last argument 0 or 1, and a
        // PreloadSuspendLambda each receive this view model and are handed to a0_2.u with
        // viewModelScope.
        a0_2.u(ViewModelKt.getViewModelScope(this), null, null, new SettingsActionJob(this, null, 0), 3);
        a0_2.u(ViewModelKt.getViewModelScope(this), null, null, new SettingsActionJob(this, null, 1), 3);
        a0_2.u(ViewModelKt.getViewModelScope(this), null, null, new PreloadSuspendLambda(this, null), 3);
        this._pendingItems = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.pendingItemsFlow = FlowKt.asStateFlow(this._pendingItems);
        this.theme = FlowKt.stateIn(appPreferences.appThemeFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), AppTheme.AMBRE_CINEMA);
        this.darkMode = FlowKt.stateIn(appPreferences.darkModeFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), ThemeMode.SYSTEM);
        this.primaryPlayer = FlowKt.stateIn(appPreferences.primaryPlayerFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), PlayerEngine.EXOPLAYER);
        this.fallbackPlayer = FlowKt.stateIn(appPreferences.fallbackPlayerFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), PlayerEngine.VLC);
        // bufferPreset reads Preset.BALANCED until the preference flow emits, and
        // BufferSettingsContent takes its button mark and hint from this value.
        this.bufferPreset = FlowKt.stateIn(appPreferences.getBufferPresetFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Preset.BALANCED);
        StateFlowKt.MutableStateFlow(backupManager.hasBackupFile());
        this.backupFile = SyntheticOutlines.concat("Downloads/", backupManager.fileName);
        // The DAO is cast to PlaylistDaoImpl to reach observePlaylists, so any other PlaylistDao
        // implementation makes construction fail with ClassCastException.
        this.playlistsFlow = FlowKt.stateIn(((PlaylistDaoImpl) playlistImporter.getPlaylistDao()).observePlaylists(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
        this.playlistSummary = FlowKt.stateIn(playlistImporter.observeActivePlaylist(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        this._loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loading = this._loading;
        this._errorMessage = StateFlowKt.MutableStateFlow(null);
        this.errorMessage = this._errorMessage;
        this._retryCount = StateFlowKt.MutableStateFlow(zero);
        this.retryCount = this._retryCount;
        this._events = ug.m_2.b(0, 7, null);
        this.eventFlow = FlowKt.asSharedFlow(this._events);
    }

    /**
     * Sets _drawerOpen before creating a ProviderSyncJob with the same flag, so drawerOpenFlow
     * already holds the new value when the job is created. Setting the current value again emits
     * nothing on drawerOpenFlow, because StateFlow skips equal values, but a job is still handed
     * to a0_2.u.
     */
    public final void setDrawerOpen(boolean open) {
        this._drawerOpen.setValue(Boolean.valueOf(open));
        a0_2.u(ViewModelKt.getViewModelScope(this), null, null, new ProviderSyncJob(this, open, null, 2), 3);
    }

    // The names the settings actions (SettingsActionJob) use for the loading, message and progress states.
    public final MutableStateFlow<Boolean> getLoadingState() { return this._loading; }

    /**
     * Returns the same object that the errorMessage field holds.
     */
    public final MutableStateFlow<String> getErrorMessageState() { return this._errorMessage; }

    /**
     * Returns the same object as retryCount, which starts at 0.
     */
    public final MutableStateFlow<Integer> getRetryCountState() { return this._retryCount; }
}
