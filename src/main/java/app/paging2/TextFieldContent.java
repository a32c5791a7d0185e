/*
 * Holds the full argument set for one `TextFieldKt.TextField` call and repeats that call when the
 * composition runtime invokes it with a `Composer`. The field names do not match their contents:
 * `fontResolver` stores the `TextStyle` argument and `colors` stores the `FontFamilyResolver`, so
 * the call order in `invoke` must follow the constructor's argument order.
 */
package app.paging2;

import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import app.ui.core.ChannelRowState;
import app.ui.font.FontFamilyResolver;
import app.ui.runtime.Composer;
import app.ui.runtime.ComposerKt;
import app.ui.text.Color2;
import app.ui.text.TextStyle;
import java.util.Map;

public final class TextFieldContent implements Function2 {
    public final Color2 textStyleHolder;
    public final ChannelRowState modifier;
    public final Function1 onResult;
    public final boolean singleLine;
    public final Map fontFamilies;
    public final TextStyle fontResolver;
    public final int minLines;
    public final boolean softWrap;
    public final int maxLines;
    public final int overflow;
    public final FontFamilyResolver colors;
    public final Function1 onClick;
    public final int flags;
    public final int changedBits;


    public TextFieldContent(ChannelRowState channelRowState, Color2 textStyleHolder, Function1 onResult, boolean singleLine, Map fontFamilies, TextStyle textStyle, int minLines, boolean softWrap, int maxLines, int overflow, FontFamilyResolver fontFamilyResolver, Function1 onClick, int changedFlags, int changedFlags2) {
        this.modifier = channelRowState;
        this.textStyleHolder = textStyleHolder;
        this.onResult = onResult;
        this.singleLine = singleLine;
        this.fontFamilies = fontFamilies;
        this.fontResolver = textStyle;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.colors = fontFamilyResolver;
        this.onClick = onClick;
        this.flags = changedFlags;
        this.changedBits = changedFlags2;
    }


    /**
     * The `changed` argument is ignored. The lowest bit is set only on the first flag word before
     * conversion. The second word, `changedBits`, is converted unchanged, and both are passed on
     * as the call's final two arguments.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer1 = (Composer) composerArg;
        int i = ComposerKt.updateChangedFlags(this.flags | 0x1);
        int i2 = ComposerKt.updateChangedFlags(this.changedBits);

        TextFieldKt.TextField(this.modifier, this.textStyleHolder, this.onResult, this.singleLine, this.fontFamilies, this.fontResolver, this.minLines, this.softWrap, this.maxLines, this.overflow, this.colors, this.onClick, composer1, i, i2);
        return Unit.INSTANCE;
    }
}
