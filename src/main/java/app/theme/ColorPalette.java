/*
 * Builds the app's fixed Compose colors once, in a static initializer, from packed ARGB values
 * passed to ColorKt.Color, and exposes some of them as public constants. The fields are assigned
 * from method calls rather than literals. Reading any one of them therefore runs the whole
 * initializer first, so every Color call in it runs in the order written before any value is seen.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    public static final long darkBackground = ColorKt.Color(4278848013L);
    public static final long surfaceDark = ColorKt.Color(4279505946L);
    public static final long surfaceRaised = ColorKt.Color(4280163624L);
    public static final long accentPink;
    public static final long accentOrange;
    public static final long highlight;
    public static final long warning;
    public static final long errorRed;
    public static final long crimson;
    public static final long steelBlue;
    public static final long mutedGray;
    public static final long borderGray;
    public static final long white;

    // Colors whose results are not stored are still computed here.
    static {
        ColorKt.Color(4279176724L);
        ColorKt.Color(4278716427L);
        accentPink = ColorKt.Color(4293440864L);
        accentOrange = ColorKt.Color(4294953594L);
        ColorKt.Color(4291401805L);
        ColorKt.Color(652784992);
        ColorKt.Color(1307096416);
        highlight = ColorKt.Color(4294638332L);
        warning = ColorKt.Color(4290296000L);
        errorRed = ColorKt.Color(4286216834L);
        ColorKt.Color(4282335048L);
        ColorKt.Color(4287153039L);
        long muted = ColorKt.Color(4292905877L);
        crimson = ColorKt.Color(4293216333L);
        ColorKt.Color(4280427050L);
        steelBlue = ColorKt.Color(4285238983L);
        mutedGray = muted;
        ColorKt.Color(4288511944L);
        ColorKt.Color(4288585374L);
        // borderGray and white hold exactly the accentPink and accentOrange values. Changing
        // either of those Color arguments changes both fields of the pair.
        borderGray = accentPink;
        white = accentOrange;
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278716427L);
        ColorKt.Color(4278848788L);
        ColorKt.Color(4279507233L);
        ColorKt.Color(4280165169L);
    }

    /**
     * A static getter for highlight, which Typography uses for most of its styles.
     */
    public static final long getHighlight() {
        return highlight;
    }
}
