/*
 * Holds the suspended state of the static PlaylistViewModel.refreshPlaylist: the saved view model,
 * the last result and the label.
 */
package app.playlist3;

/** État de reprise de la coroutine PlaylistViewModel.refreshPlaylist. */
public final class RefreshPlaylistContinuation extends qd.c_2 {
    public PlaylistViewModel savedViewModel;
    public Object result;
    public int label;
    public final PlaylistViewModel viewModel;

    public RefreshPlaylistContinuation(PlaylistViewModel viewModel, qd.c_2 completion) {
        this.viewModel = viewModel;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resumption before the static method is re-entered with the
        // view model and this object.
        label |= 0x80000000;
        return PlaylistViewModel.refreshPlaylist(viewModel, this);
    }
}
