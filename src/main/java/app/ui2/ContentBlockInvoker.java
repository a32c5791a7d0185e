/*
 * Holds a title, an item, two lists, a position and three callbacks, so that FilterSection can
 * later be called with only a composer and a changed value. It returns Unit.a after that call.
 */
package app.ui2;

import app.ui.screens.ComposeUtils;
import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import java.util.List;
import runtime.ChangedFlags;
import runtime.Composer;

// Compose-block invoker: forwards a fixed bundle of captured values to ComposeUtils.FilterSection.
public final class ContentBlockInvoker implements Function2 {

    public final String title;
    public final SeriesSortOrder item;
    public final List entries;
    public final List channels;
    public final int position;
    /**
     * The three callbacks are only passed along; nothing in this class calls them.
     */
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function0 onDismiss;

    public ContentBlockInvoker(
            String title,
            SeriesSortOrder item,
            List entries,
            List channels,
            int position,
            Function1 onSelect,
            Function1 onLongPress,
            Function0 onDismiss,
            int ignored) {
        this.title = title;
        this.item = item;
        this.entries = entries;
        this.channels = channels;
        this.position = position;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be a Composer and changed a non-null Integer, or the casts throw.
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        int flags = ChangedFlags.update(1);
        // Arguments keep constructor order, with the composer and the flags from
        // ChangedFlags.update(1) added last.
        ComposeUtils.FilterSection(this.title, this.item, this.entries, this.channels, this.position, this.onSelect, this.onLongPress, this.onDismiss, c, flags);
        return Unit.a;
    }
}
