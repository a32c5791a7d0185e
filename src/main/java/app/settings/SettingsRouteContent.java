/*
 * Calls CostUtilsKt.SettingsRoute again for the held view model, with the given composer and flags
 * from RecomposeScopeImplKt.updateChangedFlags(1). Every kind value takes this same path.
 */
package app.settings;

import app.ui.CostUtilsKt;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SettingsRouteContent implements xd.n_2 {
    public final int kind;
    public final SettingsViewModel viewModel;

    /**
     * kind comes from the third argument.
     */
    public SettingsRouteContent(SettingsViewModel settingsViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        w0.p_2 composer = (w0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The flags are always those from updateChangedFlags(1), whatever Integer was
                // passed in.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CostUtilsKt.SettingsRoute(this.viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CostUtilsKt.SettingsRoute(this.viewModel, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
