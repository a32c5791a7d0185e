package app.theme;

import r1.y_2;

/**
 * Colors are computed once when the class loads; Typography reads several of them in its own
 * static initializer.
 */
public abstract class ColorPalette {
    public static final long darkBackground = y_2.e(4278848013L);
    public static final long surfaceDark = y_2.e(4279505946L);
    public static final long surfaceRaised = y_2.e(4280163624L);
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
        y_2.e(4279176724L);
        y_2.e(4278716427L);
        accentPink = y_2.e(4293440864L);
        accentOrange = y_2.e(4294953594L);
        y_2.e(4291401805L);
        y_2.c(652784992);
        y_2.c(1307096416);
        highlight = y_2.e(4294638332L);
        warning = y_2.e(4290296000L);
        errorRed = y_2.e(4286216834L);
        y_2.e(4282335048L);
        y_2.e(4287153039L);
        long muted = y_2.e(4292905877L);
        crimson = y_2.e(4293216333L);
        y_2.e(4280427050L);
        steelBlue = y_2.e(4285238983L);
        mutedGray = muted;
        y_2.e(4288511944L);
        y_2.e(4288585374L);
        // borderGray and white reuse accentPink and accentOrange, so changing either accent
        // changes them too.
        borderGray = accentPink;
        white = accentOrange;
        y_2.e(4278190080L);
        y_2.e(4278716427L);
        y_2.e(4278848788L);
        y_2.e(4279507233L);
        y_2.e(4280165169L);
    }

    public static final long getHighlight() {
        return highlight;
    }
}
