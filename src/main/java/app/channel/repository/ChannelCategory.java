package app.channel.repository;

import channelrows.ChannelSectionRegistry;

import com.dalridor.R;

/**
 * Rangées de chaînes TV.
 *
 * labelRes : ressource string du nom de la rangée.
 */
public enum ChannelCategory {

    /**
     * Declaration order fixes ordinal() and values() order, so reordering changes any iteration
     * over the rows.
     */
    NOUVEAUTES(R.string.tv_channel_new),

    FAVORIS(R.string.tv_channel_favorites),

    POUR_VOUS(R.string.tv_channel_for_you),

    LIVE_FAVS(R.string.tv_channel_live_favs);

    public static final ChannelSectionRegistry defaults = new ChannelSectionRegistry();
    /** Rangée par défaut. */
    public static final ChannelCategory defaultCategory = ChannelCategory.NOUVEAUTES;
    public final int labelRes;

    ChannelCategory(int labelRes) {
        this.labelRes = labelRes;
    }
}
