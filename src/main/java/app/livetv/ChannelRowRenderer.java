/*
 * Calls LiveTvComponents.ChannelListScreen with values stored at construction: invoke forwards
 * them in constructor order, with the composer it receives and flags made from the stored changed
 * value. It has no other logic, so adding a parameter to ChannelListScreen needs a matching field,
 * constructor argument and position here.
 */
package app.livetv;

import com.dalridor.data.local.entity.ChannelEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.epg2.ImportProgress;
import app.ui.LiveTvComponents;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChannelRowRenderer implements xd.n_2 {
    public final String groupTitle;

    public final List channels;

    public final Map currentPrograms;

    public final Map nextPrograms;

    public final long currentTime;

    /**
     * A boxed Long, so null can be stored and forwarded.
     */
    public final Long selectedChannelId;

    public final Set favoriteIds;

    public final Set recentIds;

    public final ChannelEntity selectedChannel;

    public final List rows;

    public final Map programs;

    public final Long focusedChannelId;

    public final xd.k_2 onChannelClick;

    public final xd.a_2 onBack;

    public final xd.n_2 onChannelAction;

    public final ImportProgress importProgress;

    public final xd.a_2 onRefresh;

    public final xd.k_2 onChannelFocus;

    public final Set hiddenIds;

    public final xd.k_2 onToggleFavorite;

    public final xd.k_2 onChannelLongClick;

    /**
     * The change bits saved at construction; invoke reads these and never reads its own
     * changedFlags argument.
     */
    public final int changed;

    public ChannelRowRenderer(String groupTitle, List channels, Map currentPrograms, Map nextPrograms, long currentTime, Long selectedChannelId, Set favoriteIds, Set recentIds, ChannelEntity selectedChannel, List rows, Map programs, Long focusedChannelId, xd.k_2 onChannelClick, xd.a_2 onBack, xd.n_2 onChannelAction, ImportProgress importProgress, xd.a_2 onRefresh, xd.k_2 onChannelFocus, Set hiddenIds, xd.k_2 onToggleFavorite, xd.k_2 onChannelLongClick, int changed) {
        this.groupTitle = groupTitle;
        this.channels = channels;
        this.currentPrograms = currentPrograms;
        this.nextPrograms = nextPrograms;
        this.currentTime = currentTime;
        this.selectedChannelId = selectedChannelId;
        this.favoriteIds = favoriteIds;
        this.recentIds = recentIds;
        this.selectedChannel = selectedChannel;
        this.rows = rows;
        this.programs = programs;
        this.focusedChannelId = focusedChannelId;
        this.onChannelClick = onChannelClick;
        this.onBack = onBack;
        this.onChannelAction = onChannelAction;
        this.importProgress = importProgress;
        this.onRefresh = onRefresh;
        this.onChannelFocus = onChannelFocus;
        this.hiddenIds = hiddenIds;
        this.onToggleFavorite = onToggleFavorite;
        this.onChannelLongClick = onChannelLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        w0.p_2 composerImpl = (w0.p_2) composer;
        // Bit 0 is forced on before updateChangedFlags, so a stored changed of 0x30 becomes 0x31.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Position is all that matches values to parameters. selectedChannelId and
        // focusedChannelId are both Long, and several arguments share Set or xd.k_2 types, so a
        // swap still compiles but passes the wrong value.
        LiveTvComponents.ChannelListScreen(this.groupTitle, this.channels, this.currentPrograms, this.nextPrograms, this.currentTime, this.selectedChannelId, this.favoriteIds, this.recentIds, this.selectedChannel, this.rows, this.programs, this.focusedChannelId, this.onChannelClick, this.onBack, this.onChannelAction, this.importProgress, this.onRefresh, this.onChannelFocus, this.hiddenIds, this.onToggleFavorite, this.onChannelLongClick, composerImpl, flags);
        return Unit.INSTANCE;
    }
}
