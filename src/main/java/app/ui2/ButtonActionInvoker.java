/*
 * Wraps one composable call as a function of composer and changed value. The mode chooses the
 * target, the stored label and modifier are passed in that order, and each call returns Unit.a.
 */
package app.ui2;

import ae.a_2;
import app.ui.util.UiHelpers;
import core.Unit;
import functions.Function2;
import modifier.ChannelRowState;
import runtime.ChangedFlags;
import runtime.Composer;

// Passes a captured label and modifier, with the composer, to one of several composables.
public final class ButtonActionInvoker implements Function2 {

    /**
     * Both 0 and 1 render DetailScreensKt.GenreRow, 2 calls a_2.k, and any other value calls
     * UiHelpers.SectionTitle.
     */
    public final int mode;
    public final String label;
    public final ChannelRowState modifier;

    public ButtonActionInvoker(String label, ChannelRowState modifier, int ignored, int mode) {
        this.mode = mode;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        // This cast runs before the switch, so every mode needs a Composer argument, and changed
        // must be a non-null Integer or the cast throws.
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0: {
                int flags = ChangedFlags.update(1);
                DetailScreensKt.GenreRow(this.label, this.modifier, c, flags);
                return Unit.a;
            }
            case 1: {
                int flags = ChangedFlags.update(1);
                DetailScreensKt.GenreRow(this.label, this.modifier, c, flags);
                return Unit.a;
            }
            case 2: {
                int flags = ChangedFlags.update(1);
                a_2.k(this.label, this.modifier, c, flags);
                return Unit.a;
            }
            default: {
                int flags = ChangedFlags.update(1);
                UiHelpers.SectionTitle(this.label, this.modifier, c, flags);
                return Unit.a;
            }
        }
    }
}
