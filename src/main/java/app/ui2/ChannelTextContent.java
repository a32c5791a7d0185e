/*
 * Holds the arguments of one channelText call and replays them each time it is invoked with a
 * composer, so the same text row can be composed again with identical inputs. Invoking it forwards
 * every stored field unchanged to ComposeUtils.channelText and returns Unit.
 */
package app.ui2;

import app.ui.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;
import ui.core.ChannelRowState;

public final class ChannelTextContent implements Function2 {
    public final Function0 $leadingIcon;
    public final boolean $selected;
    public final String $text;
    public final ChannelRowState $modifier;
    public final String $contentDescription;
    public final int $$changed;
    public final boolean $enabled;
    public final int $$changed1;

    public ChannelTextContent(String text, Function0 leadingIcon, ChannelRowState modifier, String contentDescription, boolean enabled, boolean selected, int changed, int changed1) {
        this.$text = text;
        this.$leadingIcon = leadingIcon;
        this.$modifier = modifier;
        this.$contentDescription = contentDescription;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming flag argument is ignored. The stored first flag word gets its lowest bit
        // forced on before Updater.updateChangedFlags adjusts it, and the second word is passed as
        // stored.
        int flags = Updater.updateChangedFlags(this.$$changed | 1);
        ComposeUtils.channelText(this.$text, this.$leadingIcon, this.$modifier, this.$contentDescription, this.$enabled, this.$selected, composer, flags, this.$$changed1);
        return Unit.INSTANCE;
    }
}
