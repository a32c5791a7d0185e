/*
 * Two float constants, 160 and 248, set once at class load.
 */
package playback;

// Card dimensions in dp.
public abstract class LayoutDimens {
    public static final float cardWidth;
    public static final float cardHeight;

    static {
        cardWidth = 160;
        cardHeight = 248;
    }
}
