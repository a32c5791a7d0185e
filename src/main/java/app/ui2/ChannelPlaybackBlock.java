/*
 * Captures the arguments of a ChannelPlayback call and replays that call against the Composer
 * passed to invoke, always returning Unit. The arguments are a channel, its program list, a map,
 * an optional start and end, a position, four callbacks, a key, a live flag and a speed.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.common.DbUtil;
import com.dalridor.data.local.entity.ChannelEntity;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChannelPlaybackBlock implements Function2 {
    public final ChannelEntity channel;
    public final List epgList;
    public final Map extras;
    /**
     * The start and end are boxed Longs, so either may be null. They are passed on without any
     * check.
     */
    public final Long startTime;
    public final Long endTime;
    /**
     * The position is a primitive long passed straight through, unlike the nullable start and end
     * bounds.
     */
    public final long position;
    public final Function0 onPlay;
    public final Function1 onSelect;
    public final Function0 onSeek;
    public final Function1 onLoad;
    public final Object key;
    public final boolean isLive;
    public final float speed;

    public ChannelPlaybackBlock(ChannelEntity channel, List epgList, Map extras, Long startTime, Long endTime, long position, Function0 onPlay, Function1 onSelect, Function0 onSeek, Function1 onLoad, Object key, boolean isLive, float speed, int flags) {
        this.channel = channel;
        this.epgList = epgList;
        this.extras = extras;
        this.startTime = startTime;
        this.endTime = endTime;
        this.position = position;
        this.onPlay = onPlay;
        this.onSelect = onSelect;
        this.onSeek = onSeek;
        this.onLoad = onLoad;
        this.key = key;
        this.isLive = isLive;
        this.speed = speed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ChannelEntity channel = this.channel;
        List epgList = this.epgList;
        Map extras = this.extras;
        Long start = this.startTime;
        Long end = this.endTime;
        // The changed flags come from updateChangedFlags(1) alone.
        DbUtil.ChannelPlayback(channel, epgList, extras, start, end, this.position, this.onPlay, this.onSelect, this.onSeek, this.onLoad, this.key, this.isLive, this.speed, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
