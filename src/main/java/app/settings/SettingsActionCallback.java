/*
 * Turns a click into work on the settings view model: each instance holds one action index and the
 * view model, and invoke dispatches on that index. Most indices start a coroutine in the view
 * model's scope, passing the view model to a SettingsActionJob, ChannelRefreshJob or
 * ProviderSyncJob together with that job's parameters. Indices 10 and 11 set the drawer state
 * directly instead. RefreshItemContent creates instances with indices 0 and 1 for its playlist and
 * EPG buttons.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;

import app.prefs.PlayerEngine;

import coroutines.CoroutineLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SettingsActionCallback implements Function0 {
    /**
     * Chosen by the caller. Values 0 through 15 each have their own case; anything else, negatives
     * included, falls through to the default job.
     */
    public final int action;
    public final SettingsViewModel viewModel;

    public SettingsActionCallback(SettingsViewModel settingsViewModel, int i) {
        this.action = i;
        this.viewModel = settingsViewModel;
    }

    // Launches the settings action selected by the action index in the view model's scope.
    @Override
    public final Object invoke() {
        SettingsViewModel settingsViewModel;
        switch (this.action) {
            case 0:
                settingsViewModel = this.viewModel;
                // Each launch returns at once and the job runs later in the view model scope, so
                // invoke never waits for the work. The two nulls and the trailing 3 are the same
                // in every launch.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SettingsActionJob(settingsViewModel, null, 7), 3);
                break;
            case 1:
                settingsViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SettingsActionJob(settingsViewModel, null, 6), 3);
                break;
            case 2:
                settingsViewModel = this.viewModel;
                // Cases 2 to 5 cross the two PlayerEngine values with a last argument of 0 or 1: 2
                // is VLC with 0, 3 is EXOPLAYER with 0, 4 is VLC with 1, and 5 is EXOPLAYER with
                // 1.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new ChannelRefreshJob(settingsViewModel, PlayerEngine.VLC, null, 0), 3);
                break;
            case 3:
                settingsViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new ChannelRefreshJob(settingsViewModel, PlayerEngine.EXOPLAYER, null, 0), 3);
                break;
            case 4:
                settingsViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new ChannelRefreshJob(settingsViewModel, PlayerEngine.VLC, null, 1), 3);
                break;
            case 5:
                settingsViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new ChannelRefreshJob(settingsViewModel, PlayerEngine.EXOPLAYER, null, 1), 3);
                break;
            case 6:
                settingsViewModel = this.viewModel;
                // The ProviderSyncJob cases pair a flag with a code: 6 and 7 use 3, 8 and 9 use 1,
                // and 14 and 15 use 0. In each pair the even index passes false and the odd index
                // passes true.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new ProviderSyncJob(settingsViewModel, false, null, 3), 3);
                break;
            case 7:
                settingsViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new ProviderSyncJob(settingsViewModel, true, null, 3), 3);
                break;
            case 8:
                settingsViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new ProviderSyncJob(settingsViewModel, false, null, 1), 3);
                break;
            case 9:
                settingsViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new ProviderSyncJob(settingsViewModel, true, null, 1), 3);
                break;
            case 10:
                // No coroutine is used here; the drawer state changes synchronously on the calling
                // thread, with 10 closing it and 11 opening it.
                this.viewModel.setDrawerOpen(false);
                break;
            case 11:
                this.viewModel.setDrawerOpen(true);
                break;
            case 12:
                settingsViewModel = this.viewModel;
                // SettingsActionJob codes differ from the action index: 12 passes 3, 13 passes 4,
                // 0 passes 7, 1 passes 6 and the default passes 5.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SettingsActionJob(settingsViewModel, null, 3), 3);
                break;
            case 13:
                settingsViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SettingsActionJob(settingsViewModel, null, 4), 3);
                break;
            case 14:
                settingsViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new ProviderSyncJob(settingsViewModel, false, null, 0), 3);
                break;
            case 15:
                settingsViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new ProviderSyncJob(settingsViewModel, true, null, 0), 3);
                break;
            default:
                settingsViewModel = this.viewModel;
                // Any index outside 0–15 lands here, so an unknown index still launches
                // SettingsActionJob with code 5 and does not fail.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SettingsActionJob(settingsViewModel, null, 5), 3);
                break;
        }
        // Unit is returned whichever branch ran, including the drawer cases.
        return Unit.INSTANCE;
    }
}
