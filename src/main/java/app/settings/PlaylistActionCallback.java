/*
 * Used as a no-argument callback: it starts one of two playlist tasks for the given playlist in
 * the view model's scope and then clears a dialog state.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;

import com.dalridor.data.local.entity.PlaylistEntity;

import playlisttasks.PlaylistTask;

import rg.a0_2;

import tasks.ViewModelTask;

import androidx.compose.runtime.MutableState;

public final class PlaylistActionCallback implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final SettingsViewModel viewModel;
    public final PlaylistEntity playlist;
    public final MutableState dialogState;

    public PlaylistActionCallback(SettingsViewModel viewModel, PlaylistEntity playlist, MutableState dialogState, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.playlist = playlist;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // Action 0 starts a ViewModelTask with selector 27; any other value, not just 1, starts a
        // PlaylistTask.
        switch (action) {
            case 0:
                a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new ViewModelTask(playlist, viewModel, null, 27), 3);
                // In both branches the dialog state is set to null right after the task is handed
                // off, without waiting for the task to finish.
                dialogState.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new PlaylistTask(playlist, viewModel, null), 3);
                dialogState.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
