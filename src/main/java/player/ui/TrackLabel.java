/*
 * Immutable record of two ints, a label and a description.
 */
package player.ui;

import sizing.TextSize;

public final class TrackLabel {

    public final int major;
    public final int minor;
    public final String label;
    public final String description;

    public TrackLabel(int major, int minor, String label, String description) {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.description = description;
    }

    /**
     * Two shared TextSize constants, built once from 6 and 7 and shared by every user of the
     * class.
     */
    public static final TextSize SMALL  = new TextSize(6);
    public static final TextSize LARGE = new TextSize(7);
}
