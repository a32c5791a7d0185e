package channelrows;

/** ChannelCategory's companion object (ChannelCategory.defaults); no caller uses a member of it. */
public final class ChannelSectionRegistry {
}
