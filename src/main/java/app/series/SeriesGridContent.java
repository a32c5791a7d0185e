/*
 * Fills the series grid from the grid scope passed to a. It reads the current series list once to
 * get the item count. It then passes that count, a StateSetterLambda over the same list, and one
 * SeriesGridItem to c0.i.q. The SeriesGridItem carries all the shared focus, selection, favorite,
 * trailer and playlist state, so every index is rendered by that one item object. Every value the
 * item needs is passed through the constructor unchanged, so the two classes must agree on the
 * field list and its order.
 */
package app.series;

import java.util.List;

import k7.d0_2;

import p1.x_2;

import app.ui2.StateSetterLambda;

import w0.p2_2;
import w0.u0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesGridContent implements xd.k_2 {
    public final u0_2 seriesList;
    public final x_2 selectedFilter;
    public final int focusIndex;
    public final x_2 focusFilter;
    public final x_2 firstFilter;
    public final SeriesViewModel viewModel;
    public final u0_2 pressedState;
    public final d0_2 playlistActions;
    public final p2_2 columnCount;
    public final u0_2 focusedIndex;
    public final x_2 focusedFilter;
    public final u0_2 selectedState;
    public final p2_2 favoriteIds;
    public final u0_2 trailerState;
    public final u0_2 hoverState;

    public SeriesGridContent(u0_2 seriesList, x_2 selectedFilter, int focusIndex, x_2 focusFilter, x_2 firstFilter,
            SeriesViewModel viewModel, u0_2 pressedState, d0_2 playlistActions, p2_2 columnCount, u0_2 focusedIndex,
            x_2 focusedFilter, u0_2 selectedState, u0_2 favoriteIds, u0_2 trailerState, u0_2 hoverState) {
        this.seriesList = seriesList;
        this.selectedFilter = selectedFilter;
        this.focusIndex = focusIndex;
        this.focusFilter = focusFilter;
        this.firstFilter = firstFilter;
        this.viewModel = viewModel;
        this.pressedState = pressedState;
        this.playlistActions = playlistActions;
        this.columnCount = columnCount;
        this.focusedIndex = focusedIndex;
        this.focusedFilter = focusedFilter;
        this.selectedState = selectedState;
        this.favoriteIds = favoriteIds;
        this.trailerState = trailerState;
        this.hoverState = hoverState;
    }

    /**
     * The item count comes from the list at this moment. SeriesGridItem reads the list again for
     * each index, so the list should not shrink between these reads, or get(index) would go out of
     * range.
     */
    @Override
    public final Object a(Object scope) {
        c0.i lazyGridBuilder = (c0.i) scope;
        List list = (List) this.seriesList.getValue();
        // A null list throws NullPointerException here, before any item is registered.
        Intrinsics.checkNotNull(list);
        int size = list.size();
        StateSetterLambda stateSetterLambda = new StateSetterLambda(this.seriesList, 23);
        // The argument order differs from this class's own constructor: seriesList moves after
        // pressedState. Keep it in step with the SeriesGridItem constructor.
        SeriesGridItem seriesGridItem = new SeriesGridItem(this.selectedFilter, this.focusIndex, this.focusFilter,
                this.firstFilter, this.viewModel, this.pressedState, this.seriesList, this.playlistActions,
                this.columnCount, this.focusedIndex, this.focusedFilter, this.selectedState, this.favoriteIds,
                this.trailerState, this.hoverState);
        c0.i.q(lazyGridBuilder, size, stateSetterLambda, new e1.e_2(1856882946, true, seriesGridItem));
        return Unit.INSTANCE;
    }
}
