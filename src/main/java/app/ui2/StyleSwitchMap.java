/*
 * Lookup table from VisualizerStyle ordinal to a 1-based case number (Buffering 1, Wave 2, Radial
 * 3) for switch statements. A constant missing at runtime leaves its slot at 0.
 */
package app.ui2;

public abstract class StyleSwitchMap {
    public static final int[] $SwitchMap$app$ui2$VisualizerStyle;

    static {
        int[] is = new int[VisualizerStyle.values().length];
        try {
            is[VisualizerStyle.Buffering.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[VisualizerStyle.Wave.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            is[VisualizerStyle.Radial.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$app$ui2$VisualizerStyle = is;
    }
}
