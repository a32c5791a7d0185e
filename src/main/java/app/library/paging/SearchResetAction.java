/*
 * Applies a new movie query or sort order and resets the selection. Variant 0 takes a String and
 * stores it in refreshTrigger, and any other variant takes a non-null SeriesSortOrder and stores
 * it in sortOrderState. Both then set selectedMovieIdState to null, set searchActiveState to false
 * and add one to refreshCounter. The increment happens after the other writes, so anything keyed
 * on the counter sees the new query or order.
 */
package app.library.paging;

import app.ui2.SeriesSortOrder;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResetAction implements Function1 {
    public final MoviesViewModel viewModel;
    public final MutableState searchActiveState;
    public final MutableState refreshCounter;
    public final int variant;

    public SearchResetAction(MoviesViewModel viewModel, MutableState searchActiveState, MutableState refreshCounter, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.searchActiveState = searchActiveState;
        this.refreshCounter = refreshCounter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The cast accepts null, so a null query is stored as it is in refreshTrigger.
                String query = (String) obj;
                MoviesViewModel vm = this.viewModel;
                vm.refreshTrigger.setValue(query);
                vm.selectedMovieIdState.setValue(null);
                Boolean startDownload = Boolean.FALSE;
                this.searchActiveState.setValue(startDownload);
                // refreshCounter must hold a Number. Example: 3 becomes 4 on each call.
                this.refreshCounter.setValue(Integer.valueOf(((Number) this.refreshCounter.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            default:
                SeriesSortOrder seriesSortOrder = (SeriesSortOrder) obj;
                // A null mode throws here, before any state is touched.
                Intrinsics.checkNotNullParameter(seriesSortOrder, "mode");
                MoviesViewModel secondVm = this.viewModel;
                MutableStateFlow stateFlowHolder = secondVm.sortOrderState;
                SeriesSortOrder queryString = seriesSortOrder;
                // getClass serves as a null check on sortOrderState before the write.
                stateFlowHolder.getClass();
                stateFlowHolder.setValue(queryString);
                secondVm.selectedMovieIdState.setValue(null);
                Boolean stopDownload = Boolean.FALSE;
                this.searchActiveState.setValue(stopDownload);
                this.refreshCounter.setValue(Integer.valueOf(((Number) this.refreshCounter.getValue()).intValue() + 1));
                return Unit.INSTANCE;
        }
    }
}
