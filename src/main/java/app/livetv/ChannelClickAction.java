/*
 * Zero-argument callback that passes its stored channel to its stored one-argument callback and
 * returns Unit. The variant number picks a switch branch, and every branch makes that same call.
 */
package app.livetv;

import com.dalridor.data.local.entity.ChannelEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelClickAction implements Function0<Unit> {


    public final int variant;

    public final Function1<ChannelEntity, Unit> callback;

    public final ChannelEntity channel;

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.channel);
                break;
            case 1:
                this.callback.invoke(this.channel);
                break;
            default:
                this.callback.invoke(this.channel);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The arguments come in the order callback, channel, variant. ChannelItemContent passes 0, 1
     * and 2 for its click, long-click and favourite handlers.
     */
    public ChannelClickAction(Function1 function1, ChannelEntity channelEntity, int i) {
        this.variant = i;
        this.callback = function1;
        this.channel = channelEntity;
    }
}
