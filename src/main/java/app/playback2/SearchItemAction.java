/*
 * Passes a job for a movie to rg.a0_2.u together with the view model's viewModelScope, then calls
 * onDone. Kinds 0 and 1 build a WatchProgressLoader over the movie's rowId, with 1 or 0 as its
 * last argument. Any other kind builds a CoroutineJob with code 15 over the whole entity.
 */
package app.playback2;

import app.player.CoroutineJob;

import com.dalridor.data.local.entity.MovieEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rg.a0_2;
import androidx.lifecycle.ViewModelKt;

/** Launches one of the view model's jobs for a movie in the view model's scope, then runs the callback. */
public final class SearchItemAction implements Function0 {
    /**
     * 0 and 1 select WatchProgressLoader with last argument 1 or 0; every other value selects
     * CoroutineJob.
     */
    public final int kind;
    public final ChannelSearchViewModel viewModel;
    public final MovieEntity entity;
    public final Function0 onDone;

    public SearchItemAction(ChannelSearchViewModel viewModel, MovieEntity entity, Function0 onDone, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.entity = entity;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                long movieId = this.entity.rowId;
                ChannelSearchViewModel channelSearchViewModel = this.viewModel;
                a0_2.u(ViewModelKt.getViewModelScope(channelSearchViewModel), null, null, new WatchProgressLoader(channelSearchViewModel, movieId, null, 1), 3);
                // In every branch, onDone is called after a0_2.u returns; nothing here waits for
                // the job itself.
                this.onDone.invoke();
                break;
            }
            case 1: {
                long movieId2 = this.entity.rowId;
                ChannelSearchViewModel channelSearchViewModel2 = this.viewModel;
                a0_2.u(ViewModelKt.getViewModelScope(channelSearchViewModel2), null, null, new WatchProgressLoader(channelSearchViewModel2, movieId2, null, 0), 3);
                this.onDone.invoke();
                break;
            }
            default: {
                ChannelSearchViewModel channelSearchViewModel3 = this.viewModel;
                // This branch passes the whole MovieEntity rather than its rowId.
                a0_2.u(ViewModelKt.getViewModelScope(channelSearchViewModel3), null, null, new CoroutineJob(channelSearchViewModel3, this.entity, null, 15), 3);
                this.onDone.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
