/*
 * Adapts one stored no-argument action into a two-argument composable callback. When it is invoked
 * with a composer, it renders one of three screens, chosen by variant, and hands the action to
 * that screen.
 */
package app.ui2;

import app.ui.ComposeUtils;
import dialogs.DialogComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionWrapper implements xd.Function2 {
    /**
     * Selects the target screen: 0 renders ComposeUtils.LegalDisclaimerScreen, 1 renders
     * DialogComposables.showPrompt, and any other value renders DialogComposables.showDialog.
     */
    public final int variant;
    public final xd.Function0 action;

    /**
     * The first argument is discarded; only variant and action are kept.
     */
    public ActionWrapper(int ignored, int variant, xd.Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    /**
     * changedArg is never read, and composerArg must be a w0.p_2 or the cast throws.
     */
    @Override // xd.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                w0.p_2 composer = (w0.p_2) composerArg;
                // Every branch passes the same value from RecomposeScopeImplKt.updateChangedFlags(1), because this wrapper
                // carries no caller flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.LegalDisclaimerScreen(this.action, composer, updateChangedFlags);
                break;
            }
            case 1: {
                w0.p_2 composer = (w0.p_2) composerArg;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogComposables.showPrompt(this.action, composer, updateChangedFlags);
                break;
            }
            default: {
                w0.p_2 composer = (w0.p_2) composerArg;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogComposables.showDialog(this.action, composer, updateChangedFlags);
                break;
            }
        }
        return kd.Unit.INSTANCE;
    }
}
