/*
 * Runs one of three view-model jobs for a movie and then calls onDone. Each variant passes the
 * view model's scope and a job object to rg.a0_2.u: variant 0 uses RefreshMovies with the movie's
 * rowId and a final 1, variant 1 uses the same with a final 0, and any other variant uses IdValues
 * with the whole MovieEntity. onDone is called right after rg.a0_2.u returns, in every variant.
 */
package app.library.paging;

import androidx.lifecycle.ViewModelKt;

import com.dalridor.data.local.entity.MovieEntity;

import kd.Unit;

import xd.Function0;

public final class LaunchAction implements Function0 {
    public final MoviesViewModel viewModel;
    public final MovieEntity movie;
    public final Function0 onDone;
    public final int variant;

    public LaunchAction(MoviesViewModel viewModel, MovieEntity movie, Function0 onDone, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.movie = movie;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Variants 0 and 1 differ only in the last RefreshMovies argument, 1 here and 0
                // below.
                long id = this.movie.rowId;
                MoviesViewModel vm = this.viewModel;
                rg.a0_2.u(ViewModelKt.getViewModelScope(vm), null, null, new RefreshMovies(vm, id, null, 1), 3);
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                long secondId = this.movie.rowId;
                MoviesViewModel secondVm = this.viewModel;
                rg.a0_2.u(ViewModelKt.getViewModelScope(secondVm), null, null, new RefreshMovies(secondVm, secondId, null, 0), 3);
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            default:
                MoviesViewModel thirdVm = this.viewModel;
                // Unlike the other variants, this one hands over the whole entity rather than just
                // its rowId.
                rg.a0_2.u(ViewModelKt.getViewModelScope(thirdVm), null, null, new IdValues(thirdVm, this.movie, null, 1), 3);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
