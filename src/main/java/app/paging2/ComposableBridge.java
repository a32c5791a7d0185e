/*
 * Holds the arguments for one `TextFieldKt.TextFieldBox` call so the composition runtime can call
 * it again later with the same values. `invoke` casts its first argument to the `Composer` and
 * repeats the call, passing `extraFlags` as a second flag word.
 */
package app.paging2;

import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import app.ui.core.ChannelRowState;
import app.ui.runtime.Composer;
import app.ui.runtime.ComposerKt;
import app.ui.text.TextStyle;

public final class ComposableBridge implements Function2 {
    public final String label;
    public final ChannelRowState modifier;
    public final TextStyle textStyle;
    public final Function1 onResult;
    public final int maxLines;
    public final boolean singleLine;
    public final int minLines;
    public final int softWrap;
    public final int flags;
    public final int extraFlags;


    public ComposableBridge(String str, ChannelRowState channelRowState, TextStyle textStyle, Function1 onResult, int maxLines, boolean singleLine, int minLines, int softWrap, int changedFlags, int changedFlags0) {
        this.label = str;
        this.modifier = channelRowState;
        this.textStyle = textStyle;
        this.onResult = onResult;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.flags = changedFlags;
        this.extraFlags = changedFlags0;
    }


    /**
     * The `changed` argument is ignored. The lowest bit is set on the stored flags before
     * `updateChangedFlags` converts them, so the repeated call gets the same inputs each time it
     * runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer1 = (Composer) composerArg;
        int i = ComposerKt.updateChangedFlags(this.flags | 0x1);

        TextFieldKt.TextFieldBox(this.label, this.modifier, this.textStyle, this.onResult, this.maxLines, this.singleLine, this.minLines, this.softWrap, composer1, i, this.extraFlags);
        return Unit.INSTANCE;
    }
}
