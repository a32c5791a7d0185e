package app.series;

import kd.r_2;

import ug.a1_2;

import app.ui2.SeriesSortOrder;

import w0.u0_2;

/**
 * kind 0 takes a search query string, and any other kind takes a SeriesSortOrder. Both hide the
 * dialog state and bump counter.
 */
public final class DismissActionHandler implements xd.k_2 {
    public final int kind;
    public final SeriesViewModel viewModel;
    public final u0_2 visibleState;
    public final u0_2 counter;

    public DismissActionHandler(SeriesViewModel seriesViewModel, u0_2 visibleState, u0_2 counter, int kind) {
        this.kind = kind;
        this.viewModel = seriesViewModel;
        this.visibleState = visibleState;
        this.counter = counter;
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case 0: {
                String query = (String) value;
                this.viewModel.searchQuery.l(query);
                this.visibleState.setValue(Boolean.FALSE);
                u0_2 counter = this.counter;
                // counter must hold a Number. It rises on every dismissal, even when the query is
                // unchanged.
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                break;
            }
            default: {
                SeriesSortOrder mode = (SeriesSortOrder) value;
                // The sort order is written to selectedId, which SeriesViewModel starts at
                // SeriesSortOrder.DEFAULT.
                a1_2 sortState = this.viewModel.selectedId;
                sortState.m(null, mode);
                this.visibleState.setValue(Boolean.FALSE);
                u0_2 counter = this.counter;
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                break;
            }
        }
        return r_2.a;
    }
}
