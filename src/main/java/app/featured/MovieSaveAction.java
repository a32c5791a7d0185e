/*
 * Same shape as ItemSaveAction, but for a MovieEntity. Index 0 and index 1 start a RefreshTask on
 * the movie's rowId, with a last argument of 1 or 0. Any other index passes the whole entity,
 * together with the view model, to an l0_2 task. Every branch then runs the delegate and returns
 * Unit.
 */
package app.featured;

import androidx.lifecycle.l0_2;

import com.dalridor.data.local.entity.MovieEntity;

import rg.a0_2;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class MovieSaveAction implements xd.a_2 {
    public final int index;
    public final VodHomeViewModel owner;
    public final MovieEntity movie;
    public final xd.a_2 delegate;

    public MovieSaveAction(VodHomeViewModel vodHomeViewModel, MovieEntity movieEntity, xd.a_2 function0, int i) {
        this.index = i;
        this.owner = vodHomeViewModel;
        this.movie = movieEntity;
        this.delegate = function0;
    }

    @Override
    public final Object d() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                long movieRowId = this.movie.rowId;
                VodHomeViewModel vodHomeViewModel = this.owner;
                a0_2.u(ViewModelKt.getViewModelScope(vodHomeViewModel), null, null, new RefreshTask(vodHomeViewModel, movieRowId, null, 1), 3);
                this.delegate.d();
                return unit;
            case 1:
                long movieRowId2 = this.movie.rowId;
                VodHomeViewModel vodHomeViewModel2 = this.owner;
                a0_2.u(ViewModelKt.getViewModelScope(vodHomeViewModel2), null, null, new RefreshTask(vodHomeViewModel2, movieRowId2, null, 0), 3);
                this.delegate.d();
                return unit;
            default:
                VodHomeViewModel vodHomeViewModel3 = this.owner;
                // Unlike ItemSaveAction's default branch, no fields are checked here; the entity
                // itself is captured by the task.
                a0_2.u(ViewModelKt.getViewModelScope(vodHomeViewModel3), null, null, new l0_2(vodHomeViewModel3, this.movie, null, 14), 3);
                this.delegate.d();
                return unit;
        }
    }
}
