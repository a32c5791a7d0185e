/*
 * Holds fixed float layout sizes as constants, so every reader gets the same values.
 */
package app.epg;

public abstract class EpgDimens {
    public static final float channelColumnWidth = 68;
    public static final float rowHeight = 180;
    public static final float rowSpacing = 4;
    public static final float timeBarHeight = 32;
}
