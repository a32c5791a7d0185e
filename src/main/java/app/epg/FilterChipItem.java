/*
 * Composes one filter chip as a labeled toggle button inside a lazy list item. The label resource,
 * the instanceof test against filterState and the FilterSelectAction kind all follow kind. Each
 * chip therefore lights up for the same filter its own click sets. The click action is kept by the
 * composer and rebuilt only when composer.h reports a different view model.
 */
package app.epg;

import app.imagecache.AppHelpersKt;
import com.dalridor.R;

import w0.u0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;

/** Filter chip for the "all" (kind 0) or the "favorites" channel filter. */
public final class FilterChipItem implements xd.o_2 {
    /**
     * Only 0 selects the all branch; every other value draws the favorites chip.
     */
    public final int kind;
    public final EpgViewModel viewModel;
    /**
     * Its value is tested by type only, so any AllCategory instance lights the all chip.
     */
    public final u0_2 filterState;

    public FilterChipItem(EpgViewModel epgViewModel, u0_2 mutableState, int kind) {
        this.kind = kind;
        this.viewModel = epgViewModel;
        this.filterState = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    b0.c_2 lazyItemScope = (b0.c_2) obj;
                    w0.p_2 composer = (w0.p_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    // When (iIntValue & 17) == 16 and composer.F() is true, nothing is drawn and
                    // composer.W() runs. Example: 16 passes the mask test; 0, 1 and 17 do not.
                    if ((iIntValue & 17) == 16 && composer.F()) {
                        composer.W();
                    } else {
                        String strStringResource = StringResources_androidKt.stringResource(R.string.epg_filter_all, composer, 0);
                        boolean z = this.filterState.getValue() instanceof AllCategory;
                        composer.c0(-1596075668);
                        EpgViewModel epgViewModel = this.viewModel;
                        boolean zChanged = composer.h(epgViewModel);
                        Object objRememberedValue = composer.Q();
                        if (zChanged || objRememberedValue == w0.l_2.a) {
                            // Kind 0 must stay in step with the AllCategory test above, because
                            // this action sets AllCategory.INSTANCE.
                            objRememberedValue = new FilterSelectAction(epgViewModel, 0);
                            composer.n0(objRememberedValue);
                        }
                        xd.a_2 onClick = (xd.a_2) objRememberedValue;
                        composer.p(false);
                        AppHelpersKt.LabeledToggleButton(strStringResource, z, onClick, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    b0.c_2 lazyItemScope = (b0.c_2) obj;
                    w0.p_2 composer = (w0.p_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((iIntValue & 17) == 16 && composer.F()) {
                        composer.W();
                    } else {
                        String strStringResource = StringResources_androidKt.stringResource(R.string.epg_filter_favorites, composer, 0);
                        // True for FavoritesFilter.INSTANCE, which the kind 1 action below sets.
                        boolean z = this.filterState.getValue() instanceof FavoritesFilter;
                        composer.c0(-1596065422);
                        EpgViewModel epgViewModel = this.viewModel;
                        boolean zChanged = composer.h(epgViewModel);
                        Object objRememberedValue = composer.Q();
                        if (zChanged || objRememberedValue == w0.l_2.a) {
                            // Any non-zero kind makes FilterSelectAction set
                            // FavoritesFilter.INSTANCE.
                            objRememberedValue = new FilterSelectAction(epgViewModel, 1);
                            composer.n0(objRememberedValue);
                        }
                        xd.a_2 onClick = (xd.a_2) objRememberedValue;
                        composer.p(false);
                        AppHelpersKt.LabeledToggleButton(strStringResource, z, onClick, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
