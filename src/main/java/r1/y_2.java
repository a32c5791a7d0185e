package r1;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The minifier's merged graphics functions (ColorKt, RectangleShapeKt), used statically. */
public final class y_2 {
    public static final Shape b = RectangleShapeKt.getRectangleShape();

    public static long e(long argb) {
        return ColorKt.Color(argb);
    }

    public static long c(int argb) {
        return ColorKt.Color(argb);
    }
}
