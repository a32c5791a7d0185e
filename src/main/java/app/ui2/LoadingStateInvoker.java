/*
 * Binds one string so that a later call with a composer and a changed value can render it. Mode 0
 * renders it with ComposeUtils.SectionTitle and any other mode with MovieUiKt.GenreChip. Flags
 * come from ChangedFlags.update(1), and the call returns Unit.a.
 */
package app.ui2;

import app.library.paging.MovieUiKt;
import app.ui.screens.ComposeUtils;
import core.Unit;
import functions.Function2;
import runtime.ChangedFlags;
import runtime.Composer;

// Passes a captured string, with the composer, to one of two composables.
public final class LoadingStateInvoker implements Function2 {

    public final int mode;
    public final String tag;

    public LoadingStateInvoker(int ignored, int mode, String tag) {
        this.mode = mode;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        // The casts run before the switch, so every mode needs a Composer and a non-null Integer
        // changed value.
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0: {
                int flags = ChangedFlags.update(1);
                ComposeUtils.SectionTitle(this.tag, c, flags);
                return Unit.a;
            }
            default: {
                int flags = ChangedFlags.update(1);
                MovieUiKt.GenreChip(this.tag, c, flags);
                return Unit.a;
            }
        }
    }
}
