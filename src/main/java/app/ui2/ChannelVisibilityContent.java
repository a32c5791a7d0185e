/*
 * Captures everything needed to draw a channel panel and, when run as the content of an
 * AnimatedVisibility scope, hands it all to DbUtil.channelPanel. The generic three-argument invoke
 * unboxes the scope, composer and flag, then delegates to the typed overload. That overload draws
 * nothing when no channel was captured.
 */
package app.ui2;

import animation.AnimatedVisibilityScope;
import app.db.DbUtil;
import com.dalridor.data.local.entity.ChannelEntity;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;

public final class ChannelVisibilityContent implements Function3 {
    public final List $channels;
    public final long $currentTime;
    public final ChannelEntity $channel;
    public final Map $programsByChannel;
    public final float alpha;
    public final boolean enabled;
    public final Long startTime;
    public final Long endTime;
    public final Function0 onSelect;
    public final Function1 onProgramClick;
    public final Function0 onFocus;
    public final Function1 onLongClick;
    public final Object listState;

    public ChannelVisibilityContent(ChannelEntity channel, List channels, Map programsByChannel, Long startTime,
            Long endTime, long currentTime, Function0 onSelect, Function1 onProgramClick,
            Function0 onFocus, Function1 onLongClick, Object listState, boolean enabled, float alpha) {
        this.$channel = channel;
        this.$channels = channels;
        this.$programsByChannel = programsByChannel;
        this.startTime = startTime;
        this.endTime = endTime;
        this.$currentTime = currentTime;
        this.onSelect = onSelect;
        this.onProgramClick = onProgramClick;
        this.onFocus = onFocus;
        this.onLongClick = onLongClick;
        this.listState = listState;
        this.enabled = enabled;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public final Unit invoke(AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        // The animated-visibility receiver must be non-null; the Kotlin intrinsic throws before
        // anything is drawn if it is null.
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        ChannelEntity channel = this.$channel;
        // A null channel is an accepted input: the lambda still returns Unit but emits no panel
        // inside the visibility scope.
        if (channel != null) {
            float alpha = this.alpha;
            // The caller's changed flags are not forwarded; channelPanel always receives 0, and
            // alpha and enabled pass through as captured.
            DbUtil.channelPanel(channel, this.$channels, this.$programsByChannel, this.startTime, this.endTime, this.$currentTime, this.onSelect, this.onProgramClick, this.onFocus, this.onLongClick, this.listState, this.enabled, alpha, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
