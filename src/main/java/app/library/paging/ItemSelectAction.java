/*
 * Click action for a grid item, where variant 0 handles a MovieEntity on a MoviesViewModel and any
 * other variant a SeriesEntity on a SeriesViewModel. It first passes the item's id to a holder on
 * the view model: DbUtil.toggleFavorite with the movie's searchQueryState holder, or m on the
 * series pageRequest holder. It then stores the clicked index in selectedIndexState. When no
 * search query is set and the view model has a PagedWindow, it builds a ScrollSync from the index,
 * the list size and that window, and passes it with the view model's scope to rg.a0_2.u.
 */
package app.library.paging;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.paging.PagedWindow;

import app.series.SeriesViewModel;

import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.local.entity.SeriesEntity;

import fg.DbUtil;

import java.util.List;

import kd.Unit;

import ug.a1_2;

import w0.MutableState;

import xd.Function0;

import yd.Intrinsics;

public final class ItemSelectAction implements Function0 {
    public final ViewModel viewModel;
    public final Object entity;
    public final int selectedIndex;
    public final MutableState selectedIndexState;
    public final MutableState searchQueryState;
    public final MutableState resultsState;
    /**
     * The variant must match the runtime types of viewModel and entity, or the casts in invoke
     * throw ClassCastException.
     */
    public final int variant;

    public ItemSelectAction(ViewModel viewModel, Object entity, int selectedIndex, MutableState selectedIndexState, MutableState searchQueryState, MutableState resultsState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.entity = entity;
        this.selectedIndex = selectedIndex;
        this.selectedIndexState = selectedIndexState;
        this.searchQueryState = searchQueryState;
        this.resultsState = resultsState;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MoviesViewModel vm = (MoviesViewModel) this.viewModel;
                MovieEntity movie = (MovieEntity) this.entity;
                a1_2 holder = vm.searchQueryState;
                // The movie's rowId and the view model's holder go to toggleFavorite. The third
                // argument is null.
                DbUtil.toggleFavorite(movie.rowId, holder, null);
                var pattern3D = MovieUiKt.pattern3D;
                this.selectedIndexState.setValue(this.selectedIndex);
                // Only a null query leads to the ScrollSync step. Any string, even an empty one,
                // skips it.
                if ((String) this.searchQueryState.getValue() == null) {
                    List itemsList = (List) this.resultsState.getValue();
                    // The results list must not be null here, or checkNotNull throws.
                    Intrinsics.checkNotNull(itemsList);
                    int listSize = itemsList.size();
                    PagedWindow window = vm.selectedMovieJob;
                    // With no PagedWindow on the view model, the selection is still stored but no
                    // ScrollSync is built.
                    if (window != null) {
                        // The final 0 marks the movie form of ScrollSync, and the series branch
                        // passes 1. The index and list size let it place the selection inside the
                        // window, for example index 40 in a 120-item list.
                        ScrollSync scrollSync = new ScrollSync(this.selectedIndex, listSize, window, null, 0);
                        rg.a0_2.u(ViewModelKt.getViewModelScope(vm), null, null, scrollSync, 3);
                    }
                }
                return result;
            default:
                SeriesViewModel seriesVm = (SeriesViewModel) this.viewModel;
                SeriesEntity series = (SeriesEntity) this.entity;
                a1_2 seriesHolder = seriesVm.pageRequest;
                Long rowId = series.id;
                // getClass serves as a null check, so a null pageRequest throws
                // NullPointerException before m runs.
                seriesHolder.getClass();
                seriesHolder.m(null, rowId);
                this.selectedIndexState.setValue(this.selectedIndex);
                // Same rule as the movie branch: the ScrollSync step runs only when the search
                // query state holds null.
                if ((String) this.searchQueryState.getValue() == null) {
                    List seriesList = (List) this.resultsState.getValue();
                    Intrinsics.checkNotNull(seriesList);
                    int seriesListSize = seriesList.size();
                    PagedWindow seriesWindow = seriesVm.importJob;
                    if (seriesWindow != null) {
                        ScrollSync seriesScrollSync = new ScrollSync(this.selectedIndex, seriesListSize, seriesWindow, null, 1);
                        rg.a0_2.u(ViewModelKt.getViewModelScope(seriesVm), null, null, seriesScrollSync, 3);
                    }
                }
                return result;
        }
    }
}
