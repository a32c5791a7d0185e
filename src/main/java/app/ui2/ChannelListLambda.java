/*
 * Fills a list scope with one entry per channel. invoke reads the captured channel list and builds
 * a key function from it. It also builds an EpgProgramItems content from every captured value,
 * then hands the count, the keys and the wrapped content to b0.i.r. The constructor only captures
 * values, and nothing is built until invoke runs with the scope as its argument.
 */
package app.ui2;

import com.dalridor.data.local.entity.ChannelEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class ChannelListLambda implements Function1 {

    public final List channels;

    public final int firstIndex;

    public final long time;

    public final Map programMap;

    public final int secondIndex;

    public final p1.x_2 firstRequester;

    public final p1.x_2 secondRequester;

    public final int thirdIndex;

    public final p1.x_2 thirdRequester;

    public final ChannelEntity channel;

    public final Function0 action;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final w0.u0_2 state;

    /**
     * Stores each argument as given. invoke forwards all fourteen to EpgProgramItems in this same
     * order, so a reordered parameter here must be reordered there too.
     */
    public ChannelListLambda(List channels, int firstIndex, long time, Map programMap, int secondIndex, p1.x_2 firstRequester, p1.x_2 secondRequester, int thirdIndex, p1.x_2 thirdRequester, ChannelEntity channel, Function0 action, Function1 firstCallback, Function1 secondCallback, w0.u0_2 state) {
        this.channels = channels;
        this.firstIndex = firstIndex;
        this.time = time;
        this.programMap = programMap;
        this.secondIndex = secondIndex;
        this.firstRequester = firstRequester;
        this.secondRequester = secondRequester;
        this.thirdIndex = thirdIndex;
        this.thirdRequester = thirdRequester;
        this.channel = channel;
        this.action = action;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        b0.i scope = (b0.i) obj;
        // Throws if the scope is null, before any list work happens.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List channels = this.channels;
        // The entry count is read once from the list as it stands at this call, so an empty list
        // passes 0.
        int size = channels.size();
        ListKeyLambda keys = new ListKeyLambda(1, channels);
        EpgProgramItems content;
        content = new EpgProgramItems(channels, this.firstIndex, this.time, this.programMap, this.secondIndex, this.firstRequester, this.secondRequester, this.thirdIndex, this.thirdRequester, this.channel, this.action, this.firstCallback, this.secondCallback, this.state);
        b0.i.r(scope, size, keys, new e1.e_2(-1814270126, true, content));
        return Unit.INSTANCE;
    }
}
