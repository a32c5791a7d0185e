/*
 * Wraps one call to a composable as a function of composer and changed value. The kind fixed at
 * construction chooses the target, and the stored payload and flag are passed through unchanged.
 * Each call returns Unit.a.
 */
package app.ui2;

import ae.a_2;
import app.paging2.SettingsUi;
import app.util.compat.AppHelpers;
import core.Unit;
import functions.Function2;
import modifier.ChannelRowState;
import runtime.ChangedFlags;
import runtime.Composer;
import settings.SettingsState;

// Passes a captured value and flag, with the composer, to one of three composables.
public final class ActionInvoker implements Function2 {

    /**
     * Chooses the target: 0 is DragHandle, 1 is SettingsItem, and any other value is a_2.K.
     */
    public final int kind;
    /**
     * Its runtime type must match kind (ChannelRowState, SettingsState or String), or invoke fails
     * with ClassCastException.
     */
    public final Object payload;
    public final boolean flag;

    public ActionInvoker(Object payload, boolean flag, int ignored, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Always sets kind 0, so this payload goes to DragHandle.
     */
    public ActionInvoker(boolean flag, ChannelRowState payload, int ignored) {
        this.kind = 0;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                ChannelRowState payload = (ChannelRowState) this.payload;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = ChangedFlags.update(49);
                // The flag comes before the payload here, while kind 1 and the default branch pass
                // the payload first.
                AppHelpers.DragHandle(this.flag, payload, c, flags);
                return Unit.a;
            }
            case 1: {
                SettingsState payload = (SettingsState) this.payload;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = ChangedFlags.update(1);
                SettingsUi.SettingsItem(payload, this.flag, c, flags);
                return Unit.a;
            }
            default: {
                String payload = (String) this.payload;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = ChangedFlags.update(1);
                a_2.K(payload, this.flag, c, flags);
                return Unit.a;
            }
        }
    }
}
