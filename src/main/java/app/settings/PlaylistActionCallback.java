package app.settings;

import androidx.lifecycle.ViewModelKt;

import com.dalridor.data.local.entity.PlaylistEntity;

import playlisttasks.PlaylistTask;

import rg.a0_2;

import tasks.ViewModelTask;

import w0.u0_2;

/**
 * Launches one of two playlist tasks in the view model scope and then closes the dialog by setting
 * its state to null. Action 0 runs ViewModelTask; any other value runs PlaylistTask.
 */
public final class PlaylistActionCallback implements xd.a_2 {
    public final int action;
    public final SettingsViewModel viewModel;
    public final PlaylistEntity playlist;
    public final u0_2 dialogState;

    public PlaylistActionCallback(SettingsViewModel viewModel, PlaylistEntity playlist, u0_2 dialogState, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.playlist = playlist;
        this.dialogState = dialogState;
    }

    @Override
    public final Object d() {
        switch (action) {
            case 0:
                a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new ViewModelTask(playlist, viewModel, null, 27), 3);
                // The dialog is cleared straight after the launch call, without waiting for the
                // task to finish.
                dialogState.setValue(null);
                return kd.r_2.a;
            default:
                a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new PlaylistTask(playlist, viewModel, null), 3);
                dialogState.setValue(null);
                return kd.r_2.a;
        }
    }
}
