/*
 * Click action for the filter chips: d() passes one of two shared filter singletons to
 * EpgViewModel.setFilter and returns Unit.
 */
package app.epg;

import kotlin.Unit;

/** Applies the "all" (kind 0) or the "favorites" channel filter to the view model. */
public final class FilterSelectAction implements xd.a_2 {
    public final int kind;
    public final EpgViewModel viewModel;

    public FilterSelectAction(EpgViewModel epgViewModel, int kind) {
        this.kind = kind;
        this.viewModel = epgViewModel;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                this.viewModel.setFilter(AllCategory.INSTANCE);
                break;
            // Every kind other than 0, negatives included, lands here.
            default:
                this.viewModel.setFilter(FavoritesFilter.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
