/*
 * Captures the arguments of one composable call so it can be replayed as a two-argument callback
 * that receives a composer. Depending on which of four constructors ran, it replays a label
 * toggle, a progress label, a control or a seek bar. Each constructor fixes variant and places its
 * arguments in subject, flag, extra and flags, and invoke casts them back for the matching call.
 */
package app.ui2;

import app.imagecache.AppHelpersKt;
import app.media.ScreenComposablesKt;
import controls.ControlComposables;
import dialogs.DialogComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamBoundAction implements xd.Function2 {
    public final int variant;
    public final Object subject;
    public final boolean flag;
    public final Object extra;
    /**
     * For variants 0, 2 and 3 these are changed bits: invoke sets bit 1 and passes the result
     * through RecomposeScopeImplKt.updateChangedFlags, so 6 becomes 7 before that call.
     */
    public final int flags;

    public ParamBoundAction(String subject, boolean flag, xd.Function0 extra, int flags) {
        this.variant = 0;
        this.subject = subject;
        this.flag = flag;
        this.extra = extra;
        this.flags = flags;
    }

    @Override // xd.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.subject;
                xd.Function0 function0 = (xd.Function0) this.extra;
                w0.p_2 composer = (w0.p_2) composerArg;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppHelpersKt.LabeledToggleButton(str, this.flag, function0, composer, changedFlags);
                break;
            }
            case 1: {
                Long l = (Long) this.extra;
                String str = (String) this.subject;
                w0.p_2 composer = (w0.p_2) composerArg;
                // Only 1 goes through updateChangedFlags here; this.flags travels unchanged as
                // progressLabel's fourth argument instead.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogComposables.progressLabel(this.flag, l, str, this.flags, composer, changedFlags);
                break;
            }
            case 2: {
                k1.r_2 modifier = (k1.r_2) this.subject;
                xd.Function0 function0 = (xd.Function0) this.extra;
                w0.p_2 composer = (w0.p_2) composerArg;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ControlComposables.show(modifier, function0, this.flag, composer, changedFlags);
                break;
            }
            default: {
                // Any variant outside 0 to 2 reaches this branch; only the constructor taking a
                // g3.j_2 sets variant 3.
                g3.j_2 value = (g3.j_2) this.subject;
                r0.u0_2 valueState = (r0.u0_2) this.extra;
                w0.p_2 composer = (w0.p_2) composerArg;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComposablesKt.SeekBar(this.flag, value, valueState, composer, changedFlags);
                break;
            }
        }
        return kd.Unit.INSTANCE;
    }

    public ParamBoundAction(boolean flag, g3.j_2 subject, r0.u0_2 extra, int flags) {
        this.variant = 3;
        this.flag = flag;
        this.subject = subject;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The trailing int is not stored; this is the only constructor that gives extra a Long.
     */
    public ParamBoundAction(boolean flag, Long extra, String subject, int flags, int ignored) {
        this.variant = 1;
        this.flag = flag;
        this.extra = extra;
        this.subject = subject;
        this.flags = flags;
    }

    public ParamBoundAction(k1.r_2 subject, xd.Function0 extra, boolean flag, int flags) {
        this.variant = 2;
        this.subject = subject;
        this.extra = extra;
        this.flag = flag;
        this.flags = flags;
    }
}
