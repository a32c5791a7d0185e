package o1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** The minifier's name for ClipKt, used statically: c = clip. */
public final class h_2 {
    public static Modifier c(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
