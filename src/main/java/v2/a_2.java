package v2;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.android.TextLayout;

import java.lang.reflect.Field;

/** The minifier's name for AndroidParagraph, used statically: d reads its private layout (the TextLayout R8 let callers read). */
public final class a_2 {
    private static final Field LAYOUT;

    static {
        try {
            LAYOUT = AndroidParagraph.class.getDeclaredField("layout");
            LAYOUT.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    public static TextLayout d(AndroidParagraph paragraph) {
        try {
            return (TextLayout) LAYOUT.get(paragraph);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
