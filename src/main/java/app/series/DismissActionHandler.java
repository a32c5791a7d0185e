/*
 * Applies a user's choice to SeriesViewModel in one of two modes picked by kind: a search query or
 * a SeriesSortOrder. Either way it then sets visibleState to false and increments counter by one.
 */
package app.series;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui2.SeriesSortOrder;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DismissActionHandler implements Function1 {
    public final int kind;
    public final SeriesViewModel viewModel;
    public final MutableState visibleState;
    public final MutableState counter;

    public DismissActionHandler(SeriesViewModel seriesViewModel, MutableState visibleState, MutableState counter, int kind) {
        this.kind = kind;
        this.viewModel = seriesViewModel;
        this.visibleState = visibleState;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 expects a String and any other kind expects a SeriesSortOrder, so passing the
        // other type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                String query = (String) value;
                this.viewModel.searchQuery.setValue(query);
                this.visibleState.setValue(Boolean.FALSE);
                MutableState counter = this.counter;
                // Counter changes on every call, even when the same query is chosen twice in a
                // row; for example, 3 becomes 4.
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                break;
            }
            default: {
                SeriesSortOrder mode = (SeriesSortOrder) value;
                // The sort order goes into selectedId, not sortMode; SeriesViewModel feeds
                // selectedId into visibleSeries.
                MutableStateFlow sortState = this.viewModel.selectedId;
                sortState.setValue(mode);
                this.visibleState.setValue(Boolean.FALSE);
                MutableState counter = this.counter;
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
