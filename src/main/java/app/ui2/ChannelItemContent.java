/*
 * Function2 that re-invokes ChannelItems.ChannelItem with the eighteen values captured at
 * construction, so the composer can call it again with the same channel, EPG list, logo map, time
 * window, callbacks and appearance. The constructor only stores its arguments. invoke ignores the
 * integer it receives, rebuilds the two changed words and forwards everything in the original
 * order.
 */
package app.ui2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import channels.ChannelItems;
import com.dalridor.data.local.entity.ChannelEntity;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChannelItemContent implements Function2 {

    public final ChannelEntity channel;

    public final Object extra;

    public final float alpha;

    /**
     * startTime and endTime are nullable and duration is a separate primitive; all three are
     * passed on as stored, and none is derived from the others.
     */
    public final Long startTime;

    public final Function0 onClick;

    public final Function0 onFocus;

    public final Modifier modifier;

    public final Map logos;

    public final Long endTime;

    public final Function1 onLongClick;

    public final long duration;

    public final List epgPrograms;

    public final boolean isLive;

    /**
     * changed and changedTwo carry per-parameter change bits split across two ints, because
     * ChannelItem takes more parameters than one Compose changed word can describe; flags is
     * forwarded untouched.
     */
    public final int changed;

    public final int changedTwo;

    public final int flags;

    public final boolean isSelected;

    public final Function1 onSelect;

    public ChannelItemContent(boolean isSelected, ChannelEntity channel, List epgPrograms, Map logos, Long startTime, Long endTime, long duration, Function0 onClick, Function1 onLongClick, Function0 onFocus, Function1 onSelect, Object extra, boolean isLive, float alpha, Modifier modifier, int changed, int changedTwo, int flags) {
        this.isSelected = isSelected;
        this.channel = channel;
        this.epgPrograms = epgPrograms;
        this.logos = logos;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.onSelect = onSelect;
        this.extra = extra;
        this.isLive = isLive;
        this.alpha = alpha;
        this.modifier = modifier;
        this.changed = changed;
        this.changedTwo = changedTwo;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        ((Integer) p2).getClass();
        Unit unit = Unit.INSTANCE;
        // Only the first word gets bit 0 ORed in; the second goes through updateChangedFlags
        // without it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlagsTwo = RecomposeScopeImplKt.updateChangedFlags(this.changedTwo);
        ChannelItems.ChannelItem(this.isSelected, this.channel, this.epgPrograms, this.logos, this.startTime, this.endTime, this.duration, this.onClick, this.onLongClick, this.onFocus, this.onSelect, this.extra, this.isLive, this.alpha, this.modifier, composer, changedFlags, changedFlagsTwo, this.flags);
        return unit;
    }
}
