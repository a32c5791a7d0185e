/*
 * Holds the suspended state of the static PlaylistViewModel.syncPlaylist, keeping the view model
 * and a PlaylistEntity across suspension alongside the result and label.
 */
package app.playlist3;

import com.dalridor.data.local.entity.PlaylistEntity;

/** État de reprise de la coroutine PlaylistViewModel.syncPlaylist. */
public final class SyncPlaylistContinuation extends qd.c_2 {
    public PlaylistViewModel savedViewModel;
    public PlaylistEntity savedPlaylist;
    public Object result;
    public int label;
    public final PlaylistViewModel viewModel;

    public SyncPlaylistContinuation(PlaylistViewModel viewModel, qd.c_2 completion) {
        this.viewModel = viewModel;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resumption; the playlist needed after the suspension point
        // is carried in savedPlaylist.
        label |= 0x80000000;
        return PlaylistViewModel.syncPlaylist(viewModel, this);
    }
}
