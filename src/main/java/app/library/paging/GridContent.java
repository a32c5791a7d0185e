/*
 * Builds the body of a LazyVerticalGrid. It reads the current list from itemsState and passes its
 * size to the static c0.i.q, together with the grid receiver, a StateSetterLambda over the same
 * state and a composable item body. The item body wraps a MovieGridItem that gets every captured
 * focus requester, state and action, so each cell works on the same shared focus, selection and
 * loading state as the grid.
 */
package app.library.paging;

import app.ui2.StateSetterLambda;

import e1.ComposableLambdaImpl;

import k7.PlaylistActions;

import kd.Unit;

import p1.FocusRequester;

import w0.MutableState;
import w0.State;

import xd.Function1;

import yd.Intrinsics;

import java.util.List;

public final class GridContent implements Function1 {
    public final MutableState itemsState;
    public final FocusRequester focusBorderModifier;
    public final int focusedIndex;
    public final FocusRequester firstItemModifier;
    public final FocusRequester lastItemModifier;
    public final MoviesViewModel database;
    public final MutableState selectedIndexState;
    public final PlaylistActions actions;
    public final State columnCountState;
    public final MutableState focusedIndexState;
    public final FocusRequester rowModifier;
    public final MutableState selectedIdsState;
    public final State moviesState;
    public final State favoriteIdsState;
    public final MutableState watchProgressState;
    public final MutableState loadingState;

    /**
     * moviesState and favoriteIdsState come in as MutableState but are kept only as read-only
     * State.
     */
    public GridContent(MutableState itemsState, FocusRequester focusBorderModifier, int focusedIndex, FocusRequester firstItemModifier, FocusRequester lastItemModifier, MoviesViewModel database, MutableState selectedIndexState, PlaylistActions actions, State columnCountState, MutableState focusedIndexState, FocusRequester rowModifier, MutableState selectedIdsState, MutableState moviesState, MutableState favoriteIdsState, MutableState watchProgressState, MutableState loadingState) {
        this.itemsState = itemsState;
        this.focusBorderModifier = focusBorderModifier;
        this.focusedIndex = focusedIndex;
        this.firstItemModifier = firstItemModifier;
        this.lastItemModifier = lastItemModifier;
        this.database = database;
        this.selectedIndexState = selectedIndexState;
        this.actions = actions;
        this.columnCountState = columnCountState;
        this.focusedIndexState = focusedIndexState;
        this.rowModifier = rowModifier;
        this.selectedIdsState = selectedIdsState;
        this.moviesState = moviesState;
        this.favoriteIdsState = favoriteIdsState;
        this.watchProgressState = watchProgressState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj) {
        c0.i lazyGridBuilder = (c0.i) obj;
        Intrinsics.checkNotNullParameter(lazyGridBuilder, "$this$LazyVerticalGrid");
        MutableState movieListState = this.itemsState;
        // The list must not be null: checkNotNull throws NullPointerException if itemsState holds
        // null when the grid body runs.
        List list = (List) movieListState.getValue();
        Intrinsics.checkNotNull(list);
        // The item count is taken from the list as it is at this call. A list of 12 movies gives
        // 12 cells until the body is invoked again.
        int size = list.size();
        // This StateSetterLambda is built over the same itemsState with variant 16, and it goes in
        // as the second argument of c0.i.q.
        StateSetterLambda itemKey = new StateSetterLambda(movieListState, 16);
        // The ComposableLambdaImpl key 823252202 and the true flag wrap MovieGridItem. itemsState
        // is passed again so that each cell reads the same list the count came from.
        ComposableLambdaImpl movieGridItemContent = new ComposableLambdaImpl(823252202, true, new MovieGridItem(this.focusBorderModifier, this.focusedIndex, this.firstItemModifier, this.lastItemModifier, this.database, this.selectedIndexState, this.itemsState, this.actions, this.columnCountState, this.focusedIndexState, this.rowModifier, this.selectedIdsState, this.moviesState, this.favoriteIdsState, this.watchProgressState, this.loadingState));
        c0.i.q(lazyGridBuilder, size, itemKey, movieGridItemContent);
        return Unit.INSTANCE;
    }
}
