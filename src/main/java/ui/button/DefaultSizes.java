/*
 * Holds one shared float constant, 20, read through defaultSize.
 */
package ui.button;

public abstract class DefaultSizes {
    public static final float defaultSize;

    static {
        androidx.compose.foundation.shape.RoundedCornerShape reference = f0.f_2.a;
        defaultSize = 20;
    }
}
