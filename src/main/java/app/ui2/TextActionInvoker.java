/*
 * Binds a key and a value so that a later call with a composer and a changed value can render them
 * as a pair. Mode 0 uses ComposeUtils.SummaryLine, 1 uses a_2.m, and any other mode uses
 * UiKit.KeyValueRow. The key always goes first, and the call returns Unit.a.
 */
package app.ui2;

import ae.a_2;
import app.ui.screens.ComposeUtils;
import common.UiKit;
import core.Unit;
import functions.Function2;
import runtime.ChangedFlags;
import runtime.Composer;

// Passes two captured strings, with the composer, to one of three composables.
public final class TextActionInvoker implements Function2 {

    public final int mode;
    public final String key;
    public final String value;

    public TextActionInvoker(int ignored, int mode, String key, String value) {
        this.mode = mode;
        this.key = key;
        this.value = value;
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
                ComposeUtils.SummaryLine(this.key, this.value, c, flags);
                return Unit.a;
            }
            case 1: {
                int flags = ChangedFlags.update(1);
                a_2.m(this.key, this.value, c, flags);
                return Unit.a;
            }
            default: {
                int flags = ChangedFlags.update(1);
                UiKit.KeyValueRow(this.key, this.value, c, flags);
                return Unit.a;
            }
        }
    }
}
